/*
 * Checks Feature, Background and Variables as built from DSL scripts, and the Java fields that
 * Variables writes into a JavaPoet TypeSpec. Scripts run through Dsl.run, and the results are read
 * back through getters. For variables, the test renders a JavaFile and searches its text.
 */
package hope.kola.contract;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.palantir.javapoet.JavaFile;
import com.palantir.javapoet.TypeSpec;

import hope.kola.contract.assertj.model.PrimitiveType;
import hope.kola.contract.exception.FeatureParseException;

import org.junit.jupiter.api.Test;

class FeatureTest {

    @Test
    void featureFromDsl() {
        // Scenario { } is given no name, so the third scenario has a null name but still gets an
        // index.
        Feature feature = Dsl.run("""
                Feature.make {
                    name 'users'
                    description 'user api'
                    enable 'smoke', 'api'
                    disable 'slow'
                    priority 2
                    ignore()
                    inProgress()
                    Background { }
                    Scenario('list') { }
                    Scenario('read') { }
                    Scenario { }
                }
                """);
        assertThat(feature.getName()).isEqualTo("users");
        assertThat(feature.getDescription()).isEqualTo("user api");
        assertThat(feature.getTags().activeTags()).containsExactly("smoke", "api");
        assertThat(feature.getTags().ignoreTags()).containsExactly("slow");
        assertThat(feature.getPriority()).isEqualTo(2);
        assertThat(feature.isIgnore()).isTrue();
        assertThat(feature.isInProgress()).isTrue();
        assertThat(feature.getBackground()).isNotNull();
        assertThat(feature.getScenarios()).extracting(Scenario::name).containsExactly("list", "read", null);
        // Indices follow declaration order, starting at zero.
        assertThat(feature.getScenarios()).extracting(Scenario::getIndex).containsExactly(0, 1, 2);
        // Each scenario points back at the feature that made it, and none of these empty blocks
        // produces a validation message.
        assertThat(feature.getScenarios()).allMatch(it -> it.getFeature() == feature && it.validate().isEmpty());
        assertThat(feature.validate()).isEmpty();
        assertThat(feature.getBackground().validate()).isEmpty();
    }

    @Test
    void backgroundFromDsl() {
        Background background = Dsl.<Feature>run("""
                Feature.make {
                    Background('signed in') {
                        variables { item('userName') { withString 'Tom' } }
                        beforeAll { addStatement('$T.setProperty($S, $S)', System, 'mode', 'test') }
                        beforeEach { addStatement('count++') }
                    }
                }
                """).getBackground();
        assertThat(background.description()).isEqualTo("signed in");
        assertThat(background.hasVariables()).isTrue();
        // $T with System renders as java.lang.System because a bare CodeBlock has no imports;
        // addStatement adds the semicolon and the newline.
        assertThat(background.getBeforeAll().build()).hasToString("java.lang.System.setProperty(\"mode\", \"test\");\n");
        assertThat(background.getBeforeEach().build()).hasToString("count++;\n");
    }

    @Test
    void variablesBecomeFields() {
        Variables variables = Dsl.<Feature>run("""
                Feature.make {
                    Background {
                        variables {
                            item('userName') { withString 'Tom' }
                            item('age') { withInteger 30 }
                            item('ids') { clz Long; plural() }
                            item('scores') { clz String; valueClz 'java.lang.Integer' }
                            item('counts') { clz String; valueType Integer }
                            item('owner') { clz 'com.acme.User'; noInitiator() }
                            item('greeting') { withString 'Hi'; initWith { addStatement('return $S + userName', 'Hi ') } }
                        }
                    }
                }
                """).getBackground().variables();
        // A double-brace subclass lets the test set the protected type field directly; LIST with
        // clz String is expected to render as List<String>.
        variables.item(new Variable<>("tags") {{
            type = PrimitiveType.LIST;
            clz(String.class);
        }});
        TypeSpec.Builder holder = TypeSpec.classBuilder("Vars");
        // build writes one field per item into the holder, and the holder is then wrapped in a
        // JavaFile so imports such as Factory appear.
        variables.build(holder);
        // withString and withInteger give initialised fields, plural() gives a List, and valueClz
        // or valueType gives a Map; noInitiator leaves owner without an initialiser, and initWith
        // wraps its statements in a Factory lambda that is called at once.
        assertThat(JavaFile.builder("demo", holder.build()).build().toString())
                .contains("import hope.kola.contract.assertj.model.Factory;")
                .contains("String userName = \"Tom\";")
                .contains("Integer age = 30;")
                .contains("List<Long> ids;")
                .contains("List<String> tags;")
                .contains("Map<String, Integer> scores;")
                .contains("Map<String, Integer> counts;")
                .contains("User owner;")
                .contains("String greeting = ((Factory<String>)()->{")
                .contains("return \"Hi \" + userName;\n  }).create();");
    }

    @Test
    void variableWithoutTypeIsRefused() {
        // A Variable with neither a value nor a clz has nothing to declare its type from, so build
        // throws instead of writing a field.
        Variables variables = new Variables();
        variables.item(new Variable<>("nothing"));
        assertThatThrownBy(() -> variables.build(TypeSpec.classBuilder("Vars")))
                .isInstanceOf(FeatureParseException.class);
    }
}
