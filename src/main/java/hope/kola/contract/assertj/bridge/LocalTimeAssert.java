/*
 * Records a chain of AssertJ LocalTime checks as named segments with typed arguments instead of
 * evaluating them. Each recording method calls the inherited segment with the AssertJ method name,
 * appends one argument per parameter in AssertJ's parameter order, and returns this for chaining.
 * Times go through newLocalTime, equality and membership text through newString or newStringArray,
 * and single fields through newInteger.
 */
package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

import java.time.LocalTime;

/**
 * AssertJ assertion bridge for {@link java.time.LocalTime} properties.
 *
 * <p>Corresponds to {@link org.assertj.core.api.AbstractLocalTimeAssert}.
 */
public class LocalTimeAssert extends AssertThat<LocalTimeAssert> {

    /**
     * Tags this bridge with TIME, although the type it handles is LocalTime.
     */
    @Override
    public PrimitiveType primitiveType() {
        return PrimitiveType.TIME;
    }

    /**
     * Refers to the AssertJ class only by package and simple name, as a JavaPoet type reference.
     */
    @Override
    public ClassName assertJClass() {
        return ClassName.get(
                "org.assertj.core.api",
                "AbstractLocalTimeAssert");
    }

    /** {@code isBefore(LocalTime)} */
    public LocalTimeAssert isBefore(LocalTime other) {
        // Each ordering check records the segment name and one newLocalTime argument; only the
        // name differs between them.
        segment("isBefore")
                .argument(DynamicProperty.newLocalTime(other));
        return this;
    }

    /** {@code isBeforeOrEqualTo(LocalTime)} */
    public LocalTimeAssert isBeforeOrEqualTo(LocalTime other) {
        segment("isBeforeOrEqualTo")
                .argument(DynamicProperty.newLocalTime(other));
        return this;
    }

    /** {@code isAfterOrEqualTo(LocalTime)} */
    public LocalTimeAssert isAfterOrEqualTo(LocalTime other) {
        segment("isAfterOrEqualTo")
                .argument(DynamicProperty.newLocalTime(other));
        return this;
    }

    /** {@code isAfter(LocalTime)} */
    public LocalTimeAssert isAfter(LocalTime other) {
        segment("isAfter")
                .argument(DynamicProperty.newLocalTime(other));
        return this;
    }

    /** {@code isEqualTo(String)} — ISO-8601 time string. */
    public LocalTimeAssert isEqualTo(String localTimeAsString) {
        // Kept as a string, so text such as 10:15:30 is recorded without being parsed into a
        // LocalTime here.
        segment("isEqualTo")
                .argument(DynamicProperty.newString(localTimeAsString));
        return this;
    }

    /** {@code isNotEqualTo(String)} */
    public LocalTimeAssert isNotEqualTo(String localTimeAsString) {
        segment("isNotEqualTo")
                .argument(DynamicProperty.newString(localTimeAsString));
        return this;
    }

    /** {@code isIn(String...)} */
    public LocalTimeAssert isIn(String[] localTimesAsString) {
        // All the strings become a single array argument, not one argument each.
        segment("isIn")
                .argument(DynamicProperty.newStringArray(localTimesAsString));
        return this;
    }

    /** {@code isNotIn(String...)} */
    public LocalTimeAssert isNotIn(String[] localTimesAsString) {
        segment("isNotIn")
                .argument(DynamicProperty.newStringArray(localTimesAsString));
        return this;
    }

    /** {@code isEqualToIgnoringNanos(LocalTime)} */
    public LocalTimeAssert isEqualToIgnoringNanos(LocalTime other) {
        // The full LocalTime is recorded; only the segment name says that nanos are to be ignored.
        segment("isEqualToIgnoringNanos")
                .argument(DynamicProperty.newLocalTime(other));
        return this;
    }

    /** {@code isEqualToIgnoringSeconds(LocalTime)} */
    public LocalTimeAssert isEqualToIgnoringSeconds(LocalTime other) {
        segment("isEqualToIgnoringSeconds")
                .argument(DynamicProperty.newLocalTime(other));
        return this;
    }

    /** {@code hasSameHourAs(LocalTime)} */
    public LocalTimeAssert hasSameHourAs(LocalTime other) {
        // Takes a whole LocalTime and records all of it, so hasSameHourAs(10:59) records 10:59
        // even though only the hour 10 is meant to be compared.
        segment("hasSameHourAs")
                .argument(DynamicProperty.newLocalTime(other));
        return this;
    }

    /** {@code isBetween(LocalTime, LocalTime)} — range check, inclusive. */
    public LocalTimeAssert isBetween(LocalTime startInclusive, LocalTime endInclusive) {
        // The start bound is chained before the end bound; reversing these calls would reverse the
        // recorded range.
        segment("isBetween")
                .argument(DynamicProperty.newLocalTime(startInclusive))
                .argument(DynamicProperty.newLocalTime(endInclusive));
        return this;
    }

    /** {@code isStrictlyBetween(LocalTime, LocalTime)} — range check, exclusive. */
    public LocalTimeAssert isStrictlyBetween(LocalTime startExclusive, LocalTime endExclusive) {
        segment("isStrictlyBetween")
                .argument(DynamicProperty.newLocalTime(startExclusive))
                .argument(DynamicProperty.newLocalTime(endExclusive));
        return this;
    }

    /** {@code hasHour(Integer)} */
    public LocalTimeAssert hasHour(Integer hour) {
        // The hour, minute, second and nano checks each record a single Integer through
        // newInteger, with no range check here, so an hour of 25 is recorded as given.
        segment("hasHour")
                .argument(DynamicProperty.newInteger(hour));
        return this;
    }

    /** {@code hasMinute(Integer)} */
    public LocalTimeAssert hasMinute(Integer minute) {
        segment("hasMinute")
                .argument(DynamicProperty.newInteger(minute));
        return this;
    }

    /** {@code hasSecond(Integer)} */
    public LocalTimeAssert hasSecond(Integer second) {
        segment("hasSecond")
                .argument(DynamicProperty.newInteger(second));
        return this;
    }

    /** {@code hasNano(Integer)} */
    public LocalTimeAssert hasNano(Integer nano) {
        segment("hasNano")
                .argument(DynamicProperty.newInteger(nano));
        return this;
    }

}
