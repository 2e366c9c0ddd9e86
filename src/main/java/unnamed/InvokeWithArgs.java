/*
 * Captures a fixed set of arguments for SelectableContainer.render and replays them each time
 * invoke is called with a jj1, so the same call can be repeated with a fresh jj1. The fields are
 * set once in the constructor and never change, and invoke always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class InvokeWithArgs implements ph1 {
    public final boolean $autoInitialize;
    public final Action $onCreated;
    public final Modifier2 $onSdkAttributionDetails;
    public final long $onSignedIn;
    public final ContainerBorder $onSocialNetworkState;
    public final ContainerShape $onSignUpFailureCode;
    public final ContainerInteraction $onSocialNetworkClientInitializer;
    public final long $period;
    public final float $site;
    public final ComposableBlock $views;

    /**
     * Shape is stored in $onSignUpFailureCode and border in $onSocialNetworkState, the reverse of
     * the order in which the fields are declared.
     */
    public InvokeWithArgs(boolean bl, Action ch, Modifier2 b, long l, ContainerShape shape, ContainerBorder border, ContainerInteraction interaction, long l2, float f, ComposableBlock content, int flags) {
        this.$autoInitialize = bl;
        this.$onCreated = ch;
        this.$onSdkAttributionDetails = b;
        this.$onSignedIn = l;
        this.$onSignUpFailureCode = shape;
        this.$onSocialNetworkState = border;
        this.$onSocialNetworkClientInitializer = interaction;
        this.$period = l2;
        this.$site = f;
        this.$views = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a jj1 or the cast throws ClassCastException; shape and border
        // reach render in constructor order.
        jj1 jj = (jj1)object;
        // the changed flags passed on are fixed, the incoming ones are not used
        SelectableContainer.render(this.$autoInitialize, this.$onCreated, this.$onSdkAttributionDetails, this.$onSignedIn, this.$onSignUpFailureCode, this.$onSocialNetworkState, this.$onSocialNetworkClientInitializer, this.$period, this.$site, this.$views, jj, ChangedFlags.update(49));
        return Unit.INSTANCE;
    }
}
