package hope.kola.contract.api;

public class PathBodyAssigner {

    /**
     * Protected, with no accessors here, so only subclasses or this package can reach it.
     */
    protected String path;
}
