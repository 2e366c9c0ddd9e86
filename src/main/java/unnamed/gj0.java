/*
 * The copy's coroutine scope: kotlinx's CoroutineScope, whose context runs and bounds the
 * coroutines launched in it. c gives the duration scale its animations run under.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface gj0 extends CoroutineScope {
    /**
     * The animator duration scale in force (the device's developer setting, 1 by default and 0
     * when animations are off): an animation's play time is its elapsed time divided by it.
     */
    default float c() {
        return android.animation.ValueAnimator.getDurationScale();
    }
}
