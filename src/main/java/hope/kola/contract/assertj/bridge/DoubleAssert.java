/*
 * Records assertions for a Double value against AbstractDoubleAssert. Each method appends one
 * segment named after the AssertJ method and returns this. NaN, finiteness, infinity, sign and
 * zero/one checks take no arguments, and comparisons and ranges take Double arguments. Closeness
 * checks add an Offset after the expected value. Segments keep their call order, so code() emits
 * them as one dotted chain.
 */
package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

import org.assertj.core.data.Offset;

public class DoubleAssert extends AssertThat<DoubleAssert> {
  @Override
  public PrimitiveType primitiveType() {
    return PrimitiveType.DOUBLE;
  }

  @Override
  public ClassName assertJClass() {
    return ClassName.get("org.assertj.core.api", "AbstractDoubleAssert");
  }

  public DoubleAssert isNaN() {
    segment("isNaN");
    return this;
  }

  public DoubleAssert isNotNaN() {
    segment("isNotNaN");
    return this;
  }

  public DoubleAssert isZero() {
    segment("isZero");
    return this;
  }

  public DoubleAssert isNotZero() {
    segment("isNotZero");
    return this;
  }

  public DoubleAssert isOne() {
    segment("isOne");
    return this;
  }

  public DoubleAssert isPositive() {
    segment("isPositive");
    return this;
  }

  public DoubleAssert isNegative() {
    segment("isNegative");
    return this;
  }

  public DoubleAssert isNotNegative() {
    segment("isNotNegative");
    return this;
  }

  public DoubleAssert isNotPositive() {
    segment("isNotPositive");
    return this;
  }

  /**
   * A Double offset such as offset(0.01) keeps its Double type, so the recorded offset has the
   * same type as this assertion's value.
   */
  public DoubleAssert isCloseTo(Double expected, Offset offset) {
    segment("isCloseTo")
        .argument(DynamicProperty.newDouble(expected))
        .argument(DynamicProperty.newOffset(offset));
    return this;
  }

  public DoubleAssert isNotCloseTo(Double expected, Offset offset) {
    segment("isNotCloseTo")
        .argument(DynamicProperty.newDouble(expected))
        .argument(DynamicProperty.newOffset(offset));
    return this;
  }

  /**
   * This overload and the next share the segment name isEqualTo; only the argument count, one or
   * two, tells them apart in the output.
   */
  public DoubleAssert isEqualTo(Double expected) {
    segment("isEqualTo").argument(DynamicProperty.newDouble(expected));
    return this;
  }

  /**
   * The expected value comes first and then the offset, so isEqualTo(1.0, offset(0.1)) records two
   * arguments in that order.
   */
  public DoubleAssert isEqualTo(Double expected, Offset offset) {
    segment("isEqualTo")
        .argument(DynamicProperty.newDouble(expected))
        .argument(DynamicProperty.newOffset(offset));
    return this;
  }

  public DoubleAssert isNotEqualTo(Double other) {
    segment("isNotEqualTo").argument(DynamicProperty.newDouble(other));
    return this;
  }

  public DoubleAssert isLessThan(Double other) {
    segment("isLessThan").argument(DynamicProperty.newDouble(other));
    return this;
  }

  public DoubleAssert isLessThanOrEqualTo(Double other) {
    segment("isLessThanOrEqualTo").argument(DynamicProperty.newDouble(other));
    return this;
  }

  public DoubleAssert isGreaterThan(Double other) {
    segment("isGreaterThan").argument(DynamicProperty.newDouble(other));
    return this;
  }

  public DoubleAssert isGreaterThanOrEqualTo(Double other) {
    segment("isGreaterThanOrEqualTo").argument(DynamicProperty.newDouble(other));
    return this;
  }

  /**
   * The bounds are recorded start first; isStrictlyBetween records the same pair under its own
   * name.
   */
  public DoubleAssert isBetween(Double start, Double end) {
    segment("isBetween").argument(DynamicProperty.newDouble(start)).argument(DynamicProperty.newDouble(end));
    return this;
  }

  public DoubleAssert isStrictlyBetween(Double start, Double end) {
    segment("isStrictlyBetween").argument(DynamicProperty.newDouble(start)).argument(DynamicProperty.newDouble(end));
    return this;
  }

  /**
   * In Java, NaN is neither finite nor infinite, because Double.isFinite and Double.isInfinite are
   * both false for it. isFinite and isNotInfinite therefore differ on NaN, even though each adds a
   * bare segment.
   */
  public DoubleAssert isFinite() {
    segment("isFinite");
    return this;
  }

  public DoubleAssert isNotFinite() {
    segment("isNotFinite");
    return this;
  }

  public DoubleAssert isInfinite() {
    segment("isInfinite");
    return this;
  }

  public DoubleAssert isNotInfinite() {
    segment("isNotInfinite");
    return this;
  }
}
