/*
 * Records assertions for a Byte value against AbstractByteAssert. Sign, parity and zero/one checks
 * add bare segments, comparisons and ranges add Byte arguments, and closeness checks add a Byte
 * plus an Offset. Each method returns this, so a chain such as isPositive().isLessThan(b) records
 * two segments in that order.
 */
package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

import org.assertj.core.data.Offset;

public class ByteAssert extends AssertThat<ByteAssert> {
  @Override
  public PrimitiveType primitiveType() {
    return PrimitiveType.BYTE;
  }

  @Override
  public ClassName assertJClass() {
    return ClassName.get("org.assertj.core.api", "AbstractByteAssert");
  }

  /**
   * The argument is recorded through newByte, so it stays a Byte property.
   */
  public ByteAssert isEqualTo(Byte expected) {
    segment("isEqualTo").argument(DynamicProperty.newByte(expected));
    return this;
  }

  public ByteAssert isNotEqualTo(Byte other) {
    segment("isNotEqualTo").argument(DynamicProperty.newByte(other));
    return this;
  }

  public ByteAssert isZero() {
    segment("isZero");
    return this;
  }

  public ByteAssert isNotZero() {
    segment("isNotZero");
    return this;
  }

  public ByteAssert isOne() {
    segment("isOne");
    return this;
  }

  public ByteAssert isPositive() {
    segment("isPositive");
    return this;
  }

  public ByteAssert isNegative() {
    segment("isNegative");
    return this;
  }

  public ByteAssert isNotNegative() {
    segment("isNotNegative");
    return this;
  }

  public ByteAssert isNotPositive() {
    segment("isNotPositive");
    return this;
  }

  /**
   * Parity checks take no argument; calling both isEven and isOdd records both segments.
   */
  public ByteAssert isEven() {
    segment("isEven");
    return this;
  }

  public ByteAssert isOdd() {
    segment("isOdd");
    return this;
  }

  public ByteAssert isLessThan(Byte other) {
    segment("isLessThan").argument(DynamicProperty.newByte(other));
    return this;
  }

  public ByteAssert isLessThanOrEqualTo(Byte other) {
    segment("isLessThanOrEqualTo").argument(DynamicProperty.newByte(other));
    return this;
  }

  public ByteAssert isGreaterThan(Byte other) {
    segment("isGreaterThan").argument(DynamicProperty.newByte(other));
    return this;
  }

  public ByteAssert isGreaterThanOrEqualTo(Byte other) {
    segment("isGreaterThanOrEqualTo").argument(DynamicProperty.newByte(other));
    return this;
  }

  /**
   * The bounds are not compared here; the pair is recorded as given, start first.
   */
  public ByteAssert isBetween(Byte start, Byte end) {
    segment("isBetween").argument(DynamicProperty.newByte(start)).argument(DynamicProperty.newByte(end));
    return this;
  }

  public ByteAssert isStrictlyBetween(Byte start, Byte end) {
    segment("isStrictlyBetween").argument(DynamicProperty.newByte(start)).argument(DynamicProperty.newByte(end));
    return this;
  }

  /**
   * The base class has no Byte overload of offset, so the Offset passed here holds whatever boxed
   * type it was built from, such as Integer for offset(1).
   */
  public ByteAssert isCloseTo(Byte expected, Offset offset) {
    segment("isCloseTo").argument(DynamicProperty.newByte(expected)).argument(DynamicProperty.newOffset(offset));
    return this;
  }

  public ByteAssert isNotCloseTo(Byte expected, Offset offset) {
    segment("isNotCloseTo").argument(DynamicProperty.newByte(expected)).argument(DynamicProperty.newOffset(offset));
    return this;
  }
}
