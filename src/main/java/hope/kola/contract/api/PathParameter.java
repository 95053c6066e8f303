package hope.kola.contract.api;

import hope.kola.contract.assertj.model.DynamicProperty;

/**
 * One named value of a {name} segment of the API's path, with the code that produces it.
 */
public class PathParameter extends DynamicProperty<Object> {

    /**
     *  parameter name.
     */
    protected final String name;

    public PathParameter(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
