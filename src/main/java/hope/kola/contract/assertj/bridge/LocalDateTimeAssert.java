/*
 * Records a chain of AssertJ LocalDateTime checks as named segments with typed arguments. Each
 * recording method calls the inherited segment with the AssertJ method name, chains one argument
 * per parameter in AssertJ's parameter order, and returns this so calls can be strung together.
 * Date-times go through newLocalDateTime, text lists through newStringArray, month enums through
 * newMonth, and the individual fields such as hour or nano through newInteger.
 */
package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

import java.time.LocalDateTime;
import java.time.Month;

import org.assertj.core.data.TemporalUnitOffset;

/**
 * AssertJ assertion bridge for {@link java.time.LocalDateTime} properties.
 *
 * <p>Corresponds to {@link org.assertj.core.api.AbstractLocalDateTimeAssert}.
 */
public class LocalDateTimeAssert extends AssertThat<LocalDateTimeAssert> {

    /**
     * Tags this bridge with DATE_TIME, although the type it handles is LocalDateTime.
     */
    @Override
    public PrimitiveType primitiveType() {
        return PrimitiveType.DATE_TIME;
    }

    /**
     * Names the AssertJ class from package and simple-name strings as a JavaPoet type reference.
     */
    @Override
    public ClassName assertJClass() {
        return ClassName.get(
                "org.assertj.core.api",
                "AbstractLocalDateTimeAssert");
    }

    /** {@code isBefore(LocalDateTime)} */
    public LocalDateTimeAssert isBefore(LocalDateTime other) {
        // All four ordering checks share one shape, a segment name plus a single newLocalDateTime
        // argument, so they differ only in the recorded name.
        segment("isBefore")
                .argument(DynamicProperty.newLocalDateTime(other));
        return this;
    }

    /** {@code isBeforeOrEqualTo(LocalDateTime)} */
    public LocalDateTimeAssert isBeforeOrEqualTo(LocalDateTime other) {
        segment("isBeforeOrEqualTo")
                .argument(DynamicProperty.newLocalDateTime(other));
        return this;
    }

    /** {@code isAfterOrEqualTo(LocalDateTime)} */
    public LocalDateTimeAssert isAfterOrEqualTo(LocalDateTime other) {
        segment("isAfterOrEqualTo")
                .argument(DynamicProperty.newLocalDateTime(other));
        return this;
    }

    /** {@code isAfter(LocalDateTime)} */
    public LocalDateTimeAssert isAfter(LocalDateTime other) {
        segment("isAfter")
                .argument(DynamicProperty.newLocalDateTime(other));
        return this;
    }

    /** {@code isEqualTo(Object)} — records no segment. */
    public LocalDateTimeAssert isEqualTo(Object other) {
        return this;
    }

    /** {@code isNotEqualTo(Object)} — records no segment. */
    public LocalDateTimeAssert isNotEqualTo(Object other) {
        return this;
    }

    /** {@code isIn(String...)} — ISO-8601 date-time strings. */
    public LocalDateTimeAssert isIn(String[] dateTimesAsString) {
        // The strings are recorded as one array argument and are not parsed into LocalDateTime
        // values here.
        segment("isIn")
                .argument(DynamicProperty.newStringArray(dateTimesAsString));
        return this;
    }

    /** {@code isNotIn(String...)} */
    public LocalDateTimeAssert isNotIn(String[] dateTimesAsString) {
        segment("isNotIn")
                .argument(DynamicProperty.newStringArray(dateTimesAsString));
        return this;
    }

    /** {@code isCloseToUtcNow(TemporalUnitOffset)} — records no segment. */
    public LocalDateTimeAssert isCloseToUtcNow(TemporalUnitOffset offset) {
        return this;
    }

    /** {@code isEqualToIgnoringNanos(LocalDateTime)} */
    public LocalDateTimeAssert isEqualToIgnoringNanos(LocalDateTime other) {
        // The four ignoring checks record the full LocalDateTime passed in; which fields are
        // dropped is carried only by the segment name, from nanos up to hours.
        segment("isEqualToIgnoringNanos")
                .argument(DynamicProperty.newLocalDateTime(other));
        return this;
    }

    /** {@code isEqualToIgnoringSeconds(LocalDateTime)} */
    public LocalDateTimeAssert isEqualToIgnoringSeconds(LocalDateTime other) {
        segment("isEqualToIgnoringSeconds")
                .argument(DynamicProperty.newLocalDateTime(other));
        return this;
    }

    /** {@code isEqualToIgnoringMinutes(LocalDateTime)} */
    public LocalDateTimeAssert isEqualToIgnoringMinutes(LocalDateTime other) {
        segment("isEqualToIgnoringMinutes")
                .argument(DynamicProperty.newLocalDateTime(other));
        return this;
    }

    /** {@code isEqualToIgnoringHours(LocalDateTime)} */
    public LocalDateTimeAssert isEqualToIgnoringHours(LocalDateTime other) {
        segment("isEqualToIgnoringHours")
                .argument(DynamicProperty.newLocalDateTime(other));
        return this;
    }

    /** {@code isBetween(LocalDateTime, LocalDateTime)} — range check, inclusive. */
    public LocalDateTimeAssert isBetween(LocalDateTime startInclusive, LocalDateTime endInclusive) {
        // The start bound is chained first and the end bound second; the same order holds in
        // isStrictlyBetween below.
        segment("isBetween")
                .argument(DynamicProperty.newLocalDateTime(startInclusive))
                .argument(DynamicProperty.newLocalDateTime(endInclusive));
        return this;
    }

    /** {@code isStrictlyBetween(LocalDateTime, LocalDateTime)} — range check, exclusive. */
    public LocalDateTimeAssert isStrictlyBetween(LocalDateTime startExclusive, LocalDateTime endExclusive) {
        segment("isStrictlyBetween")
                .argument(DynamicProperty.newLocalDateTime(startExclusive))
                .argument(DynamicProperty.newLocalDateTime(endExclusive));
        return this;
    }

    /** {@code hasYear(Integer)} */
    public LocalDateTimeAssert hasYear(Integer year) {
        segment("hasYear")
                .argument(DynamicProperty.newInteger(year));
        return this;
    }

    /** {@code hasMonth(Month)} */
    public LocalDateTimeAssert hasMonth(Month month) {
        // Takes a Month enum through newMonth, whereas hasMonthValue below records the month as a
        // plain integer, for example 3 for Month.MARCH.
        segment("hasMonth")
                .argument(DynamicProperty.newMonth(month));
        return this;
    }

    /** {@code hasMonthValue(Integer)} */
    public LocalDateTimeAssert hasMonthValue(Integer monthVal) {
        // The month number goes through newInteger with no range check here, so a value outside 1
        // to 12 is recorded as given.
        segment("hasMonthValue")
                .argument(DynamicProperty.newInteger(monthVal));
        return this;
    }

    /** {@code hasDayOfMonth(Integer)} */
    public LocalDateTimeAssert hasDayOfMonth(Integer dayOfMonth) {
        segment("hasDayOfMonth")
                .argument(DynamicProperty.newInteger(dayOfMonth));
        return this;
    }

    /** {@code hasHour(Integer)} */
    public LocalDateTimeAssert hasHour(Integer hour) {
        // The field checks from here on each record a single Integer argument, without checking
        // its range here.
        segment("hasHour")
                .argument(DynamicProperty.newInteger(hour));
        return this;
    }

    /** {@code hasMinute(Integer)} */
    public LocalDateTimeAssert hasMinute(Integer minute) {
        segment("hasMinute")
                .argument(DynamicProperty.newInteger(minute));
        return this;
    }

    /** {@code hasSecond(Integer)} */
    public LocalDateTimeAssert hasSecond(Integer second) {
        segment("hasSecond")
                .argument(DynamicProperty.newInteger(second));
        return this;
    }

    /** {@code hasNano(Integer)} */
    public LocalDateTimeAssert hasNano(Integer nano) {
        // A nano value is recorded as a whole integer count of nanoseconds within the second.
        segment("hasNano")
                .argument(DynamicProperty.newInteger(nano));
        return this;
    }
}
