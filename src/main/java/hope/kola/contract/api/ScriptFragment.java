package hope.kola.contract.api;

import com.palantir.javapoet.CodeBlock;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

import hope.kola.contract.assertj.model.ObjectFragmentTrait;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.function.Consumer;

/**
 * Collects generated Java statements in one JavaPoet builder. Every method appends exactly one
 * statement, so the emitted code keeps the order of the calls.
 */
public class ScriptFragment implements ObjectFragmentTrait, KolaTestFunctions {

	/**
	 * One builder per fragment; nothing is ever removed from it, only appended.
	 */
	private final CodeBlock.Builder block = CodeBlock.builder();

	/**
	 * Returns the live builder rather than a built block, so statements added through it land in
	 * this fragment alongside the ones added by the helpers below.
	 */
	public CodeBlock.Builder block() {
		return block;
	}

	public void add(Consumer<CodeBlock.Builder> consumer) {
		consumer.accept(block);
	}

	/**
	 * The closure's resolve strategy is left as is, so a name the closure's owner also defines
	 * resolves against the owner before the builder.
	 */
	public void add(@DelegatesTo(CodeBlock.Builder.class) Closure consumer) {
		consumer.setDelegate(block);
		consumer.call();
	}

	//////////////// Local Variables Assignments

	/**
	 * Sets a value to a local variable
	 */
	public void localSet(String property, Integer value) {
		// $L writes the value's toString as raw code, so 42 becomes the statement "x = 42".
		block.addStatement("$L = $L", property, value);
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSet(String property, String value) {
		// $S writes a quoted, escaped Java string literal, so a value containing a quote or
		// newline still yields valid source.
		block.addStatement("$L = $S", property, value);
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSet(String property, Long value) {
		// The trailing l after $L is a literal suffix, so 5 is emitted as "x = 5l" and the right
		// side is typed as a long.
		block.addStatement("$L = $Ll", property, value);
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSet(String property, Double value) {
		// The d suffix makes 1.5 emit as "x = 1.5d", a double literal.
		block.addStatement("$L = $Ld", property, value);
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSet(String property, Float value) {
		// The f suffix makes 1.5 emit as "x = 1.5f"; without it the literal would be a double and
		// would not assign to a float.
		block.addStatement("$L = $Lf", property, value);
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSet(String property, BigDecimal value) {
		// The value is turned into a code expression by ofBigDecimal and embedded with $L, so the
		// expression is written unquoted as code.
		block.addStatement("$L = $L", property, ofBigDecimal(value).build());
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSet(String property, BigInteger value) {
		block.addStatement("$L = $L", property, ofBigInteger(value).build());
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSet(String property, LocalDate value) {
		block.addStatement("$L = $L", property, ofLocalDate(value).build());
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSetDate(String property, String value) {
		// Takes the date as text, so the parsing happens in whatever expression ofLocalDate
		// builds, not here.
		block.addStatement("$L = $L", property, ofLocalDate(value).build());
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSetDate(String property, String value, String pattern) {
		// The pattern is handed on with the text; how the pair is written out is decided by
		// ofLocalDate.
		block.addStatement("$L = $L", property, ofLocalDate(value, pattern).build());
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSet(String property, LocalDateTime value) {
		block.addStatement("$L = $L", property, ofLocalDateTime(value).build());
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSetDateTime(String property, String value) {
		block.addStatement("$L = $L", property, ofLocalDateTime(value).build());
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSetDateTime(String property, String value, String pattern) {
		block.addStatement("$L = $L", property, ofLocalDateTime(value, pattern).build());
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSet(String property, LocalTime value) {
		block.addStatement("$L = $L", property, ofLocalTime(value).build());
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSetTime(String property, String value) {
		block.addStatement("$L = $L", property, ofLocalTime(value).build());
	}

	/**
	 * Sets a value to a local variable
	 */
	public void localSetTime(String property, String value, String pattern) {
		block.addStatement("$L = $L", property, ofLocalTime(value, pattern).build());
	}

	//////////////// Variables Assignments

	/**
	 * Removes a previously declared global variable.
	 */
	public void removeGlobalValue(String property) {
		// The method name is passed as a $L argument instead of being written into the format
		// string, because JavaPoet would read "$V" there as a placeholder and reject it. Emits
		// _$V("name").
		block.addStatement("$L($S)", "_$V", property);
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSet(String property, Integer value) {
		// Emits $V("name",42); the name is always quoted with $S and the value written as code.
		block.addStatement("$L($S,$L)", "$V", property, value);
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSet(String property, String value) {
		block.addStatement("$L($S,$S)", "$V", property, value);
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSet(String property, Long value) {
		// Same l suffix as the local form: $V("name",5l).
		block.addStatement("$L($S,$Ll)", "$V", property, value);
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSet(String property, Double value) {
		block.addStatement("$L($S,$Ld)", "$V", property, value);
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSet(String property, Float value) {
		block.addStatement("$L($S,$Lf)", "$V", property, value);
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSet(String property, BigDecimal value) {
		block.addStatement("$L($S,$L)", "$V", property, ofBigDecimal(value).build());
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSet(String property, BigInteger value) {
		block.addStatement("$L($S,$L)", "$V", property, ofBigInteger(value).build());
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSet(String property, LocalDate value) {
		block.addStatement("$L($S,$L)", "$V", property, ofLocalDate(value).build());
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSetDate(String property, String value) {
		block.addStatement("$L($S,$L)", "$V", property, ofLocalDate(value).build());
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSetDate(String property, String value, String pattern) {
		block.addStatement("$L($S,$L)", "$V", property, ofLocalDate(value, pattern).build());
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSet(String property, LocalDateTime value) {
		block.addStatement("$L($S,$L)", "$V", property, ofLocalDateTime(value).build());
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSetDateTime(String property, String value) {
		block.addStatement("$L($S,$L)", "$V", property, ofLocalDateTime(value).build());
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSetDateTime(String property, String value, String pattern) {
		block.addStatement("$L($S,$L)", "$V", property, ofLocalDateTime(value, pattern).build());
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSet(String property, LocalTime value) {
		block.addStatement("$L($S,$L)", "$V", property, ofLocalTime(value).build());
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSetTime(String property, String value) {
		block.addStatement("$L($S,$L)", "$V", property, ofLocalTime(value).build());
	}

	/**
	 * Sets a global variable with the value
	 */
	public void globalSetTime(String property, String value, String pattern) {
		block.addStatement("$L($S,$L)", "$V", property, ofLocalTime(value, pattern).build());
	}

	/**
	 * Sets a global variable with the response value read at the given path
	 */
	public void globalSetFromResponse(String property, String path) {
		// The emitted statement refers to a variable named parsedResponse, so it compiles only
		// where such a variable is in scope. The path is passed as a quoted string, e.g. $V("id",
		// parsedResponse.read("data.id")).
		block.addStatement("$L($S, parsedResponse.read($S))", "$V", property, path);
	}

	/**
	 * Sets a global variable with the response header value which matches the given header name
	 */
	public void globalSetFromResponseHead(String property, String headerName) {
		// The emitted statement refers to a variable named response, which must be in scope where
		// this block is placed.
		block.addStatement("$L($S, response.header($S))", "$V", property, headerName);
	}

	/**
	 * Sets a global variable with the response cookie value which matches the given cookie name
	 */
	public void globalSetFromResponseCookie(String property, String cookieName) {
		// Like the header form; the cookie name is emitted as a quoted string.
		block.addStatement("$L($S, response.cookie($S))", "$V", property, cookieName);
	}

	//////////////// Global Non request specific Header Variables Assignments

	/**
	 * Removes a previously declared global request non-specific header variable.
	 */
	public void removeHeadValue(String property) {
		// Same placeholder reason as removeGlobalValue; emits _$H("name").
		block.addStatement("$L($S)", "_$H", property);
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSet(String property, Integer value) {
		// Header variables use the same call shape as globals, routed to $H instead of $V.
		block.addStatement("$L($S,$L)", "$H", property, value);
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSet(String property, String value) {
		block.addStatement("$L($S,$S)", "$H", property, value);
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSet(String property, Long value) {
		block.addStatement("$L($S,$Ll)", "$H", property, value);
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSet(String property, Double value) {
		block.addStatement("$L($S,$Ld)", "$H", property, value);
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSet(String property, Float value) {
		block.addStatement("$L($S,$Lf)", "$H", property, value);
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSet(String property, BigDecimal value) {
		block.addStatement("$L($S,$L)", "$H", property, ofBigDecimal(value).build());
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSet(String property, BigInteger value) {
		block.addStatement("$L($S,$L)", "$H", property, ofBigInteger(value).build());
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSet(String property, LocalDate value) {
		block.addStatement("$L($S,$L)", "$H", property, ofLocalDate(value).build());
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSetDate(String property, String value) {
		block.addStatement("$L($S,$L)", "$H", property, ofLocalDate(value).build());
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSetDate(String property, String value, String pattern) {
		block.addStatement("$L($S,$L)", "$H", property, ofLocalDate(value, pattern).build());
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSet(String property, LocalDateTime value) {
		block.addStatement("$L($S,$L)", "$H", property, ofLocalDateTime(value).build());
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSetDateTime(String property, String value) {
		block.addStatement("$L($S,$L)", "$H", property, ofLocalDateTime(value).build());
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSetDateTime(String property, String value, String pattern) {
		block.addStatement("$L($S,$L)", "$H", property, ofLocalDateTime(value, pattern).build());
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSet(String property, LocalTime value) {
		block.addStatement("$L($S,$L)", "$H", property, ofLocalTime(value).build());
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSetTime(String property, String value) {
		block.addStatement("$L($S,$L)", "$H", property, ofLocalTime(value).build());
	}

	/**
	 * Sets a global request non-specific header variable with the value
	 */
	public void headSetTime(String property, String value, String pattern) {
		block.addStatement("$L($S,$L)", "$H", property, ofLocalTime(value, pattern).build());
	}

	/**
	 * Sets a global request non-specific header variable from response with the value
	 */
	public void headSetFromResponse(String property, String path) {
		// The emitted statement requires parsedResponse to be in scope where the block is placed.
		block.addStatement("$L($S, parsedResponse.read($S))", "$H", property, path);
	}

	/**
	 * Sets a global request non-specific header variable with the response header value which matches the given header name
	 */
	public void headSetFromResponseHead(String property, String headerName) {
		block.addStatement("$L($S, response.header($S))", "$H", property, headerName);
	}

	/**
	 * Sets a global request non-specific header variable with the response cookie value which matches the given cookie name
	 */
	public void headSetFromResponseCookie(String property, String cookieName) {
		block.addStatement("$L($S, response.cookie($S))", "$H", property, cookieName);
	}
}
