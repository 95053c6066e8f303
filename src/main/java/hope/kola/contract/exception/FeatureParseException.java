package hope.kola.contract.exception;

/**
 * Thrown when a feature's description can not be turned into code, e.g. a variable with no type.
 */
public class FeatureParseException extends RuntimeException {

    public FeatureParseException(String message) {
        super(message);
    }
}
