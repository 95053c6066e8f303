/*
 * Records AssertJ Period assertions as a fluent chain of named segments. Each method passes its
 * AssertJ method name to the inherited segment, wraps any Integer operand with
 * DynamicProperty.newInteger, and returns this. primitiveType tags the chain as PERIOD, and
 * assertJClass names AssertJ's AbstractPeriodAssert.
 */
package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

public class PeriodAssert extends AssertThat<PeriodAssert> {

    @Override
    public PrimitiveType primitiveType() {
        return PrimitiveType.PERIOD;
    }

    @Override
    public ClassName assertJClass() {
        return ClassName.get("org.assertj.core.api", "AbstractPeriodAssert");
    }

    public PeriodAssert hasYears(Integer years) {
        // Each component is checked by its own segment, so a one-year, two-month period takes
        // hasYears(1) and then hasMonths(2).
        segment("hasYears").argument(DynamicProperty.newInteger(years));
        return this;
    }

    public PeriodAssert hasMonths(Integer months) {
        segment("hasMonths").argument(DynamicProperty.newInteger(months));
        return this;
    }

    public PeriodAssert hasDays(Integer days) {
        segment("hasDays").argument(DynamicProperty.newInteger(days));
        return this;
    }

    public PeriodAssert isPositive() {
        segment("isPositive");
        return this;
    }

    public PeriodAssert isNegative() {
        segment("isNegative");
        return this;
    }
}
