/*
 * Builds a chain of AssertJ short assertions as data, in the same way as the long variant. Each
 * method passes the AssertJ method name to the inherited segment, wraps Short operands with
 * DynamicProperty.newShort and offsets with newOffset, and returns this so further checks can be
 * chained. Call order becomes segment order. primitiveType reports SHORT, and assertJClass gives
 * JavaPoet the name of AssertJ's AbstractShortAssert.
 */
package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

import org.assertj.core.data.Offset;

public class ShortAssert extends AssertThat<ShortAssert> {

    @Override
    public PrimitiveType primitiveType() {
        return PrimitiveType.SHORT;
    }

    @Override
    public ClassName assertJClass() {
        return ClassName.get("org.assertj.core.api", "AbstractShortAssert");
    }

    public ShortAssert isEqualTo(Short other) {
        // Operands go through newShort rather than newLong, so the attached property is built from
        // the Short value that was passed in.
        segment("isEqualTo").argument(DynamicProperty.newShort(other));
        return this;
    }

    public ShortAssert isNotEqualTo(Short other) {
        segment("isNotEqualTo").argument(DynamicProperty.newShort(other));
        return this;
    }

    public ShortAssert isZero() {
        // A method with no parameters attaches only its name; the AssertJ check itself decides the
        // outcome against the actual value.
        segment("isZero");
        return this;
    }

    public ShortAssert isNotZero() {
        segment("isNotZero");
        return this;
    }

    public ShortAssert isOne() {
        segment("isOne");
        return this;
    }

    public ShortAssert isPositive() {
        segment("isPositive");
        return this;
    }

    public ShortAssert isNegative() {
        segment("isNegative");
        return this;
    }

    public ShortAssert isNotNegative() {
        segment("isNotNegative");
        return this;
    }

    public ShortAssert isNotPositive() {
        segment("isNotPositive");
        return this;
    }

    public ShortAssert isEven() {
        segment("isEven");
        return this;
    }

    public ShortAssert isOdd() {
        segment("isOdd");
        return this;
    }

    public ShortAssert isLessThan(Short other) {
        segment("isLessThan").argument(DynamicProperty.newShort(other));
        return this;
    }

    public ShortAssert isLessThanOrEqualTo(Short other) {
        segment("isLessThanOrEqualTo").argument(DynamicProperty.newShort(other));
        return this;
    }

    public ShortAssert isGreaterThan(Short other) {
        segment("isGreaterThan").argument(DynamicProperty.newShort(other));
        return this;
    }

    public ShortAssert isGreaterThanOrEqualTo(Short other) {
        segment("isGreaterThanOrEqualTo").argument(DynamicProperty.newShort(other));
        return this;
    }

    public ShortAssert isBetween(Short start, Short end) {
        // The lower bound is attached first and the upper second, matching AssertJ's isBetween,
        // which includes both ends; 7 passes isBetween((short) 1, (short) 7).
        segment("isBetween")
            .argument(DynamicProperty.newShort(start))
            .argument(DynamicProperty.newShort(end));
        return this;
    }

    public ShortAssert isStrictlyBetween(Short start, Short end) {
        // AssertJ excludes both ends here, so 7 fails isStrictlyBetween((short) 1, (short) 7)
        // while 6 passes.
        segment("isStrictlyBetween")
            .argument(DynamicProperty.newShort(start))
            .argument(DynamicProperty.newShort(end));
        return this;
    }

    public ShortAssert isCloseTo(Short other, Offset<Short> offset) {
        // The Offset<Short> goes through the same newOffset factory as the long variant. With 10
        // and an offset of 3, AssertJ accepts 7 through 13.
        segment("isCloseTo")
            .argument(DynamicProperty.newShort(other))
            .argument(DynamicProperty.newOffset(offset));
        return this;
    }

    public ShortAssert isNotCloseTo(Short other, Offset<Short> offset) {
        // The argument layout matches isCloseTo, so only the recorded method name tells the two
        // checks apart.
        segment("isNotCloseTo")
            .argument(DynamicProperty.newShort(other))
            .argument(DynamicProperty.newOffset(offset));
        return this;
    }

}
