/*
 * Checks that Helper.mapperName turns a Java type name string into a javapoet type name, and that
 * Helper.method derives a factory method name from that result.
 */
package hope.kola.contract.assertj;

import static org.assertj.core.api.Assertions.assertThat;

import com.palantir.javapoet.ArrayTypeName;
import com.palantir.javapoet.ClassName;

import org.junit.jupiter.api.Test;

class HelperTest {

    @Test
    void typeNamesMapToFactories() {
        // The primitive int maps to its boxed Integer, which gives newInteger.
        assertThat(Helper.mapperName("int")).isEqualTo(ClassName.get(Integer.class));
        assertThat(Helper.method(Helper.mapperName("int"))).isEqualTo("newInteger");
        // A CharSequence array maps to a String array, so its factory is newStringArray.
        assertThat(Helper.mapperName("java.lang.CharSequence[]")).isEqualTo(ArrayTypeName.of(String.class));
        assertThat(Helper.method(Helper.mapperName("java.lang.CharSequence[]"))).isEqualTo("newStringArray");
        assertThat(Helper.method(Helper.mapperName("java.time.Instant"))).isEqualTo("newInstant");
        assertThat(Helper.method(Helper.mapperName("int[]"))).isEqualTo("newIntegerArray");
        // Char has no factory, so method returns null.
        assertThat(Helper.method(Helper.mapperName("char"))).isNull();
    }
}
