/*
 * Represents one test case of a Feature. It keeps a back-reference to the feature and its position
 * in it, plus name, description, tags, variables, Given/When/Then sections and pre and post
 * scripts. Each section method creates a fresh section object, sets it as the closure's delegate
 * and runs the closure, so calling the same method again discards earlier content. The setters let
 * Java code assign the same sections without closures.
 */
package hope.kola.contract;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

import hope.kola.contract.api.GivenApi;
import hope.kola.contract.api.ScriptFragment;
import hope.kola.contract.api.ThenVerification;
import hope.kola.contract.api.WhenRequest;
import hope.kola.contract.validation.Validatable;

public class Scenario implements Validatable {

    private final Feature feature;

    /**
     * Assigned by Feature from the scenario list size at creation time, so it matches list
     * position for scenarios built through Feature's Scenario methods.
     */
    private final int index;

    private String name;

    private String description;

    /**
     * Starts empty so enable and disable work at once; setTags may replace it with null, which
     * hasTags guards against.
     */
    private Tags tags = new Tags();

    /**
     * Null until setVariables is called, since this class has no closure builder for variables.
     */
    private Variables variables;

    private GivenApi given;

    private WhenRequest when;

    private ThenVerification then;

    private ScriptFragment postScript;

    private ScriptFragment preScript;

    public Scenario(Feature feature, int index) {
        this.feature = feature;
        this.index = index;
    }

    public Feature getFeature() {
        return feature;
    }

    public int getIndex() {
        return index;
    }

    public String name() {
        return name;
    }

    public void setName(String scenarioName) {
        this.name = scenarioName;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns this so calls can be chained.
     */
    public Scenario setDescription(String description) {
        this.description = description;
        return this;
    }

    public void enable(String... tags) {
        this.tags.enable(tags);
    }

    public void disable(String... tags) {
        this.tags.disable(tags);
    }

    public Tags getTags() {
        return tags;
    }

    public Scenario setTags(Tags tags) {
        this.tags = tags;
        return this;
    }

    public Variables getVariables() {
        return variables;
    }

    public Scenario setVariables(Variables variables) {
        this.variables = variables;
        return this;
    }

    public GivenApi getGiven() {
        return given;
    }

    public void Given(@DelegatesTo(value = GivenApi.class) Closure consumer) {
        given = new GivenApi();
        consumer.setDelegate(given);
        consumer.call();
    }

    public void setGiven(GivenApi given) {
        this.given = given;
    }

    public WhenRequest getWhen() {
        return when;
    }

    public void When(@DelegatesTo(value = WhenRequest.class) Closure consumer) {
        when = new WhenRequest();
        consumer.setDelegate(when);
        consumer.call();
    }

    public void setWhen(WhenRequest request) {
        this.when = request;
    }

    public ThenVerification getThen() {
        return then;
    }

    @Deprecated
    public void And(@DelegatesTo(value = ThenVerification.class) Closure consumer) {
        // Writes the same field as Then, so a scenario that uses both keeps only the block that
        // ran last.
        then = new ThenVerification();
        consumer.setDelegate(then);
        consumer.call();
    }

    public void Then(@DelegatesTo(value = ThenVerification.class) Closure consumer) {
        then = new ThenVerification();
        consumer.setDelegate(then);
        consumer.call();
    }

    public void setThen(ThenVerification then) {
        this.then = then;
    }

    public ScriptFragment getPostScript() {
        return postScript;
    }

    public void postScript(@DelegatesTo(value = ScriptFragment.class) Closure consumer) {
        postScript = new ScriptFragment();
        consumer.setDelegate(postScript);
        consumer.call();
    }

    public void setPostScript(ScriptFragment postScript) {
        this.postScript = postScript;
    }

    public ScriptFragment getPreScript() {
        return preScript;
    }

    /**
     * Like the other section builders, this replaces any earlier pre-script rather than appending
     * to it.
     */
    public void preScript(@DelegatesTo(value = ScriptFragment.class) Closure consumer) {
        preScript = new ScriptFragment();
        consumer.setDelegate(preScript);
        consumer.call();
    }

    public void setPreScript(ScriptFragment preScript) {
        this.preScript = preScript;
    }

    /**
     * True when at least one tag was enabled or disabled; a null tags object counts as having
     * none.
     */
    public boolean hasTags() {
        return tags != null && ! tags.isEmpty();
    }
}
