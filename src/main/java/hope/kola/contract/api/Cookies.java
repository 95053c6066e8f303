package hope.kola.contract.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class Cookies {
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

    public void cookie(String name, String value) {
        entries.put(name, value);
    }
}
