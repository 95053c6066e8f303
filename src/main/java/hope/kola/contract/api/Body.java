package hope.kola.contract.api;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON body described value by value: each entry assigns a value at a JSON path.
 */
public class Body {
    /**
     * Kept in declaration order.
     */
    protected List<PathBodyAssigner> entries = new ArrayList<>();

    public List<PathBodyAssigner> entries() {
        return entries;
    }

    public boolean hasEntries() {
        return !entries.isEmpty();
    }

    /**
     * The closure's delegate is the new assigner, and it is added only after the closure returns
     * normally.
     */
    public void path(String path, @DelegatesTo(PathBodyAssigner.class) Closure consumer) {
        PathBodyAssigner assigner = new PathBodyAssigner();
        assigner.path = path;
        consumer.setDelegate(assigner);
        consumer.call();
        entries.add(assigner);
    }
}
