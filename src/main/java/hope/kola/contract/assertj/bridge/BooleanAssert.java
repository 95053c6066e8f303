/*
 * Records assertions for a Boolean value against AbstractBooleanAssert. isTrue and isFalse add
 * bare segments, while isEqualTo and isNotEqualTo each carry one Boolean argument.
 */
package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

public class BooleanAssert extends AssertThat<BooleanAssert> {
  @Override
  public PrimitiveType primitiveType() {
    return PrimitiveType.BOOLEAN;
  }

  @Override
  public ClassName assertJClass() {
    return ClassName.get("org.assertj.core.api", "AbstractBooleanAssert");
  }

  public BooleanAssert isTrue() {
    segment("isTrue");
    return this;
  }

  public BooleanAssert isFalse() {
    segment("isFalse");
    return this;
  }

  /**
   * Chains like the other methods: isTrue().isEqualTo(true) records two segments that code() joins
   * with a dot.
   */
  public BooleanAssert isEqualTo(Boolean expected) {
    segment("isEqualTo").argument(DynamicProperty.newBoolean(expected));
    return this;
  }

  public BooleanAssert isNotEqualTo(Boolean other) {
    segment("isNotEqualTo").argument(DynamicProperty.newBoolean(other));
    return this;
  }
}
