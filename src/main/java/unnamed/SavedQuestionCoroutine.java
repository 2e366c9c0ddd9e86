/*
 * The coroutine body that keeps a question's text as a new saved question, launched by the ask
 * form's save action in the view model's scope. kind is the constructor's last argument, 2 for
 * this save; the store work itself is the view model's (AppService.saveQuestion).
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

public final class SavedQuestionCoroutine extends SuspendLambda implements SuspendFunction {
    public final AppService service;
    public final String text;
    public final int kind;

    public SavedQuestionCoroutine(AppService service, String text, Continuation completion, int kind) {
        super(2, completion);
        this.service = service;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SavedQuestionCoroutine(service, text, completion, kind);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SavedQuestionCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        service.saveQuestion(text);
        return Unit.INSTANCE;
    }
}
