/*
 * Collects the parts of a multipart request body, each a MultipartFile kept in one list in the
 * order the parts are added.
 */
package hope.kola.contract.api;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

import java.util.ArrayList;
import java.util.List;

public class Multipart {

    protected List<MultipartFile> files = new ArrayList<>();

    /**
     * Checks for null as well because the list field is protected and may be replaced.
     */
    public boolean hasFiles() {
        return files != null && !files.isEmpty();
    }

    /**
     * The closure runs with a fresh part as its delegate; the part is appended only after the
     * closure returns, so a throwing closure adds nothing.
     */
    public void file(@DelegatesTo(MultipartFile.class) Closure consumer) {
        MultipartFile res = new MultipartFile();
        consumer.setDelegate(res);
        consumer.call();
        files.add(res);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<MultipartFile> getFiles() {
        return files;
    }

    public Multipart addFile(MultipartFile file) {
        files.add(file);
        return this;
    }
}
