/*
 * The composed factory of a selection magnifier: given the modifier it starts from, it adds the
 * platform magnifier (a function from the centre to a modifier) over the centre function. Kind 4,
 * the only kind built. The centre is passed on as it is, so the magnifier moves with the drag
 * without the spring of AnimationKeys.SPEC.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MagnifierFactory implements TriFunction {
    public final int kind;
    public final Function0 center;
    public final Callback2 platformMagnifier;

    public MagnifierFactory(int kind, Function0 center, Callback2 platformMagnifier) {
        this.kind = kind;
        this.center = center;
        this.platformMagnifier = platformMagnifier;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((Modifier) modifier).then((Modifier) this.platformMagnifier.invoke(this.center));
    }
}
