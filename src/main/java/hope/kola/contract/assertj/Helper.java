package hope.kola.contract.assertj;

import com.palantir.javapoet.ArrayTypeName;
import com.palantir.javapoet.ClassName;
import com.palantir.javapoet.CodeBlock;
import com.palantir.javapoet.TypeName;

import hope.kola.contract.assertj.model.DynamicProperty;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.assertj.core.data.Offset;

/**
 * Maps DSL type names to JavaPoet types and writes AssertJ Offset expressions into generated code.
 */
public class Helper {

  // Maps a supported type to the name of the DynamicProperty factory method for it
  static final Map<TypeName, String> PRIMITIVE_SUPPORTS =
      new HashMap<TypeName, String>() {
        {
          // Keys are boxed types and lookups use TypeName equality, so a primitive such as
          // TypeName.INT finds no entry. mapperName returns boxed types so that its results match
          // these keys.
          put(ClassName.get(Boolean.class), "newBoolean");
          put(ClassName.get(Integer.class), "newInteger");
          put(ClassName.get(Long.class), "newLong");
          put(ClassName.get(Double.class), "newDouble");
          put(ClassName.get(Float.class), "newFloat");
          put(ClassName.get(LocalDate.class), "newLocalDate");
          put(ClassName.get(LocalDateTime.class), "newLocalDateTime");
          put(ClassName.get(LocalTime.class), "newLocalTime");
          put(ClassName.get(BigDecimal.class), "newBigDecimal");
          put(ClassName.get(BigInteger.class), "newBigInteger");
          put(ClassName.get(String.class), "newString");
          put(ClassName.get(Instant.class), "newInstant");
          put(ClassName.get(Offset.class), "newOffset");
          put(ClassName.get(Byte.class), "newByte");
          put(ClassName.get(Month.class), "newMonth");
          put(ClassName.get(Short.class), "newShort");
          // Array keys use boxed element types, matching what mapperName returns for "int[]",
          // "byte[]" and "java.lang.CharSequence[]".
          put(ArrayTypeName.of(String.class), "newStringArray");
          put(ArrayTypeName.of(Integer.class), "newIntegerArray");
          put(ArrayTypeName.of(Long.class), "newLongArray");
          put(ArrayTypeName.of(Double.class), "newDoubleArray");
          put(ArrayTypeName.of(Float.class), "newFloatArray");
          put(ArrayTypeName.of(Byte.class), "newByteArray");
        }
      };

  public static DynamicProperty<Offset> newOffset(Offset offset) {
    return DynamicProperty.newGeneric(offset, offsetBuilder(offset));
  }

  public static Consumer<CodeBlock.Builder> offsetBuilder(Offset offset) {
    return builder -> {
      // For example, a non-strict offset of 5 emits Offset.offset(5). A strict one emits
      // Offset.strictOffset(5). The value is written as a literal of its own type.
      if (offset.strict) {
        builder.add("$T.strictOffset($L)", Offset.class, literal(offset.value));
      } else {
        builder.add("$T.offset($L)", Offset.class, literal(offset.value));
      }
    };
  }

  /**
   * Keeps the offset's type in generated code, e.g. 2l for a Long, so Offset.offset(2l) matches a
   * long assertion. Integer and Double values are written through their toString().
   */
  private static CodeBlock literal(Object value) {
    if (value instanceof Long it) return DynamicProperty.newLong(it).code().build();
    if (value instanceof Float it) return DynamicProperty.newFloat(it).code().build();
    if (value instanceof Short it) return DynamicProperty.newShort(it).code().build();
    if (value instanceof Byte it) return DynamicProperty.newByte(it).code().build();
    if (value instanceof BigDecimal it) return DynamicProperty.newBigDecimal(it).code().build();
    if (value instanceof BigInteger it) return DynamicProperty.newBigInteger(it).code().build();
    return CodeBlock.of("$L", value);
  }

  /**
   * Returns null for any type without an entry, including Character, even though mapperName
   * produces it for "char".
   */
  public static String method(TypeName typeName) {
    return PRIMITIVE_SUPPORTS.get(typeName);
  }

  /**
   * Primitive names become boxed classes, and CharSequence is narrowed to String, so the result
   * can be looked up in PRIMITIVE_SUPPORTS.
   */
  public static TypeName mapperName(String name) {
    switch (name) {
      case "boolean":
      case "bool":
        return ClassName.get(Boolean.class);
      case "int":
        return ClassName.get(Integer.class);
      case "long":
        return ClassName.get(Long.class);
      case "double":
        return ClassName.get(Double.class);
      case "float":
        return ClassName.get(Float.class);
      case "short":
        return ClassName.get(Short.class);
      case "char":
        return ClassName.get(Character.class);
      case "byte":
        return ClassName.get(Byte.class);
      case "byte[]":
        return ArrayTypeName.of(Byte.class);
      case "java.lang.CharSequence":
        return ClassName.get(String.class);
      case "java.lang.CharSequence[]":
        return ArrayTypeName.of(String.class);
      default:
        // The element name goes through this switch too, so "int[]" gives Integer[] like "int".
        if (name.endsWith("[]")) {
          String elementName = name.substring(0, name.length() - 2);
          return ArrayTypeName.of(mapperName(elementName));
        }
        return ClassName.bestGuess(name);
    }
  }
}
