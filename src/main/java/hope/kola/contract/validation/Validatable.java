/*
 * Default validation reports no violations; implementers override it to return their own list.
 */
package hope.kola.contract.validation;

import java.util.Collections;
import java.util.List;

public interface Validatable {
    default List<Violation> validate() {
        return Collections.emptyList();
    }
}
