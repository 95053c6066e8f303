/*
 * Gathers a request's path parameters into an insertion-ordered set. Each entry is filled from a
 * closure, a string, an integer, or a code block that reads a global value. Whether two entries
 * with the same name both stay depends on PathParameter's equality.
 */
package hope.kola.contract.api;

import com.palantir.javapoet.CodeBlock;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

import java.util.LinkedHashSet;
import java.util.Set;

public class PathParameters {
    protected Set<PathParameter> entries = new LinkedHashSet<>();

    public Set<PathParameter> entries() {
        return entries;
    }

    public boolean hasEntries() {
        return !entries.isEmpty();
    }

    /**
     * The closure configures the new entry as its delegate; the entry is added only after the
     * closure returns.
     */
    public void parameter(String name, @DelegatesTo(PathParameter.class) Closure consumer) {
        PathParameter pp = new PathParameter(name);
        consumer.setDelegate(pp);
        consumer.call();
        entries.add(pp);
    }

    public void fromGlobal(String name, String key) {
        PathParameter pp = new PathParameter(name);
        // $L writes the function name as is and $S writes key as a quoted string, so key "token"
        // emits $VString("token").
        pp.code(CodeBlock.builder().add("$L($S)", KolaTestFunctions.$VString, key));
        entries.add(pp);
    }

    public void parameter(String name, String value) {
        PathParameter pp = new PathParameter(name);
        pp.withString(value);
        entries.add(pp);
    }

    public void parameter(String name, Integer value) {
        PathParameter pp = new PathParameter(name);
        pp.withInteger(value);
        entries.add(pp);
    }
}
