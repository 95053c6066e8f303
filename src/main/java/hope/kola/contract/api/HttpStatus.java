/*
 * Enumerates HTTP client-error (4xx) and server-error (5xx) statuses, each holding its numeric
 * code, an English reason phrase and a Chinese description tagged as client or server side.
 * Constants are declared in ascending code order, so ordinal order matches numeric order. The
 * constructor sets each value once, and each is exposed both as a public final field and as an
 * accessor method of the same name, so callers may use either form.
 */
package hope.kola.contract.api;

public enum HttpStatus {
    /**
     * Each 4xx constant's Chinese text ends in (客户端), marking a client-side error; e.g. NOT_FOUND
     * carries 404, "Not Found" and 资源未发现(客户端).
     */
    BAD_REQUEST(400, "Bad Request", "错误请求(客户端)"),
    UNAUTHORIZED(401, "Unauthorized", "未授权(客户端)"),
    PAYMENT_REQUIRED(402, "Payment Required", "未支付(客户端)"),
    FORBIDDEN(403, "Forbidden", "禁止访问(客户端)"),
    NOT_FOUND(404, "Not Found", "资源未发现(客户端)"),
    METHOD_NOT_ALLOWED(405, "Method Not Allowed", "方法禁止访问(客户端)"),
    NOT_ACCEPTABLE(406, "Not Acceptable", "请求无法接受(客户端)"),
    PROXY_AUTHENTICATION_REQUIRED(407, "Proxy Authentication Required", "代理授权错误(客户端)"),
    REQUEST_TIMEOUT(408, "Request Timeout", "请求超时(客户端)"),
    CONFLICT(409, "Conflict", "冲突(客户端)"),
    GONE(410, "Gone", "丢失(客户端)"),
    LENGTH_REQUIRED(411, "Length Required", "长度未设置(客户端)"),
    PRECONDITION_FAILED(412, "Precondition Failed", "先决条件检查失败(客户端)"),
    PAYLOAD_TOO_LARGE(413, "Payload Too Large", "请求太大(客户端)"),
    URI_TOO_LONG(414, "URI Too Long", "URI长度超过(客户端)"),
    UNSUPPORTED_MEDIA_TYPE(415, "Unsupported Media Type", "不支持数据格式(客户端)"),
    REQUESTED_RANGE_NOT_SATISFIABLE(416, "Requested range not satisfiable", "请求范围不满足(客户端)"),
    EXPECTATION_FAILED(417, "Expectation Failed", "期待失败(客户端)"),
    I_AM_A_TEAPOT(418, "I'm a teapot", "Teapot 测试(客户端)"),
    INSUFFICIENT_SPACE_ON_RESOURCE(419, "Insufficient Space On Resource", "资源空间不足(客户端)"),
    METHOD_FAILURE(420, "Method Failure", "方法错误(客户端)"),
    DESTINATION_LOCKED(421, "Destination Locked", "目标锁定(客户端)"),
    UNPROCESSABLE_ENTITY(422, "Unprocessable Entity", "实体不可处理(客户端)"),
    LOCKED(423, "Locked", "锁定(客户端)"),
    FAILED_DEPENDENCY(424, "Failed Dependency", "依赖失败(客户端)"),
    TOO_EARLY(425, "Too Early", "过早(客户端)"),
    UPGRADE_REQUIRED(426, "Upgrade Required", "升级失败(客户端)"),
    PRECONDITION_REQUIRED(428, "Precondition Required", "先决条件检验失败(客户端)"),
    TOO_MANY_REQUESTS(429, "Too Many Requests", "太多请求(客户端)"),
    REQUEST_HEADER_FIELDS_TOO_LARGE(431, "Request Header Fields Too Large", "头过大(客户端)"),
    UNAVAILABLE_FOR_LEGAL_REASONS(451, "Unavailable For Legal Reasons", "非法(客户端)"),
    /**
     * From here on every constant is 5xx and its Chinese text ends in (服务端), marking a server-side
     * error.
     */
    INTERNAL_SERVER_ERROR(500, "Internal Server Error", "服务器内部错误(服务端)"),
    NOT_IMPLEMENTED(501, "Not Implemented", "未实现(服务端)"),
    BAD_GATEWAY(502, "Bad Gateway", "网关错误(服务端)"),
    SERVICE_UNAVAILABLE(503, "Service Unavailable", "服务不可达(服务端)"),
    GATEWAY_TIMEOUT(504, "Gateway Timeout", "网关超时(服务端)"),
    HTTP_VERSION_NOT_SUPPORTED(505, "HTTP Version not supported", "HTTP版本不支持(服务端)"),
    VARIANT_ALSO_NEGOTIATES(506, "Variant Also Negotiates", "变量协商异常(服务端)"),
    INSUFFICIENT_STORAGE(507, "Insufficient Storage", "磁盘不足(服务端)"),
    LOOP_DETECTED(508, "Loop Detected", "循环调用(服务端)"),
    BANDWIDTH_LIMIT_EXCEEDED(509, "Bandwidth Limit Exceeded", "带宽限制(服务端)"),
    NOT_EXTENDED(510, "Not Extended", "不可扩展(服务端)"),
    NETWORK_AUTHENTICATION_REQUIRED(511, "Network Authentication Required", "网络授权失败(服务端)");

    /**
     * Numeric status code, e.g. 404; finding a constant from a code means scanning values().
     */
    public final int code;
    public final String description;
    /**
     * Chinese description with a trailing client/server tag, kept alongside the English phrase in
     * description.
     */
    public final String description2;

    HttpStatus(int code, String description, String description2) {
        this.code = code;
        this.description = description;
        this.description2 = description2;
    }

    /**
     * Returns the same value as the public code field; the two description accessors below mirror
     * their fields the same way.
     */
    public int code() {
        return code;
    }

    public String description() {
        return description;
    }

    public String description2() {
        return description2;
    }
}
