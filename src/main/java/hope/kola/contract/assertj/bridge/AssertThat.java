/*
 * Base for builders that record an AssertJ assertion chain as data. Each assertion method appends
 * a named segment, and code() later joins the segments into one generated expression in call
 * order. Subclasses report which primitive type and AssertJ class they stand for. The offset
 * helpers let a script build Offset values to pass into closeness checks.
 */
package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;
import com.palantir.javapoet.CodeBlock;

import hope.kola.contract.api.ObjectFactory;
import hope.kola.contract.assertj.model.AssertSegment;
import hope.kola.contract.assertj.model.PrimitiveType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.assertj.core.data.Offset;

public abstract class AssertThat<T extends AssertThat> implements ObjectFactory {
  /**
   * Holds segments in call order; repeated calls add repeated segments, and nothing is merged.
   */
  protected List<AssertSegment> segments = new ArrayList<>();

  public abstract PrimitiveType primitiveType();

  /**
   * Returns the live list, not a copy, so changes made by the caller alter what code() emits.
   */
  public List<AssertSegment> segments(){
    return segments;
  }

  public CodeBlock.Builder code() {
    // Chains all segments as "$L.$L...$L"
    String format = StringUtils.repeat("$L", ".", segments.size());
    return CodeBlock.builder().add(format, segments.stream().map(it->it.code().build()).toArray());
  }

  public ClassName assertJClass(){
    // Every subclass must override this; the base has no AssertJ class to name.
    throw new IllegalArgumentException("Please overwrite this assertJClass");
  }

  protected AssertSegment segment(String match){
    AssertSegment segment = new AssertSegment(match);
    segments.add(segment);
    return segment;
  }

  /**
   * Each overload keeps the boxed type of its argument in the Offset, so offset(2L) holds a Long
   * and offset(2) an Integer.
   */
  public Offset offset(Long value) {
    return Offset.offset(value);
  }

  public Offset strictOffset(Long value) {
    return Offset.strictOffset(value);
  }

  public Offset offset(Integer value) {
    return Offset.offset(value);
  }

  public Offset strictOffset(Integer value) {
    return Offset.strictOffset(value);
  }

  public Offset offset(Float value) {
    return Offset.offset(value);
  }

  public Offset strictOffset(Float value) {
    return Offset.strictOffset(value);
  }

  public Offset offset(Double value) {
    return Offset.offset(value);
  }

  public Offset strictOffset(Double value) {
    return Offset.strictOffset(value);
  }

  public Offset offset(BigDecimal value) {
    return Offset.offset(value);
  }

  public Offset strictOffset(BigDecimal value) {
    return Offset.strictOffset(value);
  }

  public Offset offset(BigInteger value) {
    return Offset.offset(value);
  }

  public Offset strictOffset(BigInteger value) {
    return Offset.strictOffset(value);
  }
}
