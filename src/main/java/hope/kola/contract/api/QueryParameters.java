/*
 * Gathers a request's query parameters into an insertion-ordered set, filled by a Groovy closure,
 * a Java Consumer, a plain string, or a code block reading a global value. Each builder creates
 * the entry from its name, configures it, then adds it.
 */
package hope.kola.contract.api;

import com.palantir.javapoet.CodeBlock;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

public class QueryParameters {
    protected Set<QueryParameter> entries = new LinkedHashSet<>();

    public Set<QueryParameter> entries() {
        return entries;
    }

    public boolean hasEntries() {
        return !entries.isEmpty();
    }

    /**
     * The entry is added only after the closure returns, so a throwing closure adds nothing.
     */
    public void parameter(String name, @DelegatesTo(QueryParameter.class) Closure consumer) {
        QueryParameter qp = new QueryParameter(name);
        consumer.setDelegate(qp);
        consumer.call();
        entries.add(qp);
    }

    public void fromGlobal(String name, String key) {
        QueryParameter qp = new QueryParameter(name);
        // Emits a call such as $VString("token") for key "token", so the value is read when the
        // generated test runs.
        qp.code(CodeBlock.builder().add("$L($S)", KolaTestFunctions.$VString, key));
        entries.add(qp);
    }

    /**
     * Java-side counterpart of the closure overload: the consumer configures the entry directly
     * before it is added.
     */
    public void parameter(String name, Consumer<QueryParameter> consumer) {
        QueryParameter qp = new QueryParameter(name);
        consumer.accept(qp);
        entries.add(qp);
    }

    public void parameter(String name, String value) {
        QueryParameter qp = new QueryParameter(name);
        qp.withString(value);
        entries.add(qp);
    }
}
