/*
 * Builds a modifier for one composition. A() remembers an s73 across calls, passes it with
 * indication to ry1.a, and chains a ClickableElement that carries enabled and onClick.
 */
package unnamed;

public final class ComposableWrapper implements qh1 {
    public final uy1 indication;
    public final boolean enabled;
    public final Action onClick;

    public ComposableWrapper(uy1 indication, boolean enabled, Action onClick) {
        this.indication = indication;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object A(Object modifier, Object composerArg, Object changed) {
        jj1 composer = (jj1) composerArg;
        ((Number) changed).intValue();
        // a0 opens a group that p(false) closes before returning. P() returns kd0.a on the first
        // pass, so the s73 is created and stored with j0 only once.
        composer.a0(-1525724089);
        Object remembered = composer.P();
        if (remembered == kd0.a) {
            remembered = new s73();
            composer.j0(remembered);
        }
        s73 interactionSource = (s73) remembered;
        b43 c = ry1.a(y33.a, interactionSource, this.indication).c(new ClickableElement(interactionSource, null, false, this.enabled, null, this.onClick));
        composer.p(false);
        return c;
    }
}
