/*
 * What a copy's context element (vi0) does by default, as Kotlin's CoroutineContext.Element does:
 * a gives the element when key is its key (else null), c takes it out (nothing is left when key
 * is its key, else the element itself), e adds a context to it (an element of context under the
 * same key replaces it; the dispatcher goes first, as ContextUtils.plus folds it).
 */
package unnamed;

import java.util.Objects;

public final class oo6 {
    private oo6() {
    }

    public static vi0 a(vi0 element, wi0 key) {
        return Objects.equals(element.getKey(), key) ? element : null;
    }

    public static xi0 c(vi0 element, wi0 key) {
        return Objects.equals(element.getKey(), key) ? EmptyExecContext.INSTANCE : element;
    }

    public static xi0 e(vi0 element, xi0 context) {
        return (xi0) ContextUtils.plus(element, context);
    }
}
