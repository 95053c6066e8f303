/*
 * Collects Variable definitions in insertion order and emits them as fields. item either adds a
 * ready Variable or builds one from a closure delegated to a new Variable of the given name. build
 * then turns each entry into a field on the class builder, in that order.
 */
package hope.kola.contract;

import com.palantir.javapoet.TypeSpec;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

import java.util.LinkedHashSet;
import java.util.Set;

public class Variables {

    protected Set<Variable> entries = new LinkedHashSet<>();

    /**
     * Does nothing when there are no entries, so a class without variables gets no fields.
     */
    public void build(TypeSpec.Builder clzBuilder) {
        if (hasEntries()) {
            for (Variable each : entries) {
                each.build(clzBuilder);
            }
        }
    }

    public Set<Variable> entries() {
        return entries;
    }

    public boolean hasEntries() {
        return entries != null && ! entries.isEmpty();
    }

    public void item(Variable variable) {
        entries.add(variable);
    }

    /**
     * The variable is added only after its closure returns, so a throwing closure adds nothing.
     */
    public void item(String name, @DelegatesTo(Variable.class) Closure consumer) {
        Variable variable = new Variable<>(name);
        consumer.setDelegate(variable);
        consumer.call();
        entries.add(variable);
    }
}
