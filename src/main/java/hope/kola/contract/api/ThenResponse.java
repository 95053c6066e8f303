/*
 * Holds the expected response for a contract: a mock flag that starts true, a raw JSON string, a
 * post-processor script and a structured Body built by a Groovy closure.
 */
package hope.kola.contract.api;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

import hope.kola.contract.validation.Validatable;

public class ThenResponse implements Validatable {

	protected boolean mock = true;
	protected String json;
	protected String postProcessorScript;
	protected Body body;

	public String getJson() {
		return json;
	}

	public boolean shouldMock() {
		return mock;
	}

	public void withoutMock() {
		this.mock = false;
	}

	public void body(String body) {
		this.json = body;
	}

	public String getPostProcessorScript() {
		return postProcessorScript;
	}

	public void postProcessorScript(String postProcessorScript) {
		this.postProcessorScript = postProcessorScript;
	}

	/**
	 * Each call replaces any earlier Body and leaves the json field from body(String) as it is.
	 */
	public void body(@DelegatesTo(Body.class) Closure consumer) {
		this.body = new Body();
		consumer.setDelegate(body);
		consumer.call();
	}
}
