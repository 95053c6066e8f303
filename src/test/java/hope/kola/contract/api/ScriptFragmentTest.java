/*
 * Runs a DSL script through Dsl.run, takes the first scenario it declares, and checks that the
 * preScript and postScript blocks each build into Java statement text. Each DSL call becomes one
 * statement line, in the order it was written.
 */
package hope.kola.contract.api;

import static org.assertj.core.api.Assertions.assertThat;

import hope.kola.contract.Dsl;
import hope.kola.contract.Feature;
import hope.kola.contract.Scenario;

import org.junit.jupiter.api.Test;

class ScriptFragmentTest {

    @Test
    void scriptsGiveStatements() {
        // The script declares one Feature with one Scenario, so get(0) is the only scenario; an
        // empty list would throw here.
        Scenario scenario = Dsl.<Feature>run("""
                Feature.make {
                    Scenario {
                        preScript {
                            localSet 'count', 42
                            localSet 'total', 5L
                            localSet 'rate', 1.5d
                            localSetDate 'day', '2024-03-01'
                            globalSet 'name', 'Tom'
                            removeGlobalValue 'old'
                        }
                        postScript {
                            headSet 'amount', new BigDecimal('1.5')
                            headSetDate 'due', '01/03/2024', 'dd/MM/yyyy'
                            removeHeadValue 'stale'
                            globalSetFromResponse 'userId', '$.id'
                            headSetFromResponseHead 'token', 'X-Token'
                            globalSetFromResponseCookie 'session', 'SID'
                        }
                    }
                }
                """).getScenarios().get(0);
        // Local sets become plain assignments with typed literals, so 5L renders as 5l; a date
        // string becomes LocalDate.parse, and global set and remove become $V and _$V calls.
        assertThat(scenario.getPreScript().block().build()).hasToString("""
                count = 42;
                total = 5l;
                rate = 1.5d;
                day = java.time.LocalDate.parse("2024-03-01");
                $V("name","Tom");
                _$V("old");
                """);
        // Head values use $H and _$H. A date with a pattern adds DateTimeFormatter.ofPattern.
        // Values taken from the response read parsedResponse with the path, or take a response
        // header or cookie by name.
        assertThat(scenario.getPostScript().block().build()).hasToString("""
                $H("amount",new java.math.BigDecimal("1.5"));
                $H("due",java.time.LocalDate.parse("01/03/2024", java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                _$H("stale");
                $V("userId", parsedResponse.read("$.id"));
                $H("token", response.header("X-Token"));
                $V("session", response.cookie("SID"));
                """);
    }
}
