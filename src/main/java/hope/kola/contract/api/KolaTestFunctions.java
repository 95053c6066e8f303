/*
 * Names of helper functions, as string constants, written into generated test code.
 */
package hope.kola.contract.api;

public interface KolaTestFunctions {

    String $V = "$V";

    String _$V = "_$V";

    String $H = "$H";

    String _$H = "_$H";

    String $VString = "$VString";
}
