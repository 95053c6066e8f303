/*
 * Keeps two ordered lists of tag names, active and ignored, which grow through enable and disable.
 * Both methods return this so calls can be chained.
 */
package hope.kola.contract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tags {

    /**
     *  active the tags result.
     */
    protected List<String> activeTags = new ArrayList<>();

    /**
     *   ignore the tags result.
     */
    protected List<String> ignoreTags = new ArrayList<>();

    public List<String> activeTags() {
        return activeTags;
    }

    /**
     * A null array is skipped, and a call with no arguments adds nothing; duplicates are kept,
     * since the lists do no de-duplication.
     */
    public Tags enable(String... tags) {
        if (tags != null) {
            Collections.addAll(activeTags, tags);
        }
        return this;
    }

    public List<String> ignoreTags() {
        return ignoreTags;
    }

    public Tags disable(String... tags) {
        if (tags != null) {
            Collections.addAll(ignoreTags, tags);
        }
        return this;
    }

    /**
     * Empty only when both lists are empty.
     */
    public boolean isEmpty() {
        return activeTags.isEmpty() && ignoreTags.isEmpty();
    }
}
