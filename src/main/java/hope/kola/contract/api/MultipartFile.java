/*
 * Describes one part of a multipart body: where its bytes come from (a prefixed url or inline
 * content), plus the media type, charset, file name and control name. Every setter returns this,
 * so a part can be built by chaining calls or configured as a closure delegate. The url is one
 * string, so the last of fromClasspath, fromFile or url wins.
 */
package hope.kola.contract.api;

/**
 * file 目前支持 classpath: 目录  or  file:{file} 目录
 */
public class MultipartFile implements HeaderTrait {

    /**
     * 资源定位符 单个部分需要关联的资源路径 目前包括 ( classpath: 与 file: )
     */
    protected String url;
    /**
     * 单个部分的内容
     */
    protected String content;
    /**
     * 媒体类型  如 ( application/world )
     */
    protected String mimeType;
    /**
     *  字符编码  如 ( GBK )  用于表单参数  编码
     */
    protected String charset;
    /**
     * 用于上传  filename  编码
     */
    protected String fileName;
    /**
     *  上传控件名字 用于表单上传 ( control-name ) 编码
     */
    protected String controlName;

    public MultipartFile fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Prepends the classpath: prefix, e.g. fromClasspath("data/a.txt") stores
     * "classpath:data/a.txt"; an existing url is overwritten.
     */
    public MultipartFile fromClasspath(String path) {
        this.url = "classpath:" + path;
        return this;
    }

    /**
     * Same as fromClasspath but with the file: prefix, e.g. fromFile("/tmp/a.txt") stores
     * "file:/tmp/a.txt".
     */
    public MultipartFile fromFile(String path) {
        this.url = "file:" + path;
        return this;
    }

    /**
     * Stores the value as given, with no prefix added, so the caller must include classpath: or
     * file: themselves.
     */
    public MultipartFile url(String url) {
        this.url = url;
        return this;
    }

    public String getContent() {
        return content;
    }

    /**
     * Inline text for this part; it is held in its own field, separate from url.
     */
    public MultipartFile content(String content) {
        this.content = content;
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }

    public MultipartFile mimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public String getControlName() {
        return controlName;
    }

    public MultipartFile controlName(String controlName) {
        this.controlName = controlName;
        return this;
    }

    public String getCharset() {
        return charset;
    }

    /**
     * Stored as the raw name string; it is not checked against known charsets here.
     */
    public MultipartFile charset(String charset) {
        this.charset = charset;
        return this;
    }
}
