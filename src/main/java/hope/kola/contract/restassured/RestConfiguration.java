package hope.kola.contract.restassured;

import hope.kola.contract.utils.Helper;

/**
 * How requests go out, beside the baseURI, port and basePath that Configuration holds. A setting
 * stays null until it is set.
 */
public class RestConfiguration {

    /**
     *  content type of the requests, e.g. application/json.
     */
    protected String contentType;

    /**
     *  accept header of the requests.
     */
    protected String accept;

    /**
     *  trust any HTTPS certificate and host name.
     */
    protected Boolean relaxedHTTPSValidation;

    public String contentType() {
        return contentType;
    }

    public void contentType(String contentType) {
        this.contentType = contentType;
    }

    public String accept() {
        return accept;
    }

    public void accept(String accept) {
        this.accept = accept;
    }

    public Boolean getRelaxedHTTPSValidation() {
        return relaxedHTTPSValidation;
    }

    public void relaxedHTTPSValidation() {
        this.relaxedHTTPSValidation = true;
    }

    /**
     *  merge current rest configuration with {@code from} into a new one: each setting that
     *  {@code from} has set wins, else the current one stays.
     *
     * @param from rest configuration
     * @return merged rest configuration
     */
    public RestConfiguration merger(RestConfiguration from) {
        RestConfiguration merger = new RestConfiguration();
        Helper.doMerger(this::contentType, from::contentType, merger::contentType);
        Helper.doMerger(this::accept, from::accept, merger::accept);
        Helper.doMerger(this::getRelaxedHTTPSValidation, from::getRelaxedHTTPSValidation,
                it -> merger.relaxedHTTPSValidation = it);
        return merger;
    }
}
