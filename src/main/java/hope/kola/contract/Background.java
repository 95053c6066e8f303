package hope.kola.contract;

import com.palantir.javapoet.CodeBlock;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

import hope.kola.contract.validation.Validatable;

/**
 * Holds a background's description, variables and the beforeAll/beforeEach code builders. Each of
 * these is filled by a Groovy closure delegated to it.
 */
public class Background implements Validatable {

    /**
     *  save description info.
     */
    protected String description;

    /**
     *  Background relate variables.
     */
    private Variables variables;

    /**
     *  Background run and invoke once before all scenario run.
     */
    private CodeBlock.Builder beforeAll;

    /**
     *  Background run and invoke before each scenario run.
     */
    private CodeBlock.Builder beforeEach;

    /**
     *  get the description text of current background.
     * @return String
     */
    public String description() {
        return description;
    }

    /**
     *  set description text.
     * @param description text
     * @return Background
     */
    public Background description(String description) {
        // Returns this so calls can be chained.
        this.description = description;
        return this;
    }

    /**
     *  get current declare variables.
     * @return Variables.
     */
    public Variables variables() {
        return variables;
    }

    /**
     * has any variable declare in current background.
     * @return boolean
     */
    public boolean hasVariables() {
        // Gives false both when variables were never set and when they were set but hold no
        // entries.
        return variables != null && variables.hasEntries();
    }

    /**
     *  set variables into background.
     * @param variables variables
     */
    public void setVariables(Variables variables) {
        this.variables = variables;
    }

    /**
     *  Collect background variables of declare.
     * @param consumer closure
     */
    public void variables(@DelegatesTo(Variables.class) Closure consumer) {
        // Each call builds a new Variables, so a second variables block drops the entries of the
        // first.
        variables = new Variables();
        consumer.setDelegate(variables);
        consumer.call();
    }

    /**
     *  setup beforeAll
     * @param beforeAll java scriptFragment
     */
    public void setBeforeAll(CodeBlock.Builder beforeAll) {
        this.beforeAll = beforeAll;
    }

    /**
     * getter beforeAll script.
     * @return java code typing.
     */
    public CodeBlock.Builder getBeforeAll() {
        return beforeAll;
    }

    /**
     * collect beforeAll script.
     * @param consumer closure
     */
    public void beforeAll(@DelegatesTo(CodeBlock.Builder.class) Closure consumer) {
        // Each call starts a fresh builder, so only the last beforeAll block is kept.
        beforeAll = CodeBlock.builder();
        consumer.setDelegate(beforeAll);
        consumer.call();
    }

    /**
     *  setup beforeEach
     *
     * @param beforeEach java scriptFragment
     */
    public void setBeforeEach(CodeBlock.Builder beforeEach) {
        this.beforeEach = beforeEach;
    }

    /**
     * getter beforeEach script.
     * @return java code typing.
     */
    public CodeBlock.Builder getBeforeEach() {
        return beforeEach;
    }

    /**
     * collect beforeEach script.
     * @param consumer closure
     */
    public void beforeEach(@DelegatesTo(CodeBlock.Builder.class) Closure consumer) {
        // Same as beforeAll: a later beforeEach block replaces the earlier one.
        beforeEach = CodeBlock.builder();
        consumer.setDelegate(beforeEach);
        consumer.call();
    }
}
