/*
 * One suspend lambda class serves sixteen different bodies, chosen by kind. create builds a fresh
 * instance for each run. It copies the captured arg and either reuses the captured receiver or
 * takes the passed value as the receiver. invoke calls create and at once runs invokeSuspend with
 * Unit. Every body first rethrows a failed result, then does its work in one pass without keeping
 * resume state, and returns its output. Kinds 0–14 are listed explicitly; any other kind behaves
 * as kind 15, the cache index loader.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.norveren.signalstation.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

import org.json.JSONArray;
import org.json.JSONException;

public final class DispatchLambda extends SuspendLambda implements SuspendFunction {
    /**
     * Selects the body; it is fixed for the instance's lifetime and copied unchanged by create.
     */
    public final int kind;
    /**
     * For kinds 0, 1, 2, 4–7 and 14, create fills this from the invocation value; for the
     * remaining kinds it is captured at construction.
     */
    public Object receiver;
    /**
     * Captured input the body works on; it is carried into every instance that create makes.
     */
    public final Object arg;

    /**
     * Used for kinds whose receiver arrives later, through create.
     */
    public DispatchLambda(Object arg, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Always builds kind 1, with the Callback2 as arg.
     */
    public DispatchLambda(Continuation completion, Callback2 block) {
        super(2, completion);
        this.kind = 1;
        this.arg = block;
    }

    /**
     * Used for kinds 3, 8–13 and 15, which capture receiver and arg together.
     */
    public DispatchLambda(Object receiver, Object arg, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.arg = arg;
    }

    /**
     * Returns a new instance for each run, so runs never share a receiver. For kinds 3 and 8–13
     * the value argument is ignored and the captured receiver is copied across.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0: {
                DispatchLambda lambda = new DispatchLambda((JobHolder) this.arg, completion, 0);
                lambda.receiver = value;
                return lambda;
            }

            case 1: {
                DispatchLambda lambda = new DispatchLambda(completion, (Callback2) this.arg);
                lambda.receiver = value;
                return lambda;
            }

            case 2: {
                DispatchLambda lambda = new DispatchLambda((DataResult) this.arg, completion, 2);
                lambda.receiver = value;
                return lambda;
            }

            case 3: {
                return new DispatchLambda((MainActivity) this.receiver, (MutableFlag) this.arg, completion, 3);
            }

            case 4: {
                DispatchLambda lambda = new DispatchLambda((Token) this.arg, completion, 4);
                lambda.receiver = value;
                return lambda;
            }

            case 5: {
                DispatchLambda lambda = new DispatchLambda((SessionRequest) this.arg, completion, 5);
                lambda.receiver = value;
                return lambda;
            }

            case 6: {
                DispatchLambda lambda = new DispatchLambda((BoundDescriptor) this.arg, completion, 6);
                lambda.receiver = value;
                return lambda;
            }

            case 7: {
                DispatchLambda lambda = new DispatchLambda((SuspendFunction) this.arg, completion, 7);
                lambda.receiver = value;
                return lambda;
            }

            case 8: {
                return new DispatchLambda((SignalState) this.receiver, (MutableFlag) this.arg, completion, 8);
            }

            case 9: {
                return new DispatchLambda((Set) this.receiver, (MutableFlag) this.arg, completion, 9);
            }

            case 10: {
                return new DispatchLambda((AppService) this.receiver, (String) this.arg, completion, 10);
            }

            case 11: {
                return new DispatchLambda((ScopedHistory) this.receiver, (MutableFlag) this.arg, completion, 11);
            }

            case 12: {
                return new DispatchLambda((AppService) this.receiver, (StateHolder) this.arg, completion, 12);
            }

            case 13: {
                return new DispatchLambda((AppService) this.receiver, (StateHolder) this.arg, completion, 13);
            }

            case 14: {
                DispatchLambda lambda = new DispatchLambda((Map) this.arg, completion, 14);
                lambda.receiver = value;
                return lambda;
            }
        }

        // Every kind outside 0–14 ends up here and is rebuilt as kind 15; like kinds 3 and 8–13,
        // it ignores value.
        return new DispatchLambda((CacheFileManager) this.receiver, (Context) this.arg, completion, 15);
    }

    /**
     * Runs the body directly on a fresh instance. For kinds 0–2, 4–7 and the default, the body's
     * output is returned as is.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.kind) {
            case 0: {
                return ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 1: {
                return ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 2: {
                return ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 3: {
                ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                // The body's result is discarded; kinds 3 and 8–14 always hand back Unit.
                return Unit.INSTANCE;
            }

            case 4: {
                return ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 5: {
                return ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 6: {
                return ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 7: {
                return ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 8: {
                ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 9: {
                ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 10: {
                ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 11: {
                ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 12: {
                ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 13: {
                ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 14: {
                ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }

        return ((DispatchLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each branch first calls throwOnFailure, so a failed resume value is rethrown before any side
     * effect.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object output;
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                JobHolder holder = (JobHolder) this.arg;
                // Taking the old job out with getAndSet leaves the slot empty, and only this call
                // receives that job.
                Job previous = (Job) holder.currentJob.getAndSet(null);
                AtomicReference current = holder.currentJob;
                // The previous job, possibly null, goes into the new job's invoker; the launch
                // happens before the slot is filled again.
                Job launched = CoroutineLauncher.launch(scope, null, null, new JournalInvoker(previous, holder, null, 22), 3);
                boolean stored = false;
                // store the new job only while the slot is still empty
                while (true) {
                    // Returns true when this call filled the empty slot. If the CAS fails but the
                    // slot reads empty again, another caller's job came and went, so it retries.
                    // If the slot holds some job, it gives up and returns false.
                    if (current.compareAndSet(null, launched)) {
                        stored = true;
                    } else if (current.get() == null) {
                        continue;
                    }
                    return stored;
                }
            }

            case 1: {
                ResultKt.throwOnFailure(result);
                DelegatingSource source = (DelegatingSource) this.receiver;

                ConfigProvider provider = (ConfigProvider) source;

                // The source is read through its ConfigProvider view; a source of another type
                // fails the cast with ClassCastException.
                ConfigSpec initialData = provider.getSpec();

                output = ((Callback2) this.arg).call(initialData);
                break;
            }

            case 2: {
                ResultKt.throwOnFailure(result);
                DataResult done = (DataResult) this.receiver;
                // True only for a Success whose version is no newer than arg's. Versions 3 vs 5
                // give true, 6 vs 5 give false, and any non-Success gives false.
                output = done instanceof Success && done.version <= ((DataResult) this.arg).version;
                break;
            }

            case 3: {
                ResultKt.throwOnFailure(result);
                StateEntry entry = (MutableFlag) this.arg;
                int mode = MainActivity.INITIAL_MODE;
                // The setting is read from the flag's current SignalState at run time, not at
                // creation.
                boolean keepScreenOn = ((SignalState) entry.getValue()).settings.keepScreenOn;
                Activity activity = (MainActivity) this.receiver;
                // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                if (keepScreenOn) {
                    activity.getWindow().addFlags(128);
                } else {
                    activity.getWindow().clearFlags(128);
                }

                output = Unit.INSTANCE;
                break;
            }

            case 4: {
                Descriptor descriptor = (Descriptor) this.receiver;
                ResultKt.throwOnFailure(result);
                // This is a reference comparison: it is true only if the wrapper holds this exact
                // Token object, not merely an equal one.
                output = ((TokenWrapper) descriptor).value == (Token) this.arg;
                break;
            }

            case 5: {
                Descriptor descriptor = (Descriptor) this.receiver;
                ResultKt.throwOnFailure(result);
                Session session = (SessionRequest) this.arg;
                // && short-circuits, so the ShortDescriptor cast and the value comparison run only
                // after the descriptor passes the SessionReply class check.
                output = Reflection.factory.getOrCreateKotlinClass(SessionReply.class).isInstance(descriptor)
                        && session.code == ((ShortDescriptor) descriptor).getShortValue();
                break;
            }

            case 6: {
                Descriptor descriptor = (Descriptor) this.receiver;
                ResultKt.throwOnFailure(result);
                BoundDescriptor bound = (BoundDescriptor) this.arg;

                // Same pattern as kind 5, checked against BoundReply and the bound descriptor's
                // value.
                output = Reflection.factory.getOrCreateKotlinClass(BoundReply.class).isInstance(descriptor)
                        && bound.value == ((ShortDescriptor) descriptor).getShortValue();
                break;
            }

            case 7: {
                ResultKt.throwOnFailure(result);
                // The element found under ColorScheme.KEY must be an EventLoop; the cast throws
                // otherwise.
                kotlin.coroutines.CoroutineContext.Element element = ((CoroutineScope) this.receiver).getContext().get(ColorScheme.KEY);

                EventLoop eventLoop = (EventLoop) element;
                Object value = eventLoop;
                ReplyTarget deferred = ReplyTarget.createDefaultSession();
                CoroutineTask task = new CoroutineTask(deferred, this.arg, null, 9);
                // UNDISPATCHED starts the task in the current thread right away, so a task that
                // finishes without suspending has already completed the deferred before the loop
                // check.
                kotlinx.coroutines.BuildersKt.launch(DetachedScope.INSTANCE, eventLoop, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, task);

                // If the deferred is not yet complete, runBlocking drives the event loop with a
                // Work over it, and that call's result is returned; an interrupt retries the loop.
                // Otherwise the completed value is returned directly.
                while (!deferred.isCompleted()) {
                    try {
                        // lets the compiler accept the catch below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        value = RunBlocking.runBlocking(eventLoop, new Work(deferred, null, 1));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return value;
                }

                value = deferred.getCompleted();
                return value;
            }

            case 8: {
                ResultKt.throwOnFailure(result);
                // Only a non-null homePreview clears the flag; otherwise the flag keeps its value.
                if (((SignalState) this.receiver).homePreview != null) {
                    ((MutableFlag) this.arg).setValue(null);
                }

                output = Unit.INSTANCE;
                break;
            }

            case 9: {
                ResultKt.throwOnFailure(result);
                MutableFlag flag = (MutableFlag) this.arg;
                // The flag is read at run time, so the captured set is combined with whatever the
                // flag holds then.
                flag.setValue(CollectionUtils.plus((Iterable) (Set) flag.getValue(), (Iterable) (Set) this.receiver));
                output = Unit.INSTANCE;
                break;
            }

            case 10: {
                ResultKt.throwOnFailure(result);
                ((AppService) this.receiver).updateSelection((String) this.arg);
                output = Unit.INSTANCE;
                break;
            }

            case 11: {
                ResultKt.throwOnFailure(result);
                MutableFlag flag = (MutableFlag) this.arg;
                KPropertyRef[] stateKeys = ScreenPanelsKt.properties;
                // Same as kind 9, but the added items are the ScopedHistory's entries.
                flag.setValue(CollectionUtils.plus((Iterable) (Set) flag.getValue(), (Iterable) ((ScopedHistory) this.receiver).entries));
                output = Unit.INSTANCE;
                break;
            }

            case 12: {
                ResultKt.throwOnFailure(result);
                Page[] tabs = new Page[]{Page.Today, Page.History, Page.Captures};
                // Reload happens only when the current page is one of these three pages; any other
                // page, including null, does nothing.
                if (Clearer.asList(tabs).contains(ScreenPanelsKt.currentPage((StateHolder) this.arg))) {
                    AppService service = (AppService) this.receiver;
                    service.reload();
                }

                output = Unit.INSTANCE;
                break;
            }

            case 13: {
                ResultKt.throwOnFailure(result);
                String detailId = ScreenPanelsKt.detailId((StateHolder) this.arg);
                // With a null detail id, nothing is opened.
                if (detailId != null) {
                    AppService service = (AppService) this.receiver;
                    service.openRecord(detailId);
                }

                output = Unit.INSTANCE;
                break;
            }

            case 14: {
                ResultKt.throwOnFailure(result);
                Map target = (Map) this.receiver;
                // Clearing first makes the target an exact copy of arg: keys that are absent from
                // arg are removed rather than left stale.
                target.clear();
                target.putAll((Map) this.arg);
                output = Unit.INSTANCE;
                break;
            }

            default: {
                ResultKt.throwOnFailure(result);
                CacheFileManager wrapper = (CacheFileManager) this.receiver;
                Context context = (Context) this.arg;
                // Looks for a file named index in the wrapper's cache directory for this context.
                File indexFile = new File(wrapper.cacheDir(context), "index");
                if (indexFile.exists()) {
                    try {
                        String rawIndex = FileIo.readText(indexFile);
                        // A blank file is treated like a missing one and falls through to the
                        // fallback without being deleted.
                        if (!Texts.isBlank(rawIndex)) {
                            return CacheFileManager.parseIndex(wrapper, new JSONArray(rawIndex));
                        }
                    } catch (IOException e) {
                        // Read errors are logged and the file is kept, so the next run reads it
                        // again.
                        Log.e("CacheFileManager", "Failed to read cache index file.", e);
                    } catch (JSONException e) {
                        Log.e("CacheFileManager", "Cache index file is corrupted.", e);
                        // Unparseable JSON is logged and the file is removed, so later runs go
                        // straight to the fallback instead of failing again.
                        indexFile.delete();
                    }
                }

                // Fallback for an index that is missing, blank, unreadable or corrupted.
                output = CenterAlignment.INSTANCE;
            }
        }

        return output;
    }
}
