/*
 * Bound Android service that gives clients a Messenger binder and answers them with Message
 * replies. onCreate starts a background HandlerThread and builds a worker Handler on its looper.
 * Teardown posts a ShutdownTask to that worker and then quits the thread safely, so the task still
 * runs first, after the requests still queued there are answered. A nonzero activeRequests makes
 * onDestroy run the idle timeout task before that teardown. Each reply has what=1, the request id
 * in arg1, and "text" and "error" strings in a Bundle.
 */
package com.norveren.localmodels;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import unnamed.IdleTimeoutTask;
import unnamed.LazyKey;
import unnamed.ModelManager;
import unnamed.Objects2;
import unnamed.ComposeLambda;
import unnamed.ServiceInitializer;
import unnamed.ShutdownTask;
import unnamed.StreamSupplier;
import unnamed.SwitchingFunction;

public final class ModelInferenceService extends Service {

    public final ModelManager engine;
    public final LazyKey inferenceLazy;
    public final IdleTimeoutTask idleTimeoutTask;
    public final LazyKey messengerLazy;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Handler worker;
    public HandlerThread thread;
    public int activeRequests = 0;
    public String modelName;
    public String pendingText = "";

    public static final int INITIAL_STATE = 0;

    public ModelInferenceService() {
        // Each LazyKey wraps a ServiceInitializer built with this service; the second, selected by
        // 1, supplies the Messenger that onBind returns.
        this.inferenceLazy = new LazyKey(new ServiceInitializer(this, 0));
        this.engine = new ModelManager(
            new SwitchingFunction(9, this),
            new StreamSupplier(1),
            new ComposeLambda(3, this)
        );
        this.idleTimeoutTask = new IdleTimeoutTask(1);
        this.messengerLazy = new LazyKey(new ServiceInitializer(this, 1));
    }

    // Bit 4 of flags drops the reply text, bit 8 drops the error text.
    public static void sendReply(ModelInferenceService service, Messenger replyTo, int requestId, String replyText, String errText, int flags) {
        Bundle data;
        Message msg;
        try {
            if((flags & 4) != 0) {
                replyText = null;
            }
            // Example: flags=4 sends error only, flags=8 sends text only, and flags=12 sends a
            // reply with both strings null.
            errText = ((flags & 8) != 0)? null: errText;
            // what=1, arg1 carries the request id, and arg2 is always 0.
            msg = Message.obtain(null, 1, requestId, 0);
            data = new Bundle();
            data.putString("text", replyText);
            data.putString("error", errText);
            msg.setData(data);
            // Any Throwable here, including a failed send to a client that has gone away, is
            // swallowed, so the reply is simply lost.
            replyTo.send(msg);
        } catch (Throwable unused) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Throws NullPointerException when intent is null.
        intent.getClass();
        IBinder binder = ((Messenger) this.messengerLazy.getValue()).getBinder();
        binder.getClass();
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread thread = new HandlerThread("local-answer");
        thread.start();
        this.thread = thread;
        HandlerThread startedThread = this.thread;
        if(startedThread == null) {
            Objects2.throwUninitialized("thread");
            throw null;
        }
        // getLooper waits until the started thread has prepared its looper, so the worker Handler
        // always gets a usable looper.
        Looper looper = startedThread.getLooper();
        this.worker = new Handler(looper);
    }

    @Override
    public void onDestroy() {
        int active = this.activeRequests;
        IdleTimeoutTask task = this.idleTimeoutTask;
        if(active != 0) {
            task.run();
        }
        // Drops any idle timeout still queued on the main thread so it cannot fire after the
        // service is gone.
        this.mainHandler.removeCallbacks(task);
        Handler handler = this.worker;
        if(handler == null) {
            Objects2.throwUninitialized("worker");
            throw null;
        }
        // Posted before quitSafely: messages already due are still delivered, so ShutdownTask runs
        // on the worker before the looper exits.
        handler.post(new ShutdownTask(this, 0));
        HandlerThread thread = this.thread;
        if(thread == null) {
            Objects2.throwUninitialized("thread");
            throw null;
        }
        thread.quitSafely();
        super.onDestroy();
    }
}
