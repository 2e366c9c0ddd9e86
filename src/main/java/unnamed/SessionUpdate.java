/*
 * A change of a chat session's home state sent to the session (ChatSession.dispatch): it sets the
 * unit home temperatures are shown in. It is a suspend block of the session's scope (arity 2: the
 * scope and its completion); each run is a fresh copy made by create.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

public final class SessionUpdate extends SuspendLambda implements SuspendFunction {
    public final ChatSession session;
    public final HomeTemperatureUnit temperatureUnit;

    public SessionUpdate(ChatSession session, HomeTemperatureUnit temperatureUnit, Continuation completion, int arity) {
        super(arity, completion);
        this.session = session;
        this.temperatureUnit = temperatureUnit;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new SessionUpdate(session, temperatureUnit, completion, getArity());
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SessionUpdate) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // 127 keeps every field but the temperature unit.
        session.store.mutate(home -> HomeState.copy((HomeState) home, null, null, null, null, null, null, 0L, temperatureUnit, 127));
        return Unit.INSTANCE;
    }
}
