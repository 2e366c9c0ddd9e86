/*
 * What a back handler's entry on a back-press dispatcher runs when back is pressed: the handler's
 * onBack.
 */
package unnamed;

import kotlin.Unit;

public final class af3 extends cf5 implements ph1 {
    public final gq owner;

    public af3(gq owner, rh0 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final rh0 create(Object scope, rh0 continuation) {
        return new af3(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((af3) create(scope, (rh0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kt6.d(result);
        this.owner.onBack.run();
        return Unit.INSTANCE;
    }
}
