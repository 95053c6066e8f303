package hope.kola.contract.api;

/**
 * Names the API a scenario calls: the HTTP method and the path, whose {name} segments the When
 * block's paths fill.
 */
public class GivenApi {

    /**
     *  HTTP method, e.g. GET.
     */
    protected String method;

    /**
     *  API path, e.g. /users/{id}.
     */
    protected String path;

    public String method() {
        return method;
    }

    public void method(String method) {
        this.method = method;
    }

    public String path() {
        return path;
    }

    public void path(String path) {
        this.path = path;
    }
}
