/*
 * Builds a chain of AssertJ long assertions as data instead of running them. Each fluent method
 * passes the name of the matching AssertJ method to the inherited segment, attaches any operands
 * as DynamicProperty values in parameter order, and returns this so calls can be chained. Segments
 * follow the order in which the methods are called. primitiveType tags the chain as LONG, and
 * assertJClass names AssertJ's AbstractLongAssert; both overrides only return constants.
 */
package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

import org.assertj.core.data.Offset;

public class LongAssert extends AssertThat<LongAssert> {

    @Override
    public PrimitiveType primitiveType() {
        return PrimitiveType.LONG;
    }

    @Override
    public ClassName assertJClass() {
        // The package and simple name are given as two strings, so JavaPoet refers to the class by
        // name and AssertJ's type is not loaded by this call.
        return ClassName.get("org.assertj.core.api", "AbstractLongAssert");
    }

    public LongAssert isEqualTo(Long other) {
        // The boxed Long goes to DynamicProperty.newLong as it is, with no check made in this
        // method.
        segment("isEqualTo").argument(DynamicProperty.newLong(other));
        return this;
    }

    public LongAssert isNotEqualTo(Long other) {
        segment("isNotEqualTo").argument(DynamicProperty.newLong(other));
        return this;
    }

    public LongAssert isZero() {
        // Checks without an operand attach only the method name, so the value returned by segment
        // is not used.
        segment("isZero");
        return this;
    }

    public LongAssert isNotZero() {
        segment("isNotZero");
        return this;
    }

    public LongAssert isOne() {
        segment("isOne");
        return this;
    }

    public LongAssert isPositive() {
        segment("isPositive");
        return this;
    }

    public LongAssert isNegative() {
        segment("isNegative");
        return this;
    }

    public LongAssert isNotNegative() {
        segment("isNotNegative");
        return this;
    }

    public LongAssert isNotPositive() {
        segment("isNotPositive");
        return this;
    }

    public LongAssert isEven() {
        segment("isEven");
        return this;
    }

    public LongAssert isOdd() {
        segment("isOdd");
        return this;
    }

    public LongAssert isLessThan(Long other) {
        segment("isLessThan").argument(DynamicProperty.newLong(other));
        return this;
    }

    public LongAssert isLessThanOrEqualTo(Long other) {
        segment("isLessThanOrEqualTo").argument(DynamicProperty.newLong(other));
        return this;
    }

    public LongAssert isGreaterThan(Long other) {
        segment("isGreaterThan").argument(DynamicProperty.newLong(other));
        return this;
    }

    public LongAssert isGreaterThanOrEqualTo(Long other) {
        segment("isGreaterThanOrEqualTo").argument(DynamicProperty.newLong(other));
        return this;
    }

    public LongAssert isBetween(Long start, Long end) {
        // Start is attached before end, matching the parameter order of AssertJ's isBetween.
        // AssertJ includes both bounds, so 5 passes isBetween(1L, 5L).
        segment("isBetween")
            .argument(DynamicProperty.newLong(start))
            .argument(DynamicProperty.newLong(end));
        return this;
    }

    public LongAssert isStrictlyBetween(Long start, Long end) {
        // The layout is the same as isBetween, but AssertJ excludes both bounds, so 5 fails
        // isStrictlyBetween(1L, 5L) while 3 passes.
        segment("isStrictlyBetween")
            .argument(DynamicProperty.newLong(start))
            .argument(DynamicProperty.newLong(end));
        return this;
    }

    public LongAssert isCloseTo(Long other, Offset<Long> offset) {
        // The compared value comes first and the Offset second, as in AssertJ's
        // isCloseTo(expected, offset). With 10L and Offset.offset(2L), AssertJ accepts 8 through
        // 12.
        segment("isCloseTo")
            .argument(DynamicProperty.newLong(other))
            .argument(DynamicProperty.newOffset(offset));
        return this;
    }

    public LongAssert isNotCloseTo(Long other, Offset<Long> offset) {
        // Same two-argument layout as isCloseTo, so the two segments differ only in their method
        // name.
        segment("isNotCloseTo")
            .argument(DynamicProperty.newLong(other))
            .argument(DynamicProperty.newOffset(offset));
        return this;
    }
}
