/*
 * Static null-aware helpers over getter/setter lambdas: choose the first non-null value, or lazily
 * create, store and return a missing one.
 */
package hope.kola.contract.utils;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class Helper {

    /**
     * Returns null if all candidates are null or none are given.
     */
    public static <T> T firstNotNull(T... candidate) {
        for (T c : candidate)
            if (c != null) return c;
        return null;
    }

    /**
     * The setter runs at most once, and never when every candidate is null.
     */
    public static <T> void firstNotNullAssign(Consumer<T> set, T... candidate) {
        for (T c : candidate)
            if (c != null) {
                set.accept(c);
                return;
            }
    }

    /**
     * Passes get2's value when it is non-null, else get1's value, even null.
     */
    public static <T> void doMerger(Supplier<T> get1, Supplier<T> get2, Consumer<T> set) {
        T newValue = get2.get();
        if (newValue != null) set.accept(newValue);
        else set.accept(get1.get());
    }

    /**
     * The factory runs only when the getter yields null; its value is stored, then returned.
     */
    public static <T> T _get(Supplier<T> getter, Supplier<T> factory, Consumer<T> setter) {
        var target = getter.get();
        if (target == null) {
            target = factory.get();
            setter.accept(target);
        }
        return target;
    }

    public static <T> T _set(Supplier<T> getter, Supplier<T> factory, Consumer<T> setter, Consumer<T> assign) {
        T target = _get(getter, factory, setter);
        assign.accept(target);
        return target;
    }
}
