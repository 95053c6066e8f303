/*
 * Default methods that turn BigDecimal, BigInteger and date or time values into source
 * expressions, and each date type also accepts raw text with an optional pattern. The value
 * overloads pass toString to the text overloads, which reach one of two private parse helpers. So
 * every date expression has the form X.parse(text) or X.parse(text,
 * DateTimeFormatter.ofPattern(pattern)).
 */
package hope.kola.contract.assertj.model;

import com.palantir.javapoet.CodeBlock;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * Java expressions that rebuild a value in generated code. Classes go through $T, so a JavaFile
 * imports them, and values are written as quoted text, e.g. new java.math.BigDecimal("1.50").
 */
public interface ObjectFragmentTrait {

    default CodeBlock.Builder ofBigDecimal(BigDecimal value) {
        return CodeBlock.builder().add("new $T($S)", BigDecimal.class, value.toString());
    }

    default CodeBlock.Builder ofBigInteger(BigInteger value) {
        return CodeBlock.builder().add("new $T($S)", BigInteger.class, value.toString());
    }

    /**
     * toString gives ISO text, e.g. 2024-03-01, which the generated LocalDate.parse reads back
     * without a pattern; value must not be null.
     */
    default CodeBlock.Builder ofLocalDate(LocalDate value) {
        return ofLocalDate(value.toString());
    }

    default CodeBlock.Builder ofLocalDate(String value) {
        return parse(LocalDate.class, value);
    }

    /**
     * The text is not checked against the pattern here; a mismatch only fails when the generated
     * code runs.
     */
    default CodeBlock.Builder ofLocalDate(String value, String pattern) {
        return parse(LocalDate.class, value, pattern);
    }

    default CodeBlock.Builder ofLocalDateTime(LocalDateTime value) {
        return ofLocalDateTime(value.toString());
    }

    default CodeBlock.Builder ofLocalDateTime(String value) {
        return parse(LocalDateTime.class, value);
    }

    default CodeBlock.Builder ofLocalDateTime(String value, String pattern) {
        return parse(LocalDateTime.class, value, pattern);
    }

    default CodeBlock.Builder ofLocalTime(LocalTime value) {
        return ofLocalTime(value.toString());
    }

    default CodeBlock.Builder ofLocalTime(String value) {
        return parse(LocalTime.class, value);
    }

    default CodeBlock.Builder ofLocalTime(String value, String pattern) {
        return parse(LocalTime.class, value, pattern);
    }

    private CodeBlock.Builder parse(Class<?> clz, String value) {
        return CodeBlock.builder().add("$T.parse($S)", clz, value);
    }

    private CodeBlock.Builder parse(Class<?> clz, String value, String pattern) {
        return CodeBlock.builder().add("$T.parse($S, $T.ofPattern($S))", clz, value, DateTimeFormatter.class, pattern);
    }
}
