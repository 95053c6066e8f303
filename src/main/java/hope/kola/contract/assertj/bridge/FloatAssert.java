package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

import org.assertj.core.data.Offset;

/**
 * AssertJ assertion bridge for {@link Float} properties.
 *
 * <p>Corresponds to {@link org.assertj.core.api.AbstractFloatAssert}.
 */
public class FloatAssert extends AssertThat<FloatAssert> {

    /**
     * Ties this bridge to PrimitiveType.FLOAT; each bridge class maps to exactly one constant this
     * way.
     */
    @Override
    public PrimitiveType primitiveType() {
        return PrimitiveType.FLOAT;
    }

    /**
     * JavaPoet builds this reference from the package and simple name without loading the class,
     * so a misspelled name only shows up when the generated source is compiled.
     */
    @Override
    public ClassName assertJClass() {
        return ClassName.get(
                "org.assertj.core.api",
                "AbstractFloatAssert");
    }

    /** {@code isNaN()} */
    public FloatAssert isNaN() {
        // Every method returns this so calls can chain, and the self type parameter keeps the
        // chain typed as FloatAssert rather than the base class.
        segment("isNaN");
        return this;
    }

    /** {@code isNotNaN()} */
    public FloatAssert isNotNaN() {
        segment("isNotNaN");
        return this;
    }

    /** {@code isZero()} */
    public FloatAssert isZero() {
        segment("isZero");
        return this;
    }

    /** {@code isNotZero()} */
    public FloatAssert isNotZero() {
        segment("isNotZero");
        return this;
    }

    /** {@code isOne()} */
    public FloatAssert isOne() {
        segment("isOne");
        return this;
    }

    /** {@code isPositive()} */
    public FloatAssert isPositive() {
        segment("isPositive");
        return this;
    }

    /** {@code isNegative()} */
    public FloatAssert isNegative() {
        segment("isNegative");
        return this;
    }

    /** {@code isNotNegative()} */
    public FloatAssert isNotNegative() {
        segment("isNotNegative");
        return this;
    }

    /** {@code isNotPositive()} */
    public FloatAssert isNotPositive() {
        segment("isNotPositive");
        return this;
    }

    /**
     * {@code isEqualTo(Float)}.
     *
     * @param expected the expected float value
     */
    public FloatAssert isEqualTo(Float expected) {
        // Both isEqualTo overloads record the same segment name; only the argument count, one here
        // and two below, tells them apart.
        segment("isEqualTo").argument(DynamicProperty.newFloat(expected));
        return this;
    }

    /**
     * {@code isCloseTo(Float, Offset)} — float comparison within a tolerance offset.
     *
     * @param expected the expected float value
     * @param offset   the {@code org.assertj.core.data.Offset} tolerance
     */
    public FloatAssert isCloseTo(Float expected, Offset offset) {
        // Arguments are added in AssertJ's parameter order, expected value first and offset
        // second; swapping the two calls swaps their meaning. With expected 10f and a non-strict
        // offset of 2f, values from 8f to 12f pass.
        segment("isCloseTo")
                .argument(DynamicProperty.newFloat(expected))
                .argument(DynamicProperty.newOffset(offset));
        return this;
    }

    /** {@code isNotCloseTo(Float, Offset)} — negates {@code isCloseTo()}. */
    public FloatAssert isNotCloseTo(Float expected, Offset offset) {
        segment("isNotCloseTo")
                .argument(DynamicProperty.newFloat(expected))
                .argument(DynamicProperty.newOffset(offset));
        return this;
    }

    /** {@code isEqualTo(Float, Offset)} — overload with explicit accuracy offset. */
    public FloatAssert isEqualTo(Float expected, Offset offset) {
        segment("isEqualTo")
                .argument(DynamicProperty.newFloat(expected))
                .argument(DynamicProperty.newOffset(offset));
        return this;
    }

    /** {@code isNotEqualTo(Float)} — negates {@code isEqualTo()}. */
    public FloatAssert isNotEqualTo(Float other) {
        segment("isNotEqualTo")
                .argument(DynamicProperty.newFloat(other));
        return this;
    }

    /** {@code isLessThan(Float)} — strictly less than {@code other}. */
    public FloatAssert isLessThan(Float other) {
        segment("isLessThan")
                .argument(DynamicProperty.newFloat(other));
        return this;
    }

    /** {@code isLessThanOrEqualTo(Float)} */
    public FloatAssert isLessThanOrEqualTo(Float other) {
        segment("isLessThanOrEqualTo")
                .argument(DynamicProperty.newFloat(other));
        return this;
    }

    /** {@code isGreaterThan(Float)} — strictly greater than {@code other}. */
    public FloatAssert isGreaterThan(Float other) {
        segment("isGreaterThan")
                .argument(DynamicProperty.newFloat(other));
        return this;
    }

    /** {@code isGreaterThanOrEqualTo(Float)} */
    public FloatAssert isGreaterThanOrEqualTo(Float other) {
        segment("isGreaterThanOrEqualTo")
                .argument(DynamicProperty.newFloat(other));
        return this;
    }

    /** {@code isBetween(Float, Float)} — range check, inclusive. */
    public FloatAssert isBetween(Float start, Float end) {
        // Start is recorded before end. isBetween(0f, 1f) accepts both 0f and 1f, while
        // isStrictlyBetween(0f, 1f) rejects them.
        segment("isBetween")
                .argument(DynamicProperty.newFloat(start))
                .argument(DynamicProperty.newFloat(end));
        return this;
    }

    /** {@code isStrictlyBetween(Float, Float)} — range check, exclusive. */
    public FloatAssert isStrictlyBetween(Float start, Float end) {
        segment("isStrictlyBetween")
                .argument(DynamicProperty.newFloat(start))
                .argument(DynamicProperty.newFloat(end));
        return this;
    }

    /** {@code isFinite()} — value is a finite number (not infinite, not NaN). */
    public FloatAssert isFinite() {
        // NaN is neither finite nor infinite, so for NaN both isNotFinite and isNotInfinite hold
        // while isFinite and isInfinite fail.
        segment("isFinite");
        return this;
    }

    /** {@code isNotFinite()} */
    public FloatAssert isNotFinite() {
        segment("isNotFinite");
        return this;
    }

    /** {@code isInfinite()} — value is {@code +∞} or {@code -∞}. */
    public FloatAssert isInfinite() {
        segment("isInfinite");
        return this;
    }

    /** {@code isNotInfinite()} */
    public FloatAssert isNotInfinite() {
        segment("isNotInfinite");
        return this;
    }
}
