package hope.kola.contract.api;

import hope.kola.contract.assertj.model.DynamicProperty;

/**
 * One named value of the request's query string, with the code that produces it.
 */
public class QueryParameter extends DynamicProperty<Object> {

    /**
     *  parameter name.
     */
    protected final String name;

    public QueryParameter(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
