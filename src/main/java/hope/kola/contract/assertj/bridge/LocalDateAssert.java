/*
 * Records a chain of AssertJ LocalDate checks as named segments with typed arguments, for later
 * use rather than immediate evaluation. Each method calls the inherited segment with the AssertJ
 * method name, appends arguments in AssertJ's parameter order, and returns this so calls chain.
 * Dates go through newLocalDate, text through newString or newStringArray, month enums through
 * newMonth, and numeric fields through newInteger.
 */
package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

import java.time.LocalDate;
import java.time.Month;

/**
 * AssertJ assertion bridge for {@link java.time.LocalDate} properties.
 *
 * <p>Corresponds to {@link org.assertj.core.api.AbstractLocalDateAssert}.
 */
public class LocalDateAssert extends AssertThat<LocalDateAssert> {

    /**
     * Tags this bridge with DATE, although the type it handles is LocalDate.
     */
    @Override
    public PrimitiveType primitiveType() {
        return PrimitiveType.DATE;
    }

    /**
     * Refers to the AssertJ class by package and simple name only, as a JavaPoet type reference.
     */
    @Override
    public ClassName assertJClass() {
        return ClassName.get(
                "org.assertj.core.api",
                "AbstractLocalDateAssert");
    }

    /** {@code isBefore(LocalDate)} */
    public LocalDateAssert isBefore(LocalDate other) {
        segment("isBefore")
                .argument(DynamicProperty.newLocalDate(other));
        return this;
    }

    /** {@code isBeforeOrEqualTo(LocalDate)} */
    public LocalDateAssert isBeforeOrEqualTo(LocalDate other) {
        segment("isBeforeOrEqualTo")
                .argument(DynamicProperty.newLocalDate(other));
        return this;
    }

    /** {@code isAfterOrEqualTo(LocalDate)} */
    public LocalDateAssert isAfterOrEqualTo(LocalDate other) {
        segment("isAfterOrEqualTo")
                .argument(DynamicProperty.newLocalDate(other));
        return this;
    }

    /** {@code isAfter(LocalDate)} */
    public LocalDateAssert isAfter(LocalDate other) {
        segment("isAfter")
                .argument(DynamicProperty.newLocalDate(other));
        return this;
    }

    /** {@code isEqualTo(String)} — ISO-8601 date string. */
    public LocalDateAssert isEqualTo(String localDateAsString) {
        // The argument stays a string, so an ISO date such as 2024-02-29 is recorded as text and
        // is not parsed here.
        segment("isEqualTo")
                .argument(DynamicProperty.newString(localDateAsString));
        return this;
    }

    /** {@code isNotEqualTo(String)} */
    public LocalDateAssert isNotEqualTo(String localDateAsString) {
        segment("isNotEqualTo")
                .argument(DynamicProperty.newString(localDateAsString));
        return this;
    }

    /** {@code isIn(String...)} */
    public LocalDateAssert isIn(String[] localDatesAsString) {
        // The array is recorded as one argument rather than one argument per date string.
        segment("isIn")
                .argument(DynamicProperty.newStringArray(localDatesAsString));
        return this;
    }

    /** {@code isNotIn(String...)} */
    public LocalDateAssert isNotIn(String[] localDatesAsString) {
        segment("isNotIn")
                .argument(DynamicProperty.newStringArray(localDatesAsString));
        return this;
    }

    /** {@code isToday()} */
    public LocalDateAssert isToday() {
        // Records a segment with no argument.
        segment("isToday");
        return this;
    }

    /** {@code isBetween(LocalDate, LocalDate)} — range check, inclusive. */
    public LocalDateAssert isBetween(LocalDate startInclusive, LocalDate endInclusive) {
        // Order matters: the first argument is the start bound and the second the end bound,
        // matching isBetween(start, end).
        segment("isBetween")
                .argument(DynamicProperty.newLocalDate(startInclusive))
                .argument(DynamicProperty.newLocalDate(endInclusive));
        return this;
    }

    /** {@code isStrictlyBetween(LocalDate, LocalDate)} — range check, exclusive. */
    public LocalDateAssert isStrictlyBetween(LocalDate startExclusive, LocalDate endExclusive) {
        segment("isStrictlyBetween")
                .argument(DynamicProperty.newLocalDate(startExclusive))
                .argument(DynamicProperty.newLocalDate(endExclusive));
        return this;
    }

    /** {@code hasYear(Integer)} */
    public LocalDateAssert hasYear(Integer year) {
        segment("hasYear")
                .argument(DynamicProperty.newInteger(year));
        return this;
    }

    /** {@code hasMonth(Month)} */
    public LocalDateAssert hasMonth(Month month) {
        // Takes a Month enum, so hasMonth(Month.MARCH) records a month argument, whereas the
        // hasMonthValue form below records the plain integer 3 for the same month.
        segment("hasMonth")
                .argument(DynamicProperty.newMonth(month));
        return this;
    }

    /** {@code hasMonthValue(Integer)} */
    public LocalDateAssert hasMonthValue(Integer month) {
        // Records the month number as a plain integer through newInteger, with no range check
        // here, so 13 is passed on unchanged.
        segment("hasMonthValue")
                .argument(DynamicProperty.newInteger(month));
        return this;
    }

    /** {@code hasDayOfMonth(Integer)} */
    public LocalDateAssert hasDayOfMonth(Integer day) {
        segment("hasDayOfMonth")
                .argument(DynamicProperty.newInteger(day));
        return this;
    }
}
