/*
 * Records a chain of AssertJ Instant checks as data instead of running them. Each check method
 * calls the inherited segment with the name of the matching AssertJ method, adds one argument per
 * parameter in AssertJ's parameter order, and returns this so calls can be chained. Instant values
 * are wrapped with newInstant, while the equality and membership checks take text, wrapped with
 * newString or newStringArray.
 */
package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

import java.time.Instant;

/**
 * AssertJ assertion bridge for {@link java.time.Instant} properties.
 *
 * <p>Corresponds to {@link org.assertj.core.api.AbstractInstantAssert}.
 */
public class InstantAssert extends AssertThat<InstantAssert> {

    /**
     * Tags this bridge with INSTANT; the other temporal bridges use DATE, DATE_TIME and TIME
     * instead.
     */
    @Override
    public PrimitiveType primitiveType() {
        return PrimitiveType.INSTANT;
    }

    /**
     * Builds the JavaPoet type reference from a package string and a simple-name string, so no
     * AssertJ class is referenced here.
     */
    @Override
    public ClassName assertJClass() {
        return ClassName.get(
                "org.assertj.core.api",
                "AbstractInstantAssert");
    }

    /** {@code isBefore(Instant)} */
    public InstantAssert isBefore(Instant other) {
        segment("isBefore")
                .argument(DynamicProperty.newInstant(other));
        return this;
    }

    /** {@code isBeforeOrEqualTo(Instant)} */
    public InstantAssert isBeforeOrEqualTo(Instant other) {
        segment("isBeforeOrEqualTo")
                .argument(DynamicProperty.newInstant(other));
        return this;
    }

    /** {@code isAfterOrEqualTo(Instant)} */
    public InstantAssert isAfterOrEqualTo(Instant other) {
        segment("isAfterOrEqualTo")
                .argument(DynamicProperty.newInstant(other));
        return this;
    }

    /** {@code isAfter(Instant)} */
    public InstantAssert isAfter(Instant other) {
        segment("isAfter")
                .argument(DynamicProperty.newInstant(other));
        return this;
    }

    /** {@code isEqualTo(String)} — ISO-8601 instant string. */
    public InstantAssert isEqualTo(String instantAsString) {
        // The value is recorded as a plain string, not an Instant, so text such as
        // 2020-01-01T00:00:00Z is neither parsed nor checked here.
        segment("isEqualTo")
                .argument(DynamicProperty.newString(instantAsString));
        return this;
    }

    /** {@code isNotEqualTo(String)} */
    public InstantAssert isNotEqualTo(String instantAsString) {
        segment("isNotEqualTo")
                .argument(DynamicProperty.newString(instantAsString));
        return this;
    }

    /** {@code isIn(String...)} */
    public InstantAssert isIn(String[] instantsAsString) {
        // The whole array becomes one argument: isIn with three strings records one segment
        // holding one array argument, not three arguments.
        segment("isIn")
                .argument(DynamicProperty.newStringArray(instantsAsString));
        return this;
    }

    /** {@code isNotIn(String...)} */
    public InstantAssert isNotIn(String[] instantsAsString) {
        segment("isNotIn")
                .argument(DynamicProperty.newStringArray(instantsAsString));
        return this;
    }

    /** {@code isBetween(Instant, Instant)} — range check, inclusive. */
    public InstantAssert isBetween(Instant startInclusive, Instant endInclusive) {
        // The start bound is chained before the end bound; swapping these two calls would swap the
        // bounds in the recorded check.
        segment("isBetween")
                .argument(DynamicProperty.newInstant(startInclusive))
                .argument(DynamicProperty.newInstant(endInclusive));
        return this;
    }

    /** {@code isStrictlyBetween(Instant, Instant)} — range check, exclusive. */
    public InstantAssert isStrictlyBetween(Instant startExclusive, Instant endExclusive) {
        segment("isStrictlyBetween")
                .argument(DynamicProperty.newInstant(startExclusive))
                .argument(DynamicProperty.newInstant(endExclusive));
        return this;
    }
}
