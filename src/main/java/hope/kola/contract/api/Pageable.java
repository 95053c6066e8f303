/*
 * Holds a paging request: a zero-based page index defaulting to 0, a page size left null until
 * set, and an ordered list of sort fields. The setters check their ranges with Spring Assert, so
 * bad values fail when set, not later.
 */
package hope.kola.contract.api;

import hope.kola.contract.validation.Validatable;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;

/**
 *  分页请求使用 page: 0 作为默认值
 */
public class Pageable implements Validatable {

    protected Integer page = 0;

    protected Integer size;

    protected String offSet;

    protected List<SortField> sorts = new ArrayList<>();

    public Integer page() {
        return page;
    }

    public boolean hasSort() {
        return !sorts.isEmpty();
    }

    public void page(Integer page) {
        // Assert.state throws IllegalStateException for a negative index, e.g. page(-1); a null
        // argument throws NullPointerException on unboxing before the check.
        Assert.state(page >= 0, "page index must >= 0");
        this.page = page;
    }

    public Integer size() {
        return size;
    }

    public void size(Integer size) {
        // Rejects 0 or less with IllegalStateException; size stays null if this is never called.
        Assert.state(size >= 1, "page size must >= 1");
        this.size = size;
    }

    public List<SortField> sorts() {
        return sorts;
    }

    public Pageable sort(String field, boolean desc) {
        // Assert.hasText rejects null, empty and whitespace-only names with
        // IllegalArgumentException; sorts keep the order they are added in, and returning this
        // allows chaining.
        Assert.hasText(field, "sort field can not be empty");
        this.sorts.add(new SortField(field, desc));
        return this;
    }

    public record SortField(String field, boolean desc) {
    }
}
