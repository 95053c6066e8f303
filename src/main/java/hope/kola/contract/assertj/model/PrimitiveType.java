/*
 * Lists the value kinds the DSL can type, each mapped to the Java class that generated code
 * declares for it. className wraps that class as a JavaPoet ClassName, so a JavaFile can import
 * it.
 */
package hope.kola.contract.assertj.model;

import com.palantir.javapoet.ClassName;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.util.List;
import java.util.Map;

/**
 * The value types the DSL knows, each with the Java class that generated code declares for it.
 */
public enum PrimitiveType {
    STRING(String.class),
    INTEGER(Integer.class),
    LONG(Long.class),
    DOUBLE(Double.class),
    FLOAT(Float.class),
    SHORT(Short.class),
    BYTE(Byte.class),
    BOOLEAN(Boolean.class),
    BIG_DECIMAL(BigDecimal.class),
    BIG_INTEGER(BigInteger.class),
    DATE(LocalDate.class),
    DATE_TIME(LocalDateTime.class),
    TIME(LocalTime.class),
    INSTANT(Instant.class),
    PERIOD(Period.class),
    LIST(List.class),
    MAP(Map.class);

    private final Class<?> clz;

    PrimitiveType(Class<?> clz) {
        this.clz = clz;
    }

    public Class<?> clz() {
        return clz;
    }

    /**
     * For LIST and MAP this is the raw interface name, with no type arguments.
     */
    public ClassName className() {
        return ClassName.get(clz);
    }
}
