package hope.kola.contract.api;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

import hope.kola.contract.assertj.bridge.StringAssert;

import java.util.LinkedHashMap;
import java.util.Map;

public class HeadVerifications {
    /**
     * One StringAssert per response header name, in declaration order.
     */
    protected Map<String, StringAssert> entries = new LinkedHashMap<>();

    public Map<String, StringAssert> entries() {
        return entries;
    }

    public boolean hasEntries() {
        return !entries.isEmpty();
    }

    /**
     * The closure configures a new StringAssert, stored under the name after the closure returns.
     */
    public void header(String name, @DelegatesTo(StringAssert.class) Closure consumer) {
        StringAssert stringAssert = new StringAssert();
        consumer.setDelegate(stringAssert);
        consumer.call();
        entries.put(name, stringAssert);
    }
}
