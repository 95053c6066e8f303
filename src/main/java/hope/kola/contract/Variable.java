/*
 * Describes one field to be generated and emits it into a JavaPoet class builder. The field type
 * comes from the inherited type when present, otherwise from the class names in clz and clz2. The
 * initializer comes from a custom CodeBlock wrapped in a factory lambda, or else from the
 * inherited code block. build first lets declarePart choose the declared type, then lets initPart
 * attach the initializer, and finally adds the finished FieldSpec to the class.
 */
package hope.kola.contract;

import com.palantir.javapoet.ClassName;
import com.palantir.javapoet.CodeBlock;
import com.palantir.javapoet.FieldSpec;
import com.palantir.javapoet.ParameterizedTypeName;
import com.palantir.javapoet.TypeSpec;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.Factory;
import hope.kola.contract.assertj.model.PrimitiveType;
import hope.kola.contract.exception.FeatureParseException;

import java.util.List;
import java.util.Map;

public class Variable<T> extends DynamicProperty<T> {
    /**
     * name
     */
    protected final String name;
    /**
     * if use non {@link PrimitiveType}, save this param.
     */
    protected String clz;
    /**
     * when container is {@link java.util.Map} to save mapping value type.
     */
    protected String clz2;
    /**
     * use for customize initialize.
     */
    protected CodeBlock.Builder initiator;

    /**
     * if variable just declare, the compiler need declare without initiator.
     */
    protected boolean noInitiator;

    public Variable(String name) {
        this.name = name;
    }

    /**
     * Forces the MAP type and records the value class; the key class in the generated Map comes
     * from clz.
     */
    public void valueType(Class clz) {
        this.type = PrimitiveType.MAP;
        this.clz2 = clz.getCanonicalName();
    }

    public void noInitiator() {
        noInitiator = true;
    }


    public void initWith(CodeBlock.Builder block) {
        this.initiator = block;
    }

    public void initWith(@DelegatesTo(CodeBlock.Builder.class) Closure closure) {
        initiator = CodeBlock.builder();
        closure.setDelegate(initiator);
        closure.call();
    }

    /**
     * The declaration must be built before the initializer can be attached to it.
     */
    public void build(TypeSpec.Builder clzBuilder) {
        FieldSpec.Builder fb = declarePart();
        initPart(fb);
        clzBuilder.addField(fb.build());
    }

    private FieldSpec.Builder declarePart() {

        // An inherited type takes precedence over clz and clz2; the class-name branches below run
        // only when type is null.
        if (type != null) {
            // LIST or a plural variable is checked before MAP, so plural always yields List<type>.
            // A LIST takes its element class from clz.
            if (type == PrimitiveType.LIST || isPlural()) {
                // A LIST with no clz falls back to type.className() as its element type, the same
                // as a plural non-LIST type.
                return FieldSpec.builder(ParameterizedTypeName.get(ClassName.get(List.class),
                        type == PrimitiveType.LIST && clz != null ? ClassName.bestGuess(clz) : type.className()), name);
            } else if (type == PrimitiveType.MAP) {
                return FieldSpec.builder(ParameterizedTypeName.get(ClassName.get(Map.class),
                                    ClassName.bestGuess(clz), ClassName.bestGuess(clz2)), name);
            } else {
                return FieldSpec.builder(type.className(), name);
            }
        }
        // Without a type, a value class makes it a Map, e.g. clz "java.lang.String" with clz2
        // "java.lang.Integer" gives Map<String, Integer>. Otherwise plural gives List<clz>, and
        // the default is a plain clz field.
        if (clz != null) {
            if (clz2 != null) {
                return FieldSpec.builder(ParameterizedTypeName.get(ClassName.get(Map.class),
                        ClassName.bestGuess(clz), ClassName.bestGuess(clz2)), name);
            } else if (isPlural()) {
                return FieldSpec.builder(ParameterizedTypeName.get(ClassName.get(List.class),
                        ClassName.bestGuess(clz)), name);
            } else {
                return FieldSpec.builder(ClassName.bestGuess(clz), name);
            }
        } else {
            // Reached only when type and clz are both null, so at least one of them must be set
            // before build.
            throw new FeatureParseException("Variable can not judge type and the type is null and clz and clz2 all blank ");
        }
    }

    /**
     * A custom initiator wins over the inherited code; with neither, the field is declared with no
     * initializer.
     */
    private void initPart(FieldSpec.Builder fb) {
        if (initiator != null) {
            CodeBlock.Builder init = CodeBlock.builder();
            // The initiator's statements become the body of a lambda cast to Factory,
            // parameterised by clz(), and create() is called on it. For example, clz "com.x.Foo"
            // yields ((Factory<Foo>)()->{ ...statements... }).create().
            init.add("(($T<$T>)()->{\n\n", Factory.class, ClassName.bestGuess(clz()));
            init.add("$L", initiator.build());
            init.add("}).create()");
            fb.initializer(init.build());
        } else if (code != null) {
            fb.initializer(code.build());
        }
    }

    /**
     * Uses the type's class when a type is set, else clz, and falls back to java.lang.Object;
     * initPart relies on this for the Factory type argument.
     */
    public String clz() {
        if (type != null) {
            return type().clz().getCanonicalName();
        }
        return clz == null ? Object.class.getCanonicalName() : clz;
    }

    public void clz(String clz) {
        this.clz = clz;
    }

    /**
     * Stores the canonical name, which is later parsed back with ClassName.bestGuess.
     */
    public void clz(Class clz) {
        this.clz = clz.getCanonicalName();
    }

    public String valueClz() {
        return clz2;
    }

    public void valueClz(String clz) {
        this.clz2 = clz;
    }

    public String name() {
        return name;
    }
}
