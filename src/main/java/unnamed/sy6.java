/*
 * The AICore client's connection to the service's LLM part, over the Messenger the service's
 * binder gives. Each request goes out as a Message (what: the request kind, arg1: its id, data:
 * "feature" and "prompt") with this client's Messenger to reply to; the reply with the same id
 * goes to the request's callback on the client's executor d. c runs an inference, d counts an
 * input's tokens, status asks a feature's state and download fetches a feature. A send that fails
 * throws RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class sy6 {
    public static final int RUN_INFERENCE = 1;
    public static final int COUNT_TOKENS = 2;
    public static final int FEATURE_STATUS = 3;
    public static final int DOWNLOAD_FEATURE = 4;
    public static final int CANCEL = 5;

    /** A feature's states as the service reports them. */
    public static final int UNAVAILABLE = 0;
    public static final int DOWNLOADABLE = 1;
    public static final int DOWNLOADING = 2;
    public static final int AVAILABLE = 3;

    public final Messenger remote;
    /** The executor replies and future listeners run on. */
    public final j37 d = new j37();
    private final HandlerThread thread = new HandlerThread("aicore-replies");
    private final Messenger replies;
    private final Map<Integer, Consumer<Bundle>> pending = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    public sy6(Messenger remote) {
        this.remote = remote;
        thread.start();
        this.replies = new Messenger(new Handler(thread.getLooper(), message -> {
            Consumer<Bundle> callback = message.what == DOWNLOAD_FEATURE && !message.getData().getBoolean("done")
                    ? pending.get(message.arg1) : pending.remove(message.arg1);
            if (callback != null) {
                Bundle data = new Bundle(message.getData());
                d.execute(() -> callback.accept(data));
            }
            return true;
        }));
    }

    private uu6 send(int what, int feature, String prompt, Consumer<Bundle> callback) throws RemoteException {
        int id = ids.incrementAndGet();
        uu6 call = new uu6(this, id);
        pending.put(id, data -> {
            if (!call.cancelled) {
                callback.accept(data);
            }
        });
        Message message = Message.obtain(null, what, id, 0);
        Bundle data = new Bundle();
        data.putInt("feature", feature);
        data.putString("prompt", prompt);
        message.setData(data);
        message.replyTo = replies;
        try {
            remote.send(message);
        } catch (RemoteException e) {
            pending.remove(id);
            throw e;
        }
        return call;
    }

    /** Runs an inference of feature on input; callback gets the text or the failure. */
    public uu6 c(int feature, Object input, ax6 callback) throws RemoteException {
        uu6 call = send(RUN_INFERENCE, feature, String.valueOf(input), callback::onReply);
        call.future = callback.completer.c;
        return call;
    }

    /** Counts input's tokens for feature; callback gets the count or the failure. */
    public uu6 d(Object input, int feature, jy6 callback) throws RemoteException {
        uu6 call = send(COUNT_TOKENS, feature, String.valueOf(input), callback::onReply);
        call.future = callback.completer.c;
        return call;
    }

    /** The feature's state (UNAVAILABLE, DOWNLOADABLE, DOWNLOADING or AVAILABLE) as an Integer. */
    public v1 status(int feature) {
        ResultCompleter completer = new ResultCompleter();
        try {
            send(FEATURE_STATUS, feature, null, data -> completer.set(data.getInt("status")));
        } catch (RemoteException e) {
            completer.setException(AiCoreError.of(AiCoreError.SERVICE_CALL_FAILED, "Failed to get the feature status.", e));
        }
        return completer.c;
    }

    /** Downloads the feature, telling callback each progress report; done once it is there. */
    public v1 download(int feature, dy6 callback) {
        ResultCompleter completer = new ResultCompleter();
        try {
            send(DOWNLOAD_FEATURE, feature, null, data -> {
                if (!data.getBoolean("done")) {
                    callback.onProgress(data.getLong("bytes"));
                    return;
                }
                String error = data.getString("error");
                AiCoreError failure = error == null ? null : AiCoreError.of(data.getInt("code"), error, null);
                callback.onDone(failure);
                if (failure == null) {
                    completer.set(data.getLong("bytes"));
                } else {
                    completer.setException(failure);
                }
            });
        } catch (RemoteException e) {
            completer.setException(AiCoreError.of(AiCoreError.SERVICE_CALL_FAILED, "Failed to download the feature.", e));
        }
        return completer.c;
    }

    /** Tells the service to drop the request; its reply, should one come, is dropped too. */
    public void cancel(int requestId) {
        pending.remove(requestId);
        try {
            remote.send(Message.obtain(null, CANCEL, requestId, 0));
        } catch (RemoteException ignored) {
            // The service is gone, and the request with it.
        }
    }

    /** Stops the reply thread and the executor. */
    public void close() {
        thread.quitSafely();
        d.shutdown();
    }
}
