/*
 * Holds one environment's project settings: base URI, port, base path, free-form properties and an
 * optional RestConfiguration. The static env and common factories create an instance, hand it to a
 * Java Consumer or set it as a Groovy closure's delegate, run it, and return the filled object.
 * common marks its instance with the COMMON env name. merger combines two configurations into a
 * fresh instance whose own fields come first from the receiver and then from the argument wherever
 * the argument has a value set. The RestConfiguration object may still be shared with a source.
 */
package hope.kola.contract;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

import hope.kola.contract.api.ObjectFactory;
import hope.kola.contract.restassured.RestConfiguration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.lang3.StringUtils;

/**
 *  Project configuration.
 *
 *  @see ObjectFactory
 */
public class Configuration implements ObjectFactory {

    /**
     * Env name given to configurations built by common(), so they can be told apart from named
     * environments.
     */
    public final static String COMMON = "__common__";

    private final String env;

    /**
     * Insertion-ordered, so properties keep the order of p() calls; a repeated key keeps its first
     * position but takes the latest value.
     */
    protected Map<String, Object> properties = new LinkedHashMap<>();


    private String baseURI;

    /**
     * Boxed so null can mean "not set"; merger only takes the argument's port when it is non-null.
     */
    private Integer port;

    private String basePath;

    private RestConfiguration rest;


    public Configuration(String env) {
        this.env = env;
    }

    public static Configuration env(String env, Consumer<Configuration> consumer) {
        Configuration config = new Configuration(env);
        consumer.accept(config);
        return config;
    }

    public static Configuration env(String env, @DelegatesTo(Configuration.class) Closure consumer) {
        Configuration config = new Configuration(env);
        consumer.setDelegate(config);
        consumer.call();
        return config;
    }

    public static Configuration common(@DelegatesTo(Configuration.class) Closure consumer) {
        Configuration config = new Configuration(COMMON);
        consumer.setDelegate(config);
        consumer.call();
        return config;
    }

    public String basePath() {
        return basePath;
    }

    public void basePath(String basePath) {
        this.basePath = basePath;
    }

    public String baseURI() {
        return baseURI;
    }

    public void baseURI(String baseURI) {
        this.baseURI = baseURI;
    }

    public Integer port() {
        return port;
    }

    public void port(Integer port) {
        this.port = port;
    }

    /**
     * Sets an explicit non-null value, so a merge with this configuration as the argument
     * overrides the other side's port.
     */
    public void defaultPort() {
        this.port = -1;
    }

    public String env() {
        return env;
    }

    public void p(String key, Object value) {
        properties.put(key, value);
    }

    public Map<String, Object> properties() {
        return properties;
    }

    /**
     * Reuses an existing RestConfiguration, so several rest blocks accumulate into one object
     * instead of replacing each other.
     */
    public void rest(@DelegatesTo(RestConfiguration.class) Closure consumer) {
        if (rest == null) {
            rest = new RestConfiguration();
        }
        consumer.setDelegate(rest);
        consumer.call();
    }

    public RestConfiguration rest() {
        return rest;
    }

    /**
     *  merge current configuration with {@code from}.
     *   values set in {@code from} override the current configuration's values
     *   (a baseURI of "http://localhost" in {@code from} is ignored).
     *
     * @param from configuration
     * @return merged configuration
     */
    public Configuration merger(Configuration from) {
        // The merged env name joins both names with a space, e.g. "__common__" merged with "dev"
        // gives "__common__ dev".
        Configuration merger = new Configuration(env + " " + from.env);
        merger.basePath = basePath;
        merger.baseURI = baseURI;
        merger.port = port;
        merger.properties.putAll(properties);
        // Copies the reference, not the object, so the merged result shares this RestConfiguration
        // unless the argument also has one.
        merger.rest = rest;
        if (StringUtils.isNotBlank(from.basePath)) {
            merger.basePath = from.basePath;
        }
        if (StringUtils.isNotBlank(from.baseURI) && ! from.baseURI.equals("http://localhost")) {
            merger.baseURI = from.baseURI;
        }
        if (from.port != null) {
            merger.port = from.port;
        }
        // If only the argument has rest settings they are taken as is; if both have them, the
        // combining is left to RestConfiguration.merger.
        if (from.rest != null) {
            if (rest == null) {
                merger.rest = from.rest;
            } else {
                merger.rest = rest.merger(from.rest);
            }
        }
        // Applied after the receiver's properties, so on a shared key the argument's value wins.
        merger.properties.putAll(from.properties);
        return merger;
    }
}
