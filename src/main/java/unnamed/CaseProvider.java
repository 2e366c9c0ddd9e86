/*
 * A lazy value of a MultiHolder, by kind. Kind 17 (the type-parameter upper-bound eraser): the
 * error type an erased bound falls back to when it can't be computed, named after the eraser.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class CaseProvider implements Action {
    public final int kind;
    public final MultiHolder holder;

    public CaseProvider(int kind, MultiHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object getResult() {
        return ErrorUtils.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, holder.toString());
    }
}
