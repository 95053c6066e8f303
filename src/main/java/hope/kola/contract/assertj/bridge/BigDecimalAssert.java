/*
 * Records assertions for a BigDecimal value, naming AbstractBigDecimalAssert as the AssertJ type.
 * Every method appends one segment named after the matching AssertJ method, turns its arguments
 * into DynamicProperty values in parameter order and returns this. Calls therefore chain, and
 * code() emits the segments in the same order. For example, isPositive() followed by
 * isBetween(start, end) records two segments, and only the second has arguments: two BigDecimal
 * properties.
 */
package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

import java.math.BigDecimal;

import org.assertj.core.data.Offset;

public class BigDecimalAssert extends AssertThat<BigDecimalAssert> {
  @Override
  public PrimitiveType primitiveType() {
    return PrimitiveType.BIG_DECIMAL;
  }

  @Override
  public ClassName assertJClass() {
    return ClassName.get("org.assertj.core.api", "AbstractBigDecimalAssert");
  }

  public BigDecimalAssert isZero() {
    segment("isZero");
    return this;
  }

  public BigDecimalAssert isNotZero() {
    segment("isNotZero");
    return this;
  }

  public BigDecimalAssert isOne() {
    segment("isOne");
    return this;
  }

  public BigDecimalAssert isPositive() {
    segment("isPositive");
    return this;
  }

  public BigDecimalAssert isNegative() {
    segment("isNegative");
    return this;
  }

  public BigDecimalAssert isNotPositive() {
    segment("isNotPositive");
    return this;
  }

  public BigDecimalAssert isNotNegative() {
    segment("isNotNegative");
    return this;
  }

  /**
   * Start is added before end, so the generated call keeps the bounds in the order given.
   */
  public BigDecimalAssert isBetween(BigDecimal start, BigDecimal end) {
    segment("isBetween")
        .argument(DynamicProperty.newBigDecimal(start))
        .argument(DynamicProperty.newBigDecimal(end));
    return this;
  }

  public BigDecimalAssert isStrictlyBetween(BigDecimal start, BigDecimal end) {
    segment("isStrictlyBetween")
        .argument(DynamicProperty.newBigDecimal(start))
        .argument(DynamicProperty.newBigDecimal(end));
    return this;
  }

  /**
   * The expected value is recorded through newString rather than newBigDecimal, so it stays a
   * string property.
   */
  public BigDecimalAssert isEqualTo(String expected) {
    segment("isEqualTo").argument(DynamicProperty.newString(expected));
    return this;
  }

  public BigDecimalAssert isEqualByComparingTo(String expected) {
    segment("isEqualByComparingTo").argument(DynamicProperty.newString(expected));
    return this;
  }

  /**
   * Takes the same string form as isEqualByComparingTo, under the negated method name.
   */
  public BigDecimalAssert isNotEqualByComparingTo(String notExpected) {
    segment("isNotEqualByComparingTo").argument(DynamicProperty.newString(notExpected));
    return this;
  }

  /**
   * The expected scale is recorded as an Integer property, not as a BigDecimal.
   */
  public BigDecimalAssert hasScaleOf(Integer expectedScale) {
    segment("hasScaleOf").argument(DynamicProperty.newInteger(expectedScale));
    return this;
  }

  /**
   * The offset becomes its own argument after the expected value; build it with offset(...) or
   * strictOffset(...) from the base class.
   */
  public BigDecimalAssert isCloseTo(BigDecimal expected, Offset offset) {
    segment("isCloseTo")
        .argument(DynamicProperty.newBigDecimal(expected))
        .argument(DynamicProperty.newOffset(offset));
    return this;
  }

  public BigDecimalAssert isNotCloseTo(BigDecimal expected, Offset offset) {
    segment("isNotCloseTo")
        .argument(DynamicProperty.newBigDecimal(expected))
        .argument(DynamicProperty.newOffset(offset));
    return this;
  }

  public BigDecimalAssert isLessThanOrEqualTo(BigDecimal other) {
    segment("isLessThanOrEqualTo").argument(DynamicProperty.newBigDecimal(other));
    return this;
  }

  public BigDecimalAssert isGreaterThanOrEqualTo(BigDecimal other) {
    segment("isGreaterThanOrEqualTo").argument(DynamicProperty.newBigDecimal(other));
    return this;
  }
}
