/*
 * Checks the Given, When and Then blocks of a scenario, and the ThenResponse mock description, as
 * parsed from DSL text. The scenario helper wraps each fragment in a feature that holds a single
 * scenario named s and returns that scenario. The code helper renders a property's generated
 * source, so arguments can be compared as text.
 */
package hope.kola.contract.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.entry;
import static org.assertj.core.api.Assertions.tuple;

import hope.kola.contract.Dsl;
import hope.kola.contract.Feature;
import hope.kola.contract.Scenario;
import hope.kola.contract.assertj.model.DynamicProperty;

import org.junit.jupiter.api.Test;

class ScenarioTest {

    /**
     * Any exception thrown while the DSL runs propagates from here, which pageableRefusesBadValues
     * relies on.
     */
    private static Scenario scenario(String body) {
        return Dsl.<Feature>run("Feature.make { Scenario('s') {\n" + body + "\n} }").getScenarios().get(0);
    }

    /**
     * The rendered text uses fully qualified names, since no JavaFile supplies imports.
     */
    private static String code(DynamicProperty<?> property) {
        return property.code().build().toString();
    }

    @Test
    void givenNamesTheApi() {
        GivenApi given = scenario("Given { method 'GET'; path '/users/{id}' }").getGiven();
        assertThat(given.method()).isEqualTo("GET");
        assertThat(given.path()).isEqualTo("/users/{id}");
    }

    @Test
    void whenRequestWithEveryPart() {
        // Every request part appears, so the order of each container's entries and how each one
        // renders can be checked.
        WhenRequest when = scenario("""
                When {
                    paths {
                        parameter 'id', 7
                        parameter 'slug', 'a-b'
                        parameter('kind') { withString 'admin' }
                        fromGlobal 'org', 'orgId'
                    }
                    queries {
                        parameter 'q', 'tom'
                        parameter('limit') { withInteger 10 }
                        fromGlobal 'token', 'apiToken'
                    }
                    headers { header 'X-Token', 'abc' }
                    cookies { cookie 'session', 's1' }
                    json '{"verbose": true}'
                    body { path('$.name') { withString 'Tom' } }
                    pageable { page 1; size 20; sort 'name', true }
                    multipart {
                        file { fromClasspath 'avatar.png'; controlName 'avatar'; mimeType 'image/png' }
                        file { fromFile '/tmp/notes.txt' }
                    }
                }
                """).getWhen();
        // Literal numbers stay bare and strings are quoted; fromGlobal instead gives source that
        // calls $VString with the global's name.
        assertThat(when.getPaths().entries()).extracting(PathParameter::name, ScenarioTest::code).containsExactly(
                tuple("id", "7"), tuple("slug", "\"a-b\""),
                tuple("kind", "\"admin\""), tuple("org", "$VString(\"orgId\")"));
        assertThat(when.getQueries().entries()).extracting(QueryParameter::name, ScenarioTest::code).containsExactly(
                tuple("q", "\"tom\""), tuple("limit", "10"),
                tuple("token", "$VString(\"apiToken\")"));
        assertThat(when.getHeaders().entries()).containsExactly(entry("X-Token", "abc"));
        assertThat(when.getCookies().entries()).containsExactly(entry("session", "s1"));
        assertThat(when.getJson()).isEqualTo("{\"verbose\": true}");
        PathBodyAssigner name = when.body.entries().get(0);
        assertThat(name.path).isEqualTo("$.name");
        // The assigner keeps both the raw value and its quoted source.
        assertThat(name.value()).isEqualTo("Tom");
        assertThat(code(name)).isEqualTo("\"Tom\"");
        Pageable pageable = when.getPageable();
        assertThat(pageable.page()).isEqualTo(1);
        assertThat(pageable.size()).isEqualTo(20);
        assertThat(pageable.sorts()).containsExactly(new Pageable.SortField("name", true));
        // fromClasspath and fromFile are expected to prefix the location with classpath: and
        // file:.
        assertThat(when.getMultipart().getFiles()).extracting(MultipartFile::getUrl)
                .containsExactly("classpath:avatar.png", "file:/tmp/notes.txt");
        assertThat(when.getMultipart().getFiles().get(0).getControlName()).isEqualTo("avatar");
    }

    @Test
    void pageableRefusesBadValues() {
        // A negative page and a zero size raise IllegalStateException, and a blank sort field
        // raises IllegalArgumentException; the scenario helper lets each one escape from Dsl.run.
        assertThatThrownBy(() -> scenario("When { pageable { page(-1) } }")).isInstanceOf(IllegalStateException.class);
        assertThatThrownBy(() -> scenario("When { pageable { size 0 } }")).isInstanceOf(IllegalStateException.class);
        assertThatThrownBy(() -> scenario("When { pageable { sort ' ', false } }")).isInstanceOf(IllegalArgumentException.class);
    }

    @Test
    void thenChecksStatusHeadersCookiesAndBody() {
        ThenVerification then = scenario("""
                Then {
                    status 201
                    isOk()
                    headers { header('Content-Type') { startsWith 'application/json' } }
                    cookies { cookie('session') { isNotBlank(); hasSize 2 } }
                    integerAssert('$.id') { isEqualTo 42; isPositive() }
                    stringAssert('$.name') { isEqualTo 'Tom' }
                }
                """).getThen();
        // status 201 is expected to survive the later isOk(), which only sets expectSuccess.
        assertThat(then.status()).isEqualTo(201);
        assertThat(then.expectSuccess()).isTrue();
        assertThat(then.hasHeaders()).isTrue();
        // A header check renders as the chain of its calls, without a receiver.
        assertThat(then.headers().entries().get("Content-Type").code().build())
                .hasToString("startsWith(\"application/json\")");
        assertThat(then.hasCookies()).isTrue();
        // Two calls in one closure are joined with a dot in call order, e.g. isNotBlank() then
        // hasSize 2 gives isNotBlank().hasSize(2).
        assertThat(then.cookies().entries().get("session").code().build()).hasToString("isNotBlank().hasSize(2)");
        assertThat(then.pathVerifyList()).extracting(ResponseBodyVerification::path, it -> it.assertThat().code().build().toString())
                .containsExactly(tuple("$.id", "isEqualTo(42).isPositive()"), tuple("$.name", "isEqualTo(\"Tom\")"));

        // Status can be given as an HttpStatus constant, which is stored as its number.
        then = scenario("Then { status HttpStatus.NOT_FOUND; isFail() }").getThen();
        assertThat(then.status()).isEqualTo(404);
        assertThat(then.expectSuccess()).isFalse();
        // Unlike isOk(), isIAmATeapot() replaces the earlier status 200 with 418.
        assertThat(scenario("Then { status 200; isIAmATeapot() }").getThen().status()).isEqualTo(418);
    }

    @Test
    void httpStatusCodesAndDescriptions() {
        assertThat(HttpStatus.NOT_FOUND.code()).isEqualTo(404);
        assertThat(HttpStatus.NOT_FOUND.description()).isEqualTo("Not Found");
        assertThat(HttpStatus.INTERNAL_SERVER_ERROR.description2()).isEqualTo("服务器内部错误(服务端)");
        // No two constants share a code, so looking a status up by its number is unambiguous.
        assertThat(HttpStatus.values()).extracting(HttpStatus::code).doesNotHaveDuplicates();
    }

    @Test
    void thenResponseDescribesTheMock() {
        // Groovy's with returns its closure's last expression, so the trailing it makes the script
        // yield the response itself.
        ThenResponse response = Dsl.run("""
                new ThenResponse().with {
                    body '{"id": 1}'
                    body { path('$.id') { withInteger 1 } }
                    postProcessorScript 'response.id = 2'
                    withoutMock()
                    it
                }
                """);
        assertThat(response.getJson()).isEqualTo("{\"id\": 1}");
        assertThat(response.body.entries()).extracting(it -> it.path, it -> it.value()).containsExactly(tuple("$.id", 1));
        assertThat(response.getPostProcessorScript()).isEqualTo("response.id = 2");
        // withoutMock() turns shouldMock off.
        assertThat(response.shouldMock()).isFalse();
    }
}
