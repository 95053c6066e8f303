package hope.kola.contract.api;

import hope.kola.contract.assertj.bridge.AssertThat;
import hope.kola.contract.validation.Validatable;

/**
 * Pairs a body path with an optional assertion; hasAssert is false when assertThat is null.
 */
public record ResponseBodyVerification(String path, AssertThat assertThat) implements Validatable {


    public boolean hasAssert() {
        return assertThat != null;
    }
}
