/*
 * Runs a callback and then, depending on an optional condition, closes the CloseableResource it
 * receives. Both variant values behave the same and return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalCloser
implements mh1 {
    public final int variant;
    public final ch1 callback;
    public final ch1 closeCondition;

    public ConditionalCloser (ch1 callback, ch1 closeCondition, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.closeCondition = closeCondition;
    }

    @Override
    public final Object G (Object object) {
        CloseableResource resource = (CloseableResource)object;
        switch (this.variant) {
            case 0: {
                this.callback.h();
                // A null closeCondition means the resource is always closed. Otherwise the
                // condition is evaluated after the callback, so whatever the callback does can
                // decide the outcome.
                if (this.closeCondition != null ? ((Boolean)this.closeCondition.h()).booleanValue() : true) {
                    resource.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                this.callback.h();
                if (this.closeCondition != null ? ((Boolean)this.closeCondition.h()).booleanValue() : true) {
                    resource.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
