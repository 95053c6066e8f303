package hope.kola.contract.api;

import hope.kola.contract.assertj.model.DynamicProperty;

/**
 * Adds a path string to a DynamicProperty holding Object values.
 */
public class PathBodyAssigner extends DynamicProperty<Object> {

    protected String path;
}
