/*
 * Records one validation finding, pairing a file-system path, a message and an INFO, WARN or ERROR
 * level; each static factory fixes the level, so callers pass only the path and the message.
 */
package hope.kola.contract.validation;

import java.nio.file.Path;

public record Violation(Path path, String message, Level level) {

    public enum Level {
        INFO, WARN, ERROR
    }

    public static Violation info(Path path, String message) {
        return new Violation(path, message, Level.INFO);
    }

    public static Violation warn(Path path, String message) {
        return new Violation(path, message, Level.WARN);
    }

    public static Violation error(Path path, String message) {
        return new Violation(path, message, Level.ERROR);
    }
}
