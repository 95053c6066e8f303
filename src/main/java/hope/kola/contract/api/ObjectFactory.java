/*
 * Gives contract scripts a mixin of default helpers for building test data. It offers date and
 * time constructors and parsers, readers of the current clock, random strings that match a regular
 * expression, BigDecimal and BigInteger builders, and UUIDs. Any implementer gets them all, plus
 * the shared Mocker faker. Each now* helper reads the clock on its own, so values from separate
 * calls can straddle a boundary: nowYear and nowMonth taken just around midnight may describe
 * different days.
 */
package hope.kola.contract.api;

import com.mifmif.common.regex.Generex;

import hope.kola.contract.faker.FakerObjectFactory;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * 注意 : 随机生成必须要保证此生成结果将不被使用
 * 注意 : 人工生成的数据 考虑 使用随机生成序列
 */
public interface ObjectFactory {
    /**
     * Interface fields are implicitly static and final, so every implementer shares this one faker
     * instance.
     */
    FakerObjectFactory Mocker = FakerObjectFactory.FAKER_OBJECT_FACTORY;

    /**
     * Arrays.asList returns a fixed-size list backed by the varargs array; add or remove throw
     * UnsupportedOperationException.
     */
    default <T> List<T> asList(T... values) {
        return Arrays.asList(values);
    }

    default LocalDateTime nowDateTime() {
        return LocalDateTime.now();
    }

    default LocalDateTime ofDateTime(int year, int month, int dayOfMonth, int hour, int minute) {
        return LocalDateTime.of(year, month, dayOfMonth, hour, minute);
    }

    default DateTimeFormatter basicIsoDateFormatter() {
        return DateTimeFormatter.BASIC_ISO_DATE;
    }

    default DateTimeFormatter isoDateFormatter() {
        return DateTimeFormatter.ISO_DATE;
    }

    /**
     * Parses the ISO local date-time form yyyy-MM-ddTHH:mm[:ss]; other text throws
     * DateTimeParseException.
     */
    default LocalDateTime ofDateTime(String value) {
        return LocalDateTime.parse(value);
    }

    /**
     * The pattern is compiled on every call; text that does not match it throws
     * DateTimeParseException.
     */
    default LocalDateTime ofDateTime(String value, String pattern) {
        return LocalDateTime.parse(value, DateTimeFormatter.ofPattern(pattern));
    }

    default LocalDateTime ofDateTime(int year, int month, int dayOfMonth, int hour, int minute, int second, int nanosecond) {
        return LocalDateTime.of(year, month, dayOfMonth, hour, minute, second, nanosecond);
    }

    default LocalDate ofDate(int year, int month, int dayOfMonth) {
        return LocalDate.of(year, month, dayOfMonth);
    }

    default LocalDate ofDate(String value) {
        return LocalDate.parse(value);
    }

    /**
     * As with the date-time variant, the pattern must match the whole text or
     * DateTimeParseException is thrown.
     */
    default LocalDate ofDate(String value, String pattern) {
        return LocalDate.parse(value, DateTimeFormatter.ofPattern(pattern));
    }

    default LocalTime ofTime(int hour, int minute) {
        return LocalTime.of(hour, minute);
    }

    default LocalTime ofTime(String value) {
        return LocalTime.parse(value);
    }

    default LocalTime ofTime(String value, String pattern) {
        return LocalTime.parse(value, DateTimeFormatter.ofPattern(pattern));
    }

    default LocalTime nowTime() {
        return LocalTime.now();
    }

    /**
     * Each call reads the system clock afresh in the default time zone.
     */
    default Integer nowYear() {
        return LocalDate.now().getYear();
    }

    default Integer nowMonth() {
        return LocalDate.now().getMonthValue();
    }

    default Integer nowDayOfMonth() {
        return LocalDate.now().getDayOfMonth();
    }

    default Integer nowDayOfYear() {
        return LocalDate.now().getDayOfYear();
    }

    default DayOfWeek nowDayOfWeek() {
        return LocalDate.now().getDayOfWeek();
    }

    default Integer nowHour() {
        return LocalTime.now().getHour();
    }

    default Integer nowMinute() {
        return LocalTime.now().getMinute();
    }

    default Integer nowSecond() {
        return LocalTime.now().getSecond();
    }

    /**
     * Builds a new Generex automaton from the regex on every call and returns one random string it
     * matches.
     */
    default String regular(String reg) {
        return new Generex(reg).random();
    }

    /**
     * Asks Generex for a random match at least minLength characters long.
     */
    default String regular(String reg, int minLength) {
        return new Generex(reg).random(minLength);
    }

    default String regular(String reg, int minLength, int maxLength) {
        return new Generex(reg).random(minLength, maxLength);
    }

    default BigDecimal ofBigDecimal(String value) {
        return new BigDecimal(value);
    }

    default BigDecimal ofBigDecimal(Long value) {
        return new BigDecimal(value);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
     * 0.1000000000000000055511151231257827...; use the String overload for exact decimals. A null
     * argument throws NullPointerException on unboxing.
     */
    default BigDecimal ofBigDecimal(Double value) {
        return new BigDecimal(value);
    }

    default BigDecimal ofBigDecimal(Integer value) {
        return new BigDecimal(value);
    }

    /**
     * Same binary-expansion effect as the Double overload, since the float is widened to double
     * first.
     */
    default BigDecimal ofBigDecimal(Float value) {
        return new BigDecimal(value);
    }

    default BigInteger ofBigInteger(String value) {
        return new BigInteger(value);
    }

    /**
     * A null argument throws NullPointerException when unboxed.
     */
    default BigInteger ofBigInteger(Long value) {
        return BigInteger.valueOf(value);
    }

    default Long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * nanoTime has no fixed origin, so only differences between two calls are meaningful.
     */
    default Long nanoTime() {
        return System.nanoTime();
    }

    default UUID randomUUID() {
        return UUID.randomUUID();
    }
}
