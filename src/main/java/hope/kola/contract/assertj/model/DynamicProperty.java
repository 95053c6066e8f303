/*
 * Pairs a DSL value with the JavaPoet source that rebuilds it, so generated code can pass the
 * value as an argument. Instances come from two places: the two mutating setters, used when a DSL
 * closure is delegated to a subclass, and the static factories, which all go through the private
 * of helper. Numeric factories add a suffix or a cast so the literal keeps its Java type. Big
 * numbers and dates reuse the expressions of ObjectFragmentTrait through one shared instance. The
 * code builder is handed out as is, so a caller that adds to it changes what every later reader
 * renders.
 */
package hope.kola.contract.assertj.model;

import com.palantir.javapoet.CodeBlock;

import hope.kola.contract.assertj.Helper;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.assertj.core.data.Offset;

/**
 * A value together with the Java source that produces it. The static factories give the
 * arguments of assertion calls, written in the same literal style as ScriptFragment.
 */
public class DynamicProperty<T> {

    /**
     * Writes the BigDecimal, BigInteger and date expressions for the static factories.
     */
    private static final ObjectFragmentTrait FRAGMENTS = new ObjectFragmentTrait() {
    };

    /**
     *  the value as the DSL gave it.
     */
    protected T value;

    /**
     *  the value's type; stays null where no PrimitiveType matches.
     */
    protected PrimitiveType type;

    /**
     *  java source that produces the value.
     */
    protected CodeBlock.Builder code;

    /**
     *  a List of the type rather than one value.
     */
    protected boolean plural;

    public T value() {
        return value;
    }

    public PrimitiveType type() {
        return type;
    }

    /**
     * Returns the live builder, not a built block; callers such as AssertSegment call build() on
     * it, so anything added to it later shows up in every later rendering.
     */
    public CodeBlock.Builder code() {
        return code;
    }

    public void code(CodeBlock.Builder code) {
        this.code = code;
    }

    public boolean isPlural() {
        return plural;
    }

    /**
     * One-way switch: nothing in this class clears the flag once it is set.
     */
    public void plural() {
        plural = true;
    }

    /**
     * Sets type, value and code together so the three agree; $S quotes and escapes the text, e.g.
     * admin becomes "admin".
     */
    @SuppressWarnings("unchecked")
    public void withString(String value) {
        this.type = PrimitiveType.STRING;
        this.value = (T) value;
        this.code = CodeBlock.builder().add("$S", value);
    }

    /**
     * $L writes the number as it is, e.g. 10 becomes 10.
     */
    @SuppressWarnings("unchecked")
    public void withInteger(Integer value) {
        this.type = PrimitiveType.INTEGER;
        this.value = (T) value;
        this.code = CodeBlock.builder().add("$L", value);
    }

    /**
     * Single construction point for the factories; nothing checks the value's runtime class
     * against the PrimitiveType passed in.
     */
    private static <T> DynamicProperty<T> of(T value, PrimitiveType type, CodeBlock.Builder code) {
        DynamicProperty<T> property = new DynamicProperty<>();
        property.value = value;
        property.type = type;
        property.code = code;
        return property;
    }

    public static DynamicProperty<String> newString(String value) {
        return of(value, PrimitiveType.STRING, CodeBlock.builder().add("$S", value));
    }

    public static DynamicProperty<Integer> newInteger(Integer value) {
        return of(value, PrimitiveType.INTEGER, CodeBlock.builder().add("$L", value));
    }

    /**
     * The l after $L makes the literal a long, e.g. 5 becomes 5l, so a generated call sees a long
     * rather than an int.
     */
    public static DynamicProperty<Long> newLong(Long value) {
        return of(value, PrimitiveType.LONG, CodeBlock.builder().add("$Ll", value));
    }

    /**
     * Same suffix idea for doubles: 1.5 becomes 1.5d.
     */
    public static DynamicProperty<Double> newDouble(Double value) {
        return of(value, PrimitiveType.DOUBLE, CodeBlock.builder().add("$Ld", value));
    }

    /**
     * Float text gets an f suffix, e.g. 2.0 becomes 2.0f.
     */
    public static DynamicProperty<Float> newFloat(Float value) {
        return of(value, PrimitiveType.FLOAT, CodeBlock.builder().add("$Lf", value));
    }

    /**
     * Java has no suffix for short or byte literals, so a cast is written instead, e.g. 3 becomes
     * (short) 3.
     */
    public static DynamicProperty<Short> newShort(Short value) {
        return of(value, PrimitiveType.SHORT, CodeBlock.builder().add("(short) $L", value));
    }

    public static DynamicProperty<Byte> newByte(Byte value) {
        return of(value, PrimitiveType.BYTE, CodeBlock.builder().add("(byte) $L", value));
    }

    public static DynamicProperty<Boolean> newBoolean(Boolean value) {
        return of(value, PrimitiveType.BOOLEAN, CodeBlock.builder().add("$L", value));
    }

    /**
     * Goes through the string form, e.g. 1.50 becomes new java.math.BigDecimal("1.50"), so the
     * scale is kept where a double literal would lose it.
     */
    public static DynamicProperty<BigDecimal> newBigDecimal(BigDecimal value) {
        return of(value, PrimitiveType.BIG_DECIMAL, FRAGMENTS.ofBigDecimal(value));
    }

    public static DynamicProperty<BigInteger> newBigInteger(BigInteger value) {
        return of(value, PrimitiveType.BIG_INTEGER, FRAGMENTS.ofBigInteger(value));
    }

    public static DynamicProperty<LocalDate> newLocalDate(LocalDate value) {
        return of(value, PrimitiveType.DATE, FRAGMENTS.ofLocalDate(value));
    }

    public static DynamicProperty<LocalDateTime> newLocalDateTime(LocalDateTime value) {
        return of(value, PrimitiveType.DATE_TIME, FRAGMENTS.ofLocalDateTime(value));
    }

    public static DynamicProperty<LocalTime> newLocalTime(LocalTime value) {
        return of(value, PrimitiveType.TIME, FRAGMENTS.ofLocalTime(value));
    }

    /**
     * Written inline rather than through FRAGMENTS, as Instant.parse of the ISO-8601 text; value
     * must not be null because toString is called on it.
     */
    public static DynamicProperty<Instant> newInstant(Instant value) {
        return of(value, PrimitiveType.INSTANT, CodeBlock.builder().add("$T.parse($S)", Instant.class, value.toString()));
    }

    /**
     * Renders the constant by name, e.g. Month.MARCH; type stays null because PrimitiveType has no
     * entry for months.
     */
    public static DynamicProperty<Month> newMonth(Month value) {
        return of(value, null, CodeBlock.builder().add("$T.$L", Month.class, value.name()));
    }

    /**
     * The whole array is one argument, e.g. new java.lang.String[]{"a", "b"}.
     */
    public static DynamicProperty<String[]> newStringArray(String[] values) {
        // Each element is quoted on its own and the elements are joined with commas; an empty
        // array gives new java.lang.String[]{}.
        List<CodeBlock> items = Arrays.stream(values).map(it -> CodeBlock.of("$S", it)).toList();
        return of(values, null, CodeBlock.builder().add("new $T[]{$L}", String.class, CodeBlock.join(items, ", ")));
    }

    /**
     * Building the offset property is left entirely to Helper.
     */
    public static DynamicProperty<Offset> newOffset(Offset offset) {
        return Helper.newOffset(offset);
    }

    /**
     * For a value no other factory covers: its code is whatever the builder consumer adds.
     */
    public static <T> DynamicProperty<T> newGeneric(T value, Consumer<CodeBlock.Builder> builder) {
        // The consumer runs once, right away, on a fresh builder; type stays null because nothing
        // here can tell which PrimitiveType the value has.
        CodeBlock.Builder code = CodeBlock.builder();
        builder.accept(code);
        return of(value, null, code);
    }
}
