/*
 * Collects what a response must satisfy, as set through a Groovy closure or Java consumer DSL: an
 * expected status code, a success or failure flag, header and cookie checks, and an ordered list
 * of per-path body assertions. Each typed assert method creates a fresh assertion object, pairs it
 * with the path in a ResponseBodyVerification, lets the caller's closure or consumer configure
 * that same object, then appends the pair. Code that consumes this object checks the has-methods
 * before reading the accessors, because headers and cookies stay null until their blocks run. The
 * status setters all write one field, so the last call wins.
 */
package hope.kola.contract.api;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

import hope.kola.contract.assertj.bridge.BigDecimalAssert;
import hope.kola.contract.assertj.bridge.BigIntegerAssert;
import hope.kola.contract.assertj.bridge.BooleanAssert;
import hope.kola.contract.assertj.bridge.ByteAssert;
import hope.kola.contract.assertj.bridge.DoubleAssert;
import hope.kola.contract.assertj.bridge.FloatAssert;
import hope.kola.contract.assertj.bridge.InstantAssert;
import hope.kola.contract.assertj.bridge.IntegerAssert;
import hope.kola.contract.assertj.bridge.LocalDateAssert;
import hope.kola.contract.assertj.bridge.LocalDateTimeAssert;
import hope.kola.contract.assertj.bridge.LocalTimeAssert;
import hope.kola.contract.assertj.bridge.LongAssert;
import hope.kola.contract.assertj.bridge.PeriodAssert;
import hope.kola.contract.assertj.bridge.ShortAssert;
import hope.kola.contract.assertj.bridge.StringAssert;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ThenVerification {

	/**
	 * Entries keep the order in which the assert methods were called, and the same path may appear
	 * more than once.
	 */
	protected List<ResponseBodyVerification> pathVerifyList = new ArrayList<>();
	protected HeadVerifications headers;
	protected CookieVerifications cookies;
	/**
	 * Null until a status method is called; every status setter and shortcut below overwrites it.
	 */
	private Integer status;
	/**
	 * Three states: null means neither isOk nor isFail was called, so readers must check for null
	 * before unboxing.
	 */
	private Boolean expectSuccess;

	public void isOk() {
		this.expectSuccess = true;
	}

	public void isFail() {
		this.expectSuccess = false;
	}

	/**
	 * Stores only the numeric code, so a null HttpStatus throws a NullPointerException here and
	 * leaves the previous status untouched.
	 */
	public void status(HttpStatus status) {
		this.status = status.code();
	}

	public void status(int status) {
		this.status = status;
	}

	/**
	 * Returns null when no status was given, which lets callers skip the status check entirely.
	 */
	public Integer status() {
		return status;
	}

	public Boolean expectSuccess() {
		return expectSuccess;
	}

	/**
	 * Returns the live list, so changes made by the caller show up in this object.
	 */
	public List<ResponseBodyVerification> pathVerifyList() {
		return pathVerifyList;
	}

	/**
	 * False both for an empty list and for a list field set to null by a subclass.
	 */
	public boolean hasPathVerification() {
		return pathVerifyList != null && !pathVerifyList.isEmpty();
	}

	/**
	 * True only if a headers block ran and it recorded at least one entry; an empty block counts
	 * as no headers.
	 */
	public boolean hasHeaders() {
		return headers != null && headers.hasEntries();
	}

	public HeadVerifications headers() {
		return headers;
	}

	/**
	 * Replaces any earlier headers object, so a second headers block discards everything the first
	 * one recorded.
	 */
	public void headers(Consumer<HeadVerifications> consumer) {
		headers = new HeadVerifications();
		consumer.accept(headers);
	}

	/**
	 * The closure's delegate is set to the new object, so unqualified calls inside the Groovy
	 * block resolve against HeadVerifications.
	 */
	public void headers(@DelegatesTo(HeadVerifications.class) Closure consumer) {
		headers = new HeadVerifications();
		consumer.setDelegate(headers);
		consumer.call();
	}

	/**
	 * Same rule as hasHeaders: both a cookies block and at least one recorded entry are needed.
	 */
	public boolean hasCookies() {
		return cookies != null && cookies.hasEntries();
	}

	public CookieVerifications cookies() {
		return cookies;
	}

	/**
	 * Replaces any earlier cookies object; entries from a previous cookies block are lost.
	 */
	public void cookies(Consumer<CookieVerifications> consumer) {
		cookies = new CookieVerifications();
		consumer.accept(cookies);
	}

	public void cookies(@DelegatesTo(CookieVerifications.class) Closure consumer) {
		cookies = new CookieVerifications();
		consumer.setDelegate(cookies);
		consumer.call();
	}

	/**
	 * The verification is created before the closure runs but holds the same assert object, so
	 * whatever the closure configures is visible through it; if the closure throws, nothing is
	 * appended.
	 */
	public void bigDecimalAssert(String path, @DelegatesTo(BigDecimalAssert.class) Closure closure) {
		var bigDecimalAssert = new BigDecimalAssert();
		var verify = new ResponseBodyVerification(path, bigDecimalAssert);
		closure.setDelegate(bigDecimalAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	public void bigIntegerAssert(String path, @DelegatesTo(BigIntegerAssert.class) Closure closure) {
		var bigIntegerAssert = new BigIntegerAssert();
		var verify = new ResponseBodyVerification(path, bigIntegerAssert);
		closure.setDelegate(bigIntegerAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	/**
	 * Java counterpart of the closure overload: the consumer receives the assert object directly
	 * instead of acting as its delegate.
	 */
	public void bigIntegerAssert(String path, Consumer<BigIntegerAssert> consumer) {
		var bigIntegerAssert = new BigIntegerAssert();
		var verify = new ResponseBodyVerification(path, bigIntegerAssert);
		consumer.accept(bigIntegerAssert);
		pathVerifyList.add(verify);
	}

	/**
	 * Every typed assert method below follows the same order: new assert, wrap with path,
	 * configure, append.
	 */
	public void booleanAssert(String path, @DelegatesTo(BooleanAssert.class) Closure closure) {
		var booleanAssert = new BooleanAssert();
		var verify = new ResponseBodyVerification(path, booleanAssert);
		closure.setDelegate(booleanAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	public void byteAssert(String path, @DelegatesTo(ByteAssert.class) Closure closure) {
		var byteAssert = new ByteAssert();
		var verify = new ResponseBodyVerification(path, byteAssert);
		closure.setDelegate(byteAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	public void doubleAssert(String path, @DelegatesTo(DoubleAssert.class) Closure closure) {
		var doubleAssert = new DoubleAssert();
		var verify = new ResponseBodyVerification(path, doubleAssert);
		closure.setDelegate(doubleAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	public void floatAssert(String path, @DelegatesTo(FloatAssert.class) Closure closure) {
		var floatAssert = new FloatAssert();
		var verify = new ResponseBodyVerification(path, floatAssert);
		closure.setDelegate(floatAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	public void instantAssert(String path, @DelegatesTo(InstantAssert.class) Closure closure) {
		var instantAssert = new InstantAssert();
		var verify = new ResponseBodyVerification(path, instantAssert);
		closure.setDelegate(instantAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	public void integerAssert(String path, @DelegatesTo(IntegerAssert.class) Closure closure) {
		var integerAssert = new IntegerAssert();
		var verify = new ResponseBodyVerification(path, integerAssert);
		closure.setDelegate(integerAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	public void localDateAssert(String path, @DelegatesTo(LocalDateAssert.class) Closure closure) {
		var localDateAssert = new LocalDateAssert();
		var verify = new ResponseBodyVerification(path, localDateAssert);
		closure.setDelegate(localDateAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	public void localDateTimeAssert(String path, @DelegatesTo(LocalDateTimeAssert.class) Closure closure) {
		var localDateTimeAssert = new LocalDateTimeAssert();
		var verify = new ResponseBodyVerification(path, localDateTimeAssert);
		closure.setDelegate(localDateTimeAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	public void localTimeAssert(String path, @DelegatesTo(LocalTimeAssert.class) Closure closure) {
		var localTimeAssert = new LocalTimeAssert();
		var verify = new ResponseBodyVerification(path, localTimeAssert);
		closure.setDelegate(localTimeAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	public void longAssert(String path, @DelegatesTo(LongAssert.class) Closure closure) {
		var longAssert = new LongAssert();
		var verify = new ResponseBodyVerification(path, longAssert);
		closure.setDelegate(longAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	public void periodAssert(String path, @DelegatesTo(PeriodAssert.class) Closure closure) {
		var periodAssert = new PeriodAssert();
		var verify = new ResponseBodyVerification(path, periodAssert);
		closure.setDelegate(periodAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	public void shortAssert(String path, @DelegatesTo(ShortAssert.class) Closure closure) {
		var shortAssert = new ShortAssert();
		var verify = new ResponseBodyVerification(path, shortAssert);
		closure.setDelegate(shortAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	/**
	 * For example, stringAssert with a path and a closure adds one StringAssert entry for that
	 * path; calling it again for the same path adds a second entry rather than merging into the
	 * first.
	 */
	public void stringAssert(String path, @DelegatesTo(StringAssert.class) Closure closure) {
		var stringAssert = new StringAssert();
		var verify = new ResponseBodyVerification(path, stringAssert);
		closure.setDelegate(stringAssert);
		closure.call();
		pathVerifyList.add(verify);
	}

	/**
	 * Appends a ready-made assertion as given, with no configuration step; later changes to that
	 * object still affect this entry.
	 */
	public void stringAssert(String path, StringAssert stringAssert) {
		var verify = new ResponseBodyVerification(path, stringAssert);
		pathVerifyList.add(verify);
	}

	/**
	 * The shortcuts below only set the status code and do not touch expectSuccess, so a contract
	 * can set both independently.
	 */
	public void isBadRequest() {
		this.status = HttpStatus.BAD_REQUEST.code();
	}

	public void isUnauthorized() {
		this.status = HttpStatus.UNAUTHORIZED.code();
	}

	public void isPaymentRequired() {
		this.status = HttpStatus.PAYMENT_REQUIRED.code();
	}

	public void isForbidden() {
		this.status = HttpStatus.FORBIDDEN.code();
	}

	public void isNotFound() {
		this.status = HttpStatus.NOT_FOUND.code();
	}

	public void isMethodNotAllowed() {
		this.status = HttpStatus.METHOD_NOT_ALLOWED.code();
	}

	public void isNotAcceptable() {
		this.status = HttpStatus.NOT_ACCEPTABLE.code();
	}

	public void isProxyAuthenticationRequired() {
		this.status = HttpStatus.PROXY_AUTHENTICATION_REQUIRED.code();
	}

	public void isRequestTimeout() {
		this.status = HttpStatus.REQUEST_TIMEOUT.code();
	}

	public void isConflict() {
		this.status = HttpStatus.CONFLICT.code();
	}

	public void isGone() {
		this.status = HttpStatus.GONE.code();
	}

	public void isLengthRequired() {
		this.status = HttpStatus.LENGTH_REQUIRED.code();
	}

	public void isPreconditionFailed() {
		this.status = HttpStatus.PRECONDITION_FAILED.code();
	}

	public void isPayloadTooLarge() {
		this.status = HttpStatus.PAYLOAD_TOO_LARGE.code();
	}

	public void isUriTooLong() {
		this.status = HttpStatus.URI_TOO_LONG.code();
	}

	public void isUnsupportedMediaType() {
		this.status = HttpStatus.UNSUPPORTED_MEDIA_TYPE.code();
	}

	public void isRequestedRangeNotSatisfiable() {
		this.status = HttpStatus.REQUESTED_RANGE_NOT_SATISFIABLE.code();
	}

	public void isExpectationFailed() {
		this.status = HttpStatus.EXPECTATION_FAILED.code();
	}

	/**
	 * Like every shortcut here, this one takes its code from the matching HttpStatus constant
	 * rather than a literal number.
	 */
	public void isIAmATeapot() {
		this.status = HttpStatus.I_AM_A_TEAPOT.code();
	}

	public void isInsufficientSpaceOnResource() {
		this.status = HttpStatus.INSUFFICIENT_SPACE_ON_RESOURCE.code();
	}

	public void isMethodFailure() {
		this.status = HttpStatus.METHOD_FAILURE.code();
	}

	public void isDestinationLocked() {
		this.status = HttpStatus.DESTINATION_LOCKED.code();
	}

	public void isUnprocessableEntity() {
		this.status = HttpStatus.UNPROCESSABLE_ENTITY.code();
	}

	public void isLocked() {
		this.status = HttpStatus.LOCKED.code();
	}

	public void isFailedDependency() {
		this.status = HttpStatus.FAILED_DEPENDENCY.code();
	}

	public void isTooEarly() {
		this.status = HttpStatus.TOO_EARLY.code();
	}

	public void isUpgradeRequired() {
		this.status = HttpStatus.UPGRADE_REQUIRED.code();
	}

	public void isPreconditionRequired() {
		this.status = HttpStatus.PRECONDITION_REQUIRED.code();
	}

	public void isTooManyRequests() {
		this.status = HttpStatus.TOO_MANY_REQUESTS.code();
	}

	public void isRequestHeaderFieldsTooLarge() {
		this.status = HttpStatus.REQUEST_HEADER_FIELDS_TOO_LARGE.code();
	}

	public void isUnavailableForLegalReasons() {
		this.status = HttpStatus.UNAVAILABLE_FOR_LEGAL_REASONS.code();
	}

	/**
	 * Calling any of these after status(int) replaces the code that call stored.
	 */
	public void isInternalServerError() {
		this.status = HttpStatus.INTERNAL_SERVER_ERROR.code();
	}

	public void isNotImplemented() {
		this.status = HttpStatus.NOT_IMPLEMENTED.code();
	}

	public void isBadGateway() {
		this.status = HttpStatus.BAD_GATEWAY.code();
	}

	public void isServiceUnavailable() {
		this.status = HttpStatus.SERVICE_UNAVAILABLE.code();
	}

	public void isGatewayTimeout() {
		this.status = HttpStatus.GATEWAY_TIMEOUT.code();
	}

	public void isHttpVersionNotSupported() {
		this.status = HttpStatus.HTTP_VERSION_NOT_SUPPORTED.code();
	}

	public void isVariantAlsoNegotiates() {
		this.status = HttpStatus.VARIANT_ALSO_NEGOTIATES.code();
	}

	public void isInsufficientStorage() {
		this.status = HttpStatus.INSUFFICIENT_STORAGE.code();
	}

	public void isLoopDetected() {
		this.status = HttpStatus.LOOP_DETECTED.code();
	}

	public void isBandwidthLimitExceeded() {
		this.status = HttpStatus.BANDWIDTH_LIMIT_EXCEEDED.code();
	}

	public void isNotExtended() {
		this.status = HttpStatus.NOT_EXTENDED.code();
	}

	/**
	 * If several shortcuts are called in one block, only the last one's code remains in status.
	 */
	public void isNetworkAuthenticationRequired() {
		this.status = HttpStatus.NETWORK_AUTHENTICATION_REQUIRED.code();
	}
}
