package hope.kola.contract.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class Headers {
    /**
     * Insertion order is preserved; a repeated name replaces the earlier value.
     */
    protected Map<String, String> entries = new LinkedHashMap<>();

    public Map<String, String> entries() {
        return entries;
    }

    public boolean hasEntries() {
        return !entries.isEmpty();
    }

    public void header(String name, String value) {
        entries.put(name, value);
    }
}
