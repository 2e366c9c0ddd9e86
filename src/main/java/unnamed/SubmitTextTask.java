/*
 * Submits text typed into the conversation: when the conversation is still the one it was typed in
 * (sessionId has not moved on), the text becomes a question about the records attached to it, held
 * for review (AppService.askQuestion). Text from an older conversation is dropped.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;

public final class SubmitTextTask extends cf5 implements ph1 {
    public final AppService appService;
    public final String text;
    public final long sessionId;

    public SubmitTextTask(AppService appService, String text, long sessionId, rh0 continuation) {
        super(2, continuation);
        this.appService = appService;
        this.text = text;
        this.sessionId = sessionId;
    }

    @Override
    public final rh0 create(Object scope, rh0 continuation) {
        return new SubmitTextTask(this.appService, this.text, this.sessionId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubmitTextTask) create(scope, (rh0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kt6.d(result);
        if (this.appService.sessionId != this.sessionId) {
            return Unit.INSTANCE;
        }
        Set ids = new LinkedHashSet();
        for (Object record : ((SignalState) this.appService.stateFlow.getValue()).attachedRecords) {
            ids.add(((CellRecord) record).id);
        }
        this.appService.askQuestion(this.text, ids);
        return Unit.INSTANCE;
    }
}
