package hope.kola.contract;

import groovy.lang.GroovyShell;

import org.codehaus.groovy.control.CompilerConfiguration;
import org.codehaus.groovy.control.customizers.ImportCustomizer;

/**
 * Runs DSL text as a user's Groovy script, with the library's packages imported.
 */
public final class Dsl {

    @SuppressWarnings("unchecked")
    public static <T> T run(String script) {
        ImportCustomizer imports = new ImportCustomizer().addStarImports("hope.kola.contract", "hope.kola.contract.api");
        return (T) new GroovyShell(new CompilerConfiguration().addCompilationCustomizers(imports)).evaluate(script);
    }
}
