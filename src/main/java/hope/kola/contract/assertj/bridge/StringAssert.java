/*
 * Records AssertJ String assertions as a chain of named segments instead of running them. Each
 * fluent method calls the inherited segment with the AssertJ method name, attaches its operands in
 * parameter order and returns this for chaining. Single strings go through newString, string
 * arrays through newStringArray, and sizes or counts through newInteger. primitiveType tags the
 * chain as STRING, and assertJClass names AssertJ's AbstractStringAssert. Some methods take
 * parameters that never reach a segment, so a recorded call can carry fewer arguments than its
 * Java method.
 */
package hope.kola.contract.assertj.bridge;

import com.palantir.javapoet.ClassName;

import hope.kola.contract.assertj.model.DynamicProperty;
import hope.kola.contract.assertj.model.PrimitiveType;

import java.io.File;
import java.util.function.Consumer;

public class StringAssert extends AssertThat<StringAssert> {

    @Override
    public PrimitiveType primitiveType() {
        return PrimitiveType.STRING;
    }

    @Override
    public ClassName assertJClass() {
        return ClassName.get("org.assertj.core.api", "AbstractStringAssert");
    }

    public StringAssert isLessThan(String expected) {
        // AssertJ compares strings by natural String ordering, so "apple" is less than "banana",
        // and "Zebra" is less than "apple" because uppercase letters sort before lowercase ones.
        segment("isLessThan").argument(DynamicProperty.newString(expected));
        return this;
    }

    public StringAssert isLessThanOrEqualTo(String expected) {
        segment("isLessThanOrEqualTo").argument(DynamicProperty.newString(expected));
        return this;
    }

    public StringAssert isGreaterThan(String expected) {
        segment("isGreaterThan").argument(DynamicProperty.newString(expected));
        return this;
    }

    public StringAssert isGreaterThanOrEqualTo(String expected) {
        segment("isGreaterThanOrEqualTo").argument(DynamicProperty.newString(expected));
        return this;
    }

    /**
     * Start is appended before end. Both bounds are inclusive in AssertJ, so "b" passes
     * isBetween("a", "b").
     */
    public StringAssert isBetween(String start, String end) {
        segment("isBetween")
            .argument(DynamicProperty.newString(start))
            .argument(DynamicProperty.newString(end));
        return this;
    }

    public StringAssert isStrictlyBetween(String start, String end) {
        // Both bounds are excluded, so "b" fails isStrictlyBetween("a", "b") while "ab" passes,
        // since "a" < "ab" < "b".
        segment("isStrictlyBetween")
            .argument(DynamicProperty.newString(start))
            .argument(DynamicProperty.newString(end));
        return this;
    }

    public StringAssert isBase64() {
        // No argument is attached; AssertJ decides from the actual string alone whether it is
        // valid Base64.
        segment("isBase64");
        return this;
    }

    // Only the template is recorded; the format arguments are not passed on.
    public StringAssert isEqualTo(String expected, Object[] args) {
        segment("isEqualTo").argument(DynamicProperty.newString(expected));
        return this;
    }

    public StringAssert isEqualTo(String expected) {
        // This overload attaches the same segment as the two-argument one above, so both build
        // identical chains for the same expected string.
        segment("isEqualTo").argument(DynamicProperty.newString(expected));
        return this;
    }

    public StringAssert isNullOrEmpty() {
        // Only isNullOrEmpty passes in AssertJ when the actual value is null; isEmpty and
        // isNotEmpty both fail on null.
        segment("isNullOrEmpty");
        return this;
    }

    public StringAssert isEmpty() {
        segment("isEmpty");
        return this;
    }

    public StringAssert isNotEmpty() {
        segment("isNotEmpty");
        return this;
    }

    public StringAssert isBlank() {
        // AssertJ's isBlank passes for "", " " and a string of tabs and newlines, whereas isEmpty
        // passes only for "".
        segment("isBlank");
        return this;
    }

    public StringAssert isNotBlank() {
        segment("isNotBlank");
        return this;
    }

    public StringAssert containsWhitespaces() {
        // containsWhitespaces needs at least one whitespace character, and containsOnlyWhitespaces
        // needs every character to be whitespace. For " a ", doesNotContainOnlyWhitespaces passes
        // but doesNotContainAnyWhitespaces fails.
        segment("containsWhitespaces");
        return this;
    }

    public StringAssert containsOnlyWhitespaces() {
        segment("containsOnlyWhitespaces");
        return this;
    }

    public StringAssert doesNotContainAnyWhitespaces() {
        segment("doesNotContainAnyWhitespaces");
        return this;
    }

    public StringAssert doesNotContainOnlyWhitespaces() {
        segment("doesNotContainOnlyWhitespaces");
        return this;
    }

    public StringAssert isJavaBlank() {
        segment("isJavaBlank");
        return this;
    }

    public StringAssert isNotJavaBlank() {
        segment("isNotJavaBlank");
        return this;
    }

    public StringAssert hasSize(Integer size) {
        // hasSize(3) expects a string of three characters such as "abc"; the count is attached as
        // a boxed Integer.
        segment("hasSize").argument(DynamicProperty.newInteger(size));
        return this;
    }

    public StringAssert hasSizeLessThan(Integer size) {
        segment("hasSizeLessThan").argument(DynamicProperty.newInteger(size));
        return this;
    }

    public StringAssert hasSizeLessThanOrEqualTo(Integer size) {
        segment("hasSizeLessThanOrEqualTo").argument(DynamicProperty.newInteger(size));
        return this;
    }

    public StringAssert hasSizeGreaterThan(Integer size) {
        segment("hasSizeGreaterThan").argument(DynamicProperty.newInteger(size));
        return this;
    }

    public StringAssert hasSizeGreaterThanOrEqualTo(Integer size) {
        segment("hasSizeGreaterThanOrEqualTo").argument(DynamicProperty.newInteger(size));
        return this;
    }

    public StringAssert hasSizeBetween(Integer start, Integer end) {
        // The lower size is attached before the upper. AssertJ includes both ends, so "abc" passes
        // hasSizeBetween(3, 5).
        segment("hasSizeBetween")
            .argument(DynamicProperty.newInteger(start))
            .argument(DynamicProperty.newInteger(end));
        return this;
    }

    public StringAssert hasLineCount(Integer size) {
        // AssertJ counts lines here, not characters, so "a\nb" passes hasLineCount(2).
        segment("hasLineCount").argument(DynamicProperty.newInteger(size));
        return this;
    }

    public StringAssert hasSameSizeAs(String other) {
        // The other string is attached whole, but AssertJ compares only lengths, so "abc" passes
        // hasSameSizeAs("xyz").
        segment("hasSameSizeAs").argument(DynamicProperty.newString(other));
        return this;
    }

    public StringAssert isEqualToIgnoringCase(String other) {
        // AssertJ compares without regard to case, so "Hello" passes
        // isEqualToIgnoringCase("HELLO").
        segment("isEqualToIgnoringCase").argument(DynamicProperty.newString(other));
        return this;
    }

    public StringAssert isNotEqualToIgnoringCase(String other) {
        segment("isNotEqualToIgnoringCase").argument(DynamicProperty.newString(other));
        return this;
    }

    public StringAssert containsOnlyDigits() {
        segment("containsOnlyDigits");
        return this;
    }

    public StringAssert containsOnlyOnce(String sequence) {
        segment("containsOnlyOnce").argument(DynamicProperty.newString(sequence));
        return this;
    }

    public StringAssert contains(String[] sequence) {
        // The whole array becomes a single property through newStringArray rather than one
        // argument per element. AssertJ requires every listed value to occur in the actual string.
        segment("contains").argument(DynamicProperty.newStringArray(sequence));
        return this;
    }

    public StringAssert containsAnyOf(String[] sequence) {
        // The segment has the same shape as contains, but AssertJ is satisfied by any one of the
        // listed values.
        segment("containsAnyOf").argument(DynamicProperty.newStringArray(sequence));
        return this;
    }

    public StringAssert containsSequence(String[] sequence) {
        // containsSequence needs the values in order with nothing between them, while
        // containsSubsequence allows gaps. For "abcd", {"a", "b"} passes both, but {"a", "c"}
        // passes only the subsequence check.
        segment("containsSequence").argument(DynamicProperty.newStringArray(sequence));
        return this;
    }

    public StringAssert containsSubsequence(String[] sequence) {
        segment("containsSubsequence").argument(DynamicProperty.newStringArray(sequence));
        return this;
    }

    public StringAssert containsIgnoringCase(String sequence) {
        segment("containsIgnoringCase").argument(DynamicProperty.newString(sequence));
        return this;
    }

    public StringAssert containsIgnoringWhitespaces(String[] sequence) {
        segment("containsIgnoringWhitespaces").argument(DynamicProperty.newStringArray(sequence));
        return this;
    }

    public StringAssert containsIgnoringNewLines(String[] sequence) {
        segment("containsIgnoringNewLines").argument(DynamicProperty.newStringArray(sequence));
        return this;
    }

    public StringAssert doesNotContain(String[] sequence) {
        segment("doesNotContain").argument(DynamicProperty.newStringArray(sequence));
        return this;
    }

    public StringAssert doesNotContainIgnoringCase(String[] sequence) {
        segment("doesNotContainIgnoringCase").argument(DynamicProperty.newStringArray(sequence));
        return this;
    }

    public StringAssert doesNotContainPattern(String regEx) {
        // The regular expression is attached as a plain string through newString; this method does
        // not compile it.
        segment("doesNotContainPattern").argument(DynamicProperty.newString(regEx));
        return this;
    }

    public StringAssert startsWith(String prefix) {
        // The start, end and pattern checks below each attach exactly one string property, so they
        // all build segments of the same shape.
        segment("startsWith").argument(DynamicProperty.newString(prefix));
        return this;
    }

    public StringAssert startsWithIgnoringCase(String prefix) {
        segment("startsWithIgnoringCase").argument(DynamicProperty.newString(prefix));
        return this;
    }

    public StringAssert doesNotStartWith(String prefix) {
        segment("doesNotStartWith").argument(DynamicProperty.newString(prefix));
        return this;
    }

    public StringAssert doesNotStartWithIgnoringCase(String prefix) {
        segment("doesNotStartWithIgnoringCase").argument(DynamicProperty.newString(prefix));
        return this;
    }

    public StringAssert endsWith(String suffix) {
        segment("endsWith").argument(DynamicProperty.newString(suffix));
        return this;
    }

    public StringAssert endsWithIgnoringCase(String suffix) {
        segment("endsWithIgnoringCase").argument(DynamicProperty.newString(suffix));
        return this;
    }

    public StringAssert doesNotEndWith(String suffix) {
        segment("doesNotEndWith").argument(DynamicProperty.newString(suffix));
        return this;
    }

    public StringAssert doesNotEndWithIgnoringCase(String suffix) {
        segment("doesNotEndWithIgnoringCase").argument(DynamicProperty.newString(suffix));
        return this;
    }

    public StringAssert doesNotMatch(String regex) {
        // AssertJ matches the regex against the whole string here, whereas doesNotContainPattern
        // looks for a match anywhere inside it.
        segment("doesNotMatch").argument(DynamicProperty.newString(regex));
        return this;
    }

    public StringAssert isXmlEqualTo(String expectedXml) {
        // The expected XML is attached as raw text; AssertJ formats both documents before
        // comparing them, so layout whitespace between elements does not decide the result.
        segment("isXmlEqualTo").argument(DynamicProperty.newString(expectedXml));
        return this;
    }

    public StringAssert isXmlEqualToContentOf(File expectedXml) {
        // No segment is recorded for file-based XML comparison.
        return this;
    }

    public StringAssert isEqualToIgnoringWhitespace(String expected) {
        // AssertJ removes all whitespace when ignoring it, so "a b" equals "ab". Normalizing
        // instead collapses runs to one space and trims, so "a  b " equals "a b" but not "ab".
        segment("isEqualToIgnoringWhitespace").argument(DynamicProperty.newString(expected));
        return this;
    }

    public StringAssert isNotEqualToIgnoringWhitespace(String expected) {
        segment("isNotEqualToIgnoringWhitespace").argument(DynamicProperty.newString(expected));
        return this;
    }

    public StringAssert isEqualToNormalizingWhitespace(String expected) {
        segment("isEqualToNormalizingWhitespace").argument(DynamicProperty.newString(expected));
        return this;
    }

    public StringAssert isNotEqualToNormalizingWhitespace(String expected) {
        segment("isNotEqualToNormalizingWhitespace").argument(DynamicProperty.newString(expected));
        return this;
    }

    public StringAssert isEqualToNormalizingPunctuationAndWhitespace(String expected) {
        // AssertJ drops punctuation as well as normalizing whitespace, so "Hello, world!" equals
        // "Hello world".
        segment("isEqualToNormalizingPunctuationAndWhitespace").argument(DynamicProperty.newString(expected));
        return this;
    }

    public StringAssert isSubstringOf(String expected) {
        // The roles are reversed from the contains checks: the actual string must appear inside
        // the argument, so "b" passes isSubstringOf("abc").
        segment("isSubstringOf").argument(DynamicProperty.newString(expected));
        return this;
    }

    public StringAssert containsPattern(String regex) {
        segment("containsPattern").argument(DynamicProperty.newString(regex));
        return this;
    }

    // Only the pattern is recorded; the consumer is not passed on.
    public StringAssert containsPatternSatisfying(String regex, Consumer matchSatisfies) {
        segment("containsPatternSatisfying").argument(DynamicProperty.newString(regex));
        return this;
    }

    public StringAssert isEqualToNormalizingNewlines(String expected) {
        // Normalizing turns "\r\n" into "\n" before comparing, whereas ignoring removes line
        // breaks entirely. As a result, "a\nb" equals "ab" only under isEqualToIgnoringNewLines.
        segment("isEqualToNormalizingNewlines").argument(DynamicProperty.newString(expected));
        return this;
    }

    public StringAssert isEqualToIgnoringNewLines(String expected) {
        segment("isEqualToIgnoringNewLines").argument(DynamicProperty.newString(expected));
        return this;
    }

    public StringAssert isLowerCase() {
        segment("isLowerCase");
        return this;
    }

    public StringAssert isMixedCase() {
        segment("isMixedCase");
        return this;
    }

    public StringAssert isUpperCase() {
        segment("isUpperCase");
        return this;
    }

    public StringAssert isEqualToNormalizingUnicode(String expected) {
        // The expected string is attached without normalization. AssertJ applies Unicode NFC to
        // both sides, so a precomposed é matches an e followed by a combining accent.
        segment("isEqualToNormalizingUnicode").argument(DynamicProperty.newString(expected));
        return this;
    }

    public StringAssert isAlphabetic() {
        segment("isAlphabetic");
        return this;
    }

    public StringAssert isAlphanumeric() {
        segment("isAlphanumeric");
        return this;
    }

    public StringAssert isASCII() {
        // Character-class checks like this one attach no argument; AssertJ tests the characters of
        // the actual string against the named class.
        segment("isASCII");
        return this;
    }

    public StringAssert isHexadecimal() {
        segment("isHexadecimal");
        return this;
    }

    public StringAssert isPrintable() {
        segment("isPrintable");
        return this;
    }

    public StringAssert isVisible() {
        segment("isVisible");
        return this;
    }
}
