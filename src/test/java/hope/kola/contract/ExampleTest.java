/*
 * Runs the bundled example script and checks that its printed output holds a generated variable
 * class, body assertions, a response read and a merged configuration line. Standard output is
 * captured into a buffer and restored in finally, so a failing script does not leave later tests
 * writing into it.
 */
package hope.kola.contract;

import static org.assertj.core.api.Assertions.assertThat;

import groovy.lang.GroovyShell;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ExampleTest {

    @Test
    void examplePrintsWhatTheLibraryGenerates() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            // The path is relative to the working directory, so the test expects to run from the
            // project root.
            new GroovyShell().evaluate(new File("examples/feature.groovy"));
        } finally {
            System.setOut(console);
        }
        assertThat(out.toString("UTF-8"))
                .contains("class BackgroundVariables {", "String userName = \"Tom\";", "Integer age = 30;")
                .contains("$.id: isEqualTo(7).isPositive()", "$.name: isEqualTo(\"Tom\")")
                .contains("$V(\"userId\", parsedResponse.read(\"$.id\"));")
                .contains("__common__ dev: https://api.example.com:443/v1 [timeout:5000] contentType=application/json accept=application/json");
    }
}
