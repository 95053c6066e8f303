package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

import java.util.Comparator;

import org.assertj.core.api.Condition;
import org.assertj.core.data.Index;

/**
 * AssertJ assertion bridge for {@link java.util.List} properties.
 *
 * <p>Corresponds to {@link org.assertj.core.api.AbstractListAssert}.
 * Only {@code isSorted}, {@code hasToString} and {@code isNotNull} record a segment;
 * the other methods return {@code this} without recording anything.
 */
@Deprecated
public class ListAssert<T> extends AssertThat<ListAssert> {

    /**
     * Ties this bridge to PrimitiveType.LIST. The type parameter T appears only in the parameters
     * of the index-based methods and has no effect on what is recorded.
     */
    @Override
    public PrimitiveType primitiveType() {
        return PrimitiveType.LIST;
    }

    @Override
    public ClassName assertJClass() {
        // Refers to AbstractListAssert, AssertJ's generic base class for list assertions.
        return ClassName.get(
                "org.assertj.core.api",
                "AbstractListAssert");
    }

    /** {@code contains(T, Index)} — asserts the element at the given index matches {@code value}. */
    public ListAssert contains(T value, Index index) {
        // The parameters are never read, so null values for value or index are accepted here
        // without error.
        return this;
    }

    /** {@code doesNotContain(T, Index)} — asserts the element at the given index does NOT match {@code value}. */
    public ListAssert doesNotContain(T value, Index index) {
        return this;
    }

    /** {@code has(T, Index)} — verifies the element at the given index satisfies a predicate. */
    public ListAssert has(T condition, Index index) {
        return this;
    }

    /** {@code is(T, Index)} — verifies the element at the given index matches an equality predicate. */
    public ListAssert is(T condition, Index index) {
        return this;
    }

    /** {@code isSorted()} — verifies the list elements are in natural ascending order. */
    public ListAssert isSorted() {
        // No comparator is recorded, so the generated check uses the elements' natural order.
        // isSortedAccordingTo records nothing, so a custom ordering cannot be expressed through
        // this bridge.
        segment("isSorted");
        return this;
    }

    /** {@code isSortedAccordingTo(Comparator)} — verifies the list is sorted according to {@code comparator}. */
    public ListAssert isSortedAccordingTo(Comparator comparator) {
        return this;
    }

    /** {@code doesNotHave(Condition)} — verifies the actual value does NOT satisfy {@code condition}. */
    public ListAssert doesNotHave(Condition condition) {
        return this;
    }

    /** {@code doesNotHaveSameClassAs(Object)} — verifies the actual value does not have the same class as {@code other}. */
    public ListAssert doesNotHaveSameClassAs(Object other) {
        return this;
    }

    /** {@code has(Condition)} — verifies the actual value satisfies {@code condition}. */
    public ListAssert has(Condition condition) {
        return this;
    }

    /** {@code hasSameClassAs(Object)} — verifies the actual value has the same class as {@code other}. */
    public ListAssert hasSameClassAs(Object other) {
        return this;
    }

    /** {@code hasToString(String)} */
    public ListAssert hasToString(String expectedToString) {
        // The expected text is recorded as a single string argument and is compared against the
        // list's toString output.
        segment("hasToString")
                .argument(DynamicProperty.newString(expectedToString));
        return this;
    }

    /** {@code is(Condition)} — verifies the actual value satisfies {@code condition}. */
    public ListAssert is(Condition condition) {
        return this;
    }

    /** {@code isEqualTo(Object)} — equality comparison (uses {@link Object#equals}). */
    public ListAssert isEqualTo(Object expected) {
        return this;
    }

    /** {@code isExactlyInstanceOf(Class)} */
    public ListAssert isExactlyInstanceOf(Class type) {
        return this;
    }

    /** {@code isIn(Iterable)} */
    public ListAssert isIn(Iterable values) {
        return this;
    }

    /** {@code isInstanceOf(Class)} */
    public ListAssert isInstanceOf(Class type) {
        return this;
    }

    /** {@code isInstanceOfAny(Class[])} */
    public ListAssert isInstanceOfAny(Class[] types) {
        return this;
    }

    /** {@code isNot(Condition)} — verifies the actual value does NOT satisfy {@code condition}. */
    public ListAssert isNot(Condition condition) {
        return this;
    }

    /** {@code isNotEqualTo(Object)} — negates {@code isEqualTo()}. */
    public ListAssert isNotEqualTo(Object other) {
        return this;
    }

    /** {@code isNotExactlyInstanceOf(Class)} */
    public ListAssert isNotExactlyInstanceOf(Class type) {
        return this;
    }

    /** {@code isNotIn(Iterable)} */
    public ListAssert isNotIn(Iterable values) {
        return this;
    }

    /** {@code isNotInstanceOf(Class)} */
    public ListAssert isNotInstanceOf(Class type) {
        return this;
    }

    /** {@code isNotInstanceOfAny(Class[])} */
    public ListAssert isNotInstanceOfAny(Class[] types) {
        return this;
    }

    /** {@code isNotOfAnyClassIn(Class[])} */
    public ListAssert isNotOfAnyClassIn(Class[] types) {
        return this;
    }

    /** {@code isNotNull()} */
    public ListAssert isNotNull() {
        // Only the method name is recorded because the null check takes no argument.
        segment("isNotNull");
        return this;
    }

    /** {@code isNotSameAs(Object)} — negates {@code isSameAs()} (identity check). */
    public ListAssert isNotSameAs(Object other) {
        return this;
    }

    /** {@code isOfAnyClassIn(Class[])} */
    public ListAssert isOfAnyClassIn(Class[] types) {
        return this;
    }

    /** {@code isSameAs(Object)} — identity comparison (uses {@code ==}). */
    public ListAssert isSameAs(Object expected) {
        return this;
    }
}
