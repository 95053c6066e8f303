/*
 * Records assertions for a BigInteger value against AbstractBigIntegerAssert. Each method adds one
 * named segment and returns this for chaining. Numeric arguments become BigInteger properties and
 * offsets become Offset properties, while isEqualTo records its expected value as a string.
 */
package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

import java.math.BigInteger;

import org.assertj.core.data.Offset;

public class BigIntegerAssert extends AssertThat<BigIntegerAssert> {
  @Override
  public PrimitiveType primitiveType() {
    return PrimitiveType.BIG_INTEGER;
  }

  @Override
  public ClassName assertJClass() {
    return ClassName.get("org.assertj.core.api", "AbstractBigIntegerAssert");
  }

  public BigIntegerAssert isZero() {
    segment("isZero");
    return this;
  }

  public BigIntegerAssert isNotZero() {
    segment("isNotZero");
    return this;
  }

  public BigIntegerAssert isOne() {
    segment("isOne");
    return this;
  }

  public BigIntegerAssert isPositive() {
    segment("isPositive");
    return this;
  }

  public BigIntegerAssert isNegative() {
    segment("isNegative");
    return this;
  }

  public BigIntegerAssert isNotNegative() {
    segment("isNotNegative");
    return this;
  }

  public BigIntegerAssert isNotPositive() {
    segment("isNotPositive");
    return this;
  }

  /**
   * The expected value comes first and the offset second, matching the argument order of the
   * generated call.
   */
  public BigIntegerAssert isCloseTo(BigInteger expected, Offset offset) {
    segment("isCloseTo")
        .argument(DynamicProperty.newBigInteger(expected))
        .argument(DynamicProperty.newOffset(offset));
    return this;
  }

  public BigIntegerAssert isNotCloseTo(BigInteger expected, Offset offset) {
    segment("isNotCloseTo")
        .argument(DynamicProperty.newBigInteger(expected))
        .argument(DynamicProperty.newOffset(offset));
    return this;
  }

  /**
   * The bounds are recorded start first, then end; isStrictlyBetween records the same pair under
   * its own name.
   */
  public BigIntegerAssert isBetween(BigInteger start, BigInteger end) {
    segment("isBetween")
        .argument(DynamicProperty.newBigInteger(start))
        .argument(DynamicProperty.newBigInteger(end));
    return this;
  }

  public BigIntegerAssert isStrictlyBetween(BigInteger start, BigInteger end) {
    segment("isStrictlyBetween")
        .argument(DynamicProperty.newBigInteger(start))
        .argument(DynamicProperty.newBigInteger(end));
    return this;
  }

  /**
   * The expected value goes through newString, so it is kept as text rather than as a BigInteger.
   */
  public BigIntegerAssert isEqualTo(String expected) {
    segment("isEqualTo").argument(DynamicProperty.newString(expected));
    return this;
  }
}
