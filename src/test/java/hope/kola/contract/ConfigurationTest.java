/*
 * Checks that Configuration blocks written in the DSL merge as expected and that ObjectFactory
 * helpers can be called inside them. Each test runs its script through Dsl.run and reads back the
 * object that the script's last expression yields.
 */
package hope.kola.contract;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.entry;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;

class ConfigurationTest {

    @Test
    void commonAndDevMerge() {
        // common sets every setting and dev overrides only some of them, so each assertion below
        // shows which side the merge keeps.
        Configuration merged = Dsl.run("""
                def common = Configuration.common {
                    baseURI 'https://api.example.com'
                    port 8443
                    basePath '/v1'
                    p 'timeout', 5000
                    p 'user', 'tom'
                    rest { contentType 'application/json'; relaxedHTTPSValidation() }
                }
                def dev = Configuration.env('dev') {
                    baseURI 'http://localhost'
                    defaultPort()
                    basePath '/v2'
                    p 'user', 'dev'
                    rest { accept 'application/xml' }
                }
                common.merger(dev)
                """);
        assertThat(merged.env()).isEqualTo("__common__ dev");
        assertThat(merged.baseURI()).isEqualTo("https://api.example.com");
        // The expected -1 follows dev's defaultPort(), which replaces common's 8443.
        assertThat(merged.port()).isEqualTo(-1);
        assertThat(merged.basePath()).isEqualTo("/v2");
        // Order follows common's insertion order, with user replaced in place by dev's value.
        assertThat(merged.properties()).containsExactly(entry("timeout", 5000), entry("user", "dev"));
        assertThat(merged.rest().contentType()).isEqualTo("application/json");
        assertThat(merged.rest().accept()).isEqualTo("application/xml");
        // dev never calls relaxedHTTPSValidation, so its null setting leaves common's true in
        // place.
        assertThat(merged.rest().getRelaxedHTTPSValidation()).isTrue();
    }

    @Test
    void objectFactoryHelpersInDsl() {
        Configuration config = Dsl.run("""
                Configuration.env('test') {
                    p 'day', ofDate('01/03/2024', 'dd/MM/yyyy')
                    p 'code', regular('[a-c]{3}')
                    p 'amount', ofBigDecimal('1.50')
                    p 'who', Mocker.name().firstName()
                }
                """);
        // The pattern reads the day first, so 01/03/2024 is 1 March, not 3 January.
        assertThat(config.properties().get("day")).isEqualTo(LocalDate.of(2024, 3, 1));
        assertThat((String) config.properties().get("code")).matches("[a-c]{3}");
        assertThat(config.properties().get("amount")).isEqualTo(new BigDecimal("1.50"));
        // Faker output is random, so the test only checks that it is not blank.
        assertThat((String) config.properties().get("who")).isNotBlank();
    }
}
