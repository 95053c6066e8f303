/*
 * Models one feature as a tree built from Groovy closures. make creates a Feature, sets it as the
 * closure's delegate and runs it, and the Scenario and Background methods inside build their child
 * objects the same way. Scenarios are appended in declaration order, and each one receives this
 * feature and its list position as its index. Tags, priority, the ignore and in-progress flags,
 * and a metadata map also hang off the feature for later stages to read.
 */
package hope.kola.contract;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

import hope.kola.contract.validation.Validatable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class Feature implements Validatable {

    /**
     *  each feature save metadata about compile or other time.
     */
    private final Map<String, Object> metadata = new HashMap<>();

    /**
     *  feature name.
     */
    protected String name;

    /**
     *  feature description.
     */
    protected String description;

    /**
     *  ignore current feature.
     */
    protected boolean ignore = false;

    /**
     *  feature tags use for classify feature.
     */
    protected Tags tags = new Tags();

    /**
     *  save background script fragment.
     */
    protected Background background;

    /**
     *  each scenario relate a test case.
     */
    protected List<Scenario> scenarios = new ArrayList<>();

    /**
     * Boxed, so getPriority returns null until priority() has been called.
     */
    private Integer priority;

    /**
     *  current feature not done, marked as in progress.
     */
    private boolean inProgress;

    /**
     * Java-side counterpart of the closure form, with the Consumer receiving the new feature
     * directly.
     */
    public static Feature make(Consumer<Feature> consumer) {
        Feature feature = new Feature();
        consumer.accept(feature);
        return feature;
    }

    public static Feature make(@DelegatesTo(Feature.class) Closure consumer) {
        Feature feature = new Feature();
        consumer.setDelegate(feature);
        consumer.call();
        return feature;
    }

    public void enable(String... tags) {
        this.tags.enable(tags);
    }

    public void disable(String... tags) {
        this.tags.disable(tags);
    }

    /**
     * The index is the list size before adding, so the first scenario gets 0 and the second 1. The
     * scenario is only appended after its closure returns, so a closure that throws leaves no
     * entry behind.
     */
    public void Scenario(String name, @DelegatesTo(Scenario.class) Closure consumer) {
        Scenario scenario = new Scenario(this, scenarios.size());
        scenario.setName(name);
        consumer.setDelegate(scenario);
        consumer.call();
        scenarios.add(scenario);
    }

    public void Scenario(@DelegatesTo(Scenario.class) Closure consumer) {
        Scenario scenario = new Scenario(this, scenarios.size());
        consumer.setDelegate(scenario);
        consumer.call();
        scenarios.add(scenario);
    }

    /**
     * Appends rather than replaces, and the scenario's own index is not checked against its
     * position in the list.
     */
    public void setScenario(Scenario scenario) {
        scenarios.add(scenario);
    }

    /**
     * Each Background call builds a new object, so only the last background block of a feature
     * survives.
     */
    public void Background(String description, @DelegatesTo(Background.class) Closure consumer) {
        background = new Background();
        background.description(description);
        consumer.setDelegate(background);
        consumer.call();
    }

    public Background getBackground() {
        return background;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public List<Scenario> getScenarios() {
        return scenarios;
    }

    public void Background(@DelegatesTo(Background.class) Closure consumer) {
        background = new Background();
        consumer.setDelegate(background);
        consumer.call();
    }

    public Integer getPriority() {
        return priority;
    }

    public void priority(int priority) {
        this.priority = priority;
    }

    public String getName() {
        return name;
    }

    public void name(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void description(String description) {
        this.description = description;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void ignore() {
        this.ignore = true;
    }

    public Tags getTags() {
        return tags;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void inProgress() {
        this.inProgress = true;
    }

    /**
     * Returns the live map, so callers record data by writing into it directly.
     */
    public Map<String, Object> getMetadata() {
        return metadata;
    }

    /**
     * True when at least one tag was enabled or disabled on this feature.
     */
    public boolean hasTags() {
        return tags != null && ! tags.isEmpty();
    }
}
