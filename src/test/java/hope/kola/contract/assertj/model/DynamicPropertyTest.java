/*
 * Checks that each DynamicProperty factory yields a code block whose text is a Java expression
 * rebuilding the value. It also checks that type() reports the value's category.
 */
package hope.kola.contract.assertj.model;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;

import org.assertj.core.data.Offset;
import org.junit.jupiter.api.Test;

class DynamicPropertyTest {

    /**
     * Builds the property's code block and returns its source text, so each assertion compares
     * plain strings.
     */
    private static String code(DynamicProperty<?> property) {
        return property.code().build().toString();
    }

    @Test
    void factoriesRenderJavaLiterals() {
        // The embedded quote is escaped, so the result is a valid Java string literal.
        assertThat(code(DynamicProperty.newString("a\"b"))).isEqualTo("\"a\\\"b\"");
        assertThat(code(DynamicProperty.newInteger(42))).isEqualTo("42");
        // Long, double and float literals carry the suffixes l, d and f.
        assertThat(code(DynamicProperty.newLong(5L))).isEqualTo("5l");
        assertThat(code(DynamicProperty.newDouble(1.5d))).isEqualTo("1.5d");
        assertThat(code(DynamicProperty.newFloat(1.5f))).isEqualTo("1.5f");
        // Short and byte need a cast because a bare number literal is an int.
        assertThat(code(DynamicProperty.newShort((short) 3))).isEqualTo("(short) 3");
        assertThat(code(DynamicProperty.newByte((byte) 3))).isEqualTo("(byte) 3");
        assertThat(code(DynamicProperty.newBoolean(true))).isEqualTo("true");
        // BigDecimal is rebuilt from its string, so the scale of "1.50" survives.
        assertThat(code(DynamicProperty.newBigDecimal(new BigDecimal("1.50")))).isEqualTo("new java.math.BigDecimal(\"1.50\")");
        assertThat(code(DynamicProperty.newBigInteger(new BigInteger("12")))).isEqualTo("new java.math.BigInteger(\"12\")");
        // Temporal values render as parse calls on their ISO text.
        assertThat(code(DynamicProperty.newLocalDate(LocalDate.of(2024, 3, 1)))).isEqualTo("java.time.LocalDate.parse(\"2024-03-01\")");
        assertThat(code(DynamicProperty.newLocalDateTime(LocalDateTime.of(2024, 3, 1, 10, 15, 30))))
                .isEqualTo("java.time.LocalDateTime.parse(\"2024-03-01T10:15:30\")");
        // 10:15 has zero seconds, so its text leaves them out.
        assertThat(code(DynamicProperty.newLocalTime(LocalTime.of(10, 15)))).isEqualTo("java.time.LocalTime.parse(\"10:15\")");
        assertThat(code(DynamicProperty.newInstant(Instant.parse("2024-03-01T10:15:30Z"))))
                .isEqualTo("java.time.Instant.parse(\"2024-03-01T10:15:30Z\")");
        // An enum value renders as its qualified constant.
        assertThat(code(DynamicProperty.newMonth(Month.MARCH))).isEqualTo("java.time.Month.MARCH");
        // Array elements go inside an initializer, separated by a comma and a space.
        assertThat(code(DynamicProperty.newStringArray(new String[]{"a", "b"}))).isEqualTo("new java.lang.String[]{\"a\", \"b\"}");
        // Offset keeps whether it is strict and renders its value in that value's own form: 0.5
        // has no d suffix here, while 2L becomes 2l.
        assertThat(code(DynamicProperty.newOffset(Offset.offset(2)))).isEqualTo("org.assertj.core.data.Offset.offset(2)");
        assertThat(code(DynamicProperty.newOffset(Offset.strictOffset(0.5d))))
                .isEqualTo("org.assertj.core.data.Offset.strictOffset(0.5)");
        assertThat(code(DynamicProperty.newOffset(Offset.offset(new BigDecimal("0.01")))))
                .isEqualTo("org.assertj.core.data.Offset.offset(new java.math.BigDecimal(\"0.01\"))");
        assertThat(code(DynamicProperty.newOffset(Offset.strictOffset(2L)))).isEqualTo("org.assertj.core.data.Offset.strictOffset(2l)");
        // A LocalDate property reports PrimitiveType.DATE.
        assertThat(DynamicProperty.newLocalDate(LocalDate.of(2024, 3, 1)).type()).isEqualTo(PrimitiveType.DATE);
    }
}
