package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

import org.assertj.core.data.Offset;

/**
 * AssertJ assertion bridge for {@link Integer} properties.
 *
 * <p>Corresponds to {@link org.assertj.core.api.AbstractIntegerAssert}.
 */
public class IntegerAssert extends AssertThat<IntegerAssert> {

    /**
     * Ties this bridge to PrimitiveType.INTEGER.
     */
    @Override
    public PrimitiveType primitiveType() {
        return PrimitiveType.INTEGER;
    }

    @Override
    public ClassName assertJClass() {
        return ClassName.get(
                "org.assertj.core.api",
                "AbstractIntegerAssert");
    }

    /**
     * {@code isEqualTo(Integer)}.
     *
     * @param expected the expected integer value
     */
    public IntegerAssert isEqualTo(Integer expected) {
        // Values reach the recorded chain as integer properties built by newInteger.
        segment("isEqualTo")
                .argument(DynamicProperty.newInteger(expected));
        return this;
    }

    /** {@code canBeCastToInt(Long)} — verifies the value can be losslessly converted to {@code int}. */
    public IntegerAssert canBeCastToInt(Long expected) {
        // This argument is wrapped as a long property, not an integer one, matching its Long
        // parameter type.
        segment("canBeCastToInt")
                .argument(DynamicProperty.newLong(expected));
        return this;
    }

    /** {@code isNotEqualTo(Integer)} — negates {@code isEqualTo()}. */
    public IntegerAssert isNotEqualTo(Integer other) {
        segment("isNotEqualTo")
                .argument(DynamicProperty.newInteger(other));
        return this;
    }

    /** {@code isZero()} — value equals 0. */
    public IntegerAssert isZero() {
        // isZero, isOne and the sign checks take no argument, so only the method name is recorded.
        segment("isZero");
        return this;
    }

    /** {@code isNotZero()} */
    public IntegerAssert isNotZero() {
        segment("isNotZero");
        return this;
    }

    /** {@code isOne()} — value equals 1. */
    public IntegerAssert isOne() {
        segment("isOne");
        return this;
    }

    /** {@code isPositive()} — value is greater than 0. */
    public IntegerAssert isPositive() {
        segment("isPositive");
        return this;
    }

    /** {@code isNegative()} — value is less than 0. */
    public IntegerAssert isNegative() {
        segment("isNegative");
        return this;
    }

    /** {@code isNotNegative()} — value is 0 or positive. */
    public IntegerAssert isNotNegative() {
        segment("isNotNegative");
        return this;
    }

    /** {@code isNotPositive()} — value is 0 or negative. */
    public IntegerAssert isNotPositive() {
        segment("isNotPositive");
        return this;
    }

    /** {@code isEven()} — value is divisible by 2. */
    public IntegerAssert isEven() {
        // Even and odd do not depend on sign: 0 counts as even and -3 as odd.
        segment("isEven");
        return this;
    }

    /** {@code isOdd()} — value is not divisible by 2. */
    public IntegerAssert isOdd() {
        segment("isOdd");
        return this;
    }

    /** {@code isLessThan(Integer)} */
    public IntegerAssert isLessThan(Integer other) {
        segment("isLessThan")
                .argument(DynamicProperty.newInteger(other));
        return this;
    }

    /** {@code isLessThanOrEqualTo(Integer)} */
    public IntegerAssert isLessThanOrEqualTo(Integer other) {
        segment("isLessThanOrEqualTo")
                .argument(DynamicProperty.newInteger(other));
        return this;
    }

    /** {@code isGreaterThan(Integer)} */
    public IntegerAssert isGreaterThan(Integer other) {
        segment("isGreaterThan")
                .argument(DynamicProperty.newInteger(other));
        return this;
    }

    /** {@code isGreaterThanOrEqualTo(Integer)} */
    public IntegerAssert isGreaterThanOrEqualTo(Integer other) {
        segment("isGreaterThanOrEqualTo")
                .argument(DynamicProperty.newInteger(other));
        return this;
    }

    /** {@code isBetween(Integer, Integer)} — range check, inclusive. */
    public IntegerAssert isBetween(Integer start, Integer end) {
        // Start is recorded before end. isBetween(1, 3) accepts 1, 2 and 3, while
        // isStrictlyBetween(1, 3) accepts only 2.
        segment("isBetween")
                .argument(DynamicProperty.newInteger(start))
                .argument(DynamicProperty.newInteger(end));
        return this;
    }

    /** {@code isStrictlyBetween(Integer, Integer)} — range check, exclusive. */
    public IntegerAssert isStrictlyBetween(Integer start, Integer end) {
        segment("isStrictlyBetween")
                .argument(DynamicProperty.newInteger(start))
                .argument(DynamicProperty.newInteger(end));
        return this;
    }

    /** {@code isCloseTo(Integer, Offset)} */
    public IntegerAssert isCloseTo(Integer expected, Offset offset) {
        // The expected value is recorded before the offset. With expected 10 and a non-strict
        // offset of 2, values 8 through 12 pass.
        segment("isCloseTo")
                .argument(DynamicProperty.newInteger(expected))
                .argument(DynamicProperty.newOffset(offset));
        return this;
    }

    /** {@code isNotCloseTo(Integer, Offset)} */
    public IntegerAssert isNotCloseTo(Integer expected, Offset offset) {
        segment("isNotCloseTo")
                .argument(DynamicProperty.newInteger(expected))
                .argument(DynamicProperty.newOffset(offset));
        return this;
    }
}
