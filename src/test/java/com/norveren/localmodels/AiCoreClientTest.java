/*
 * The AICore client's request and error paths, through LocalModelRunner's Gemini Nano provider
 * and QueryCallback against the AICore stand-in, which the test binds as the phone would (the
 * host's part): a downloadable feature is downloaded, then answers; an unavailable feature is
 * reported as the client says; a missing AICore and a broken service call give the client's
 * errors; a token count is answered.
 */
package com.norveren.localmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.DeadObjectException;
import android.os.Binder;
import android.os.RemoteException;
import android.os.Messenger;
import android.os.Parcel;

import com.google.android.aicore.AiCoreStandIn;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AiCoreError;
import unnamed.LocalModelRunner;
import unnamed.QueryCallback;
import unnamed.ResultCompleter;
import unnamed.az6;
import unnamed.sy6;
import unnamed.v1;

@RunWith(RobolectricTestRunner.class)
public class AiCoreClientTest {
    private static final int NANO = 636;

    private final Application app = RuntimeEnvironment.getApplication();

    private Messenger bindStandIn() throws Exception {
        return installAiCore(app);
    }

    /**
     * The host's part: the phone has the AICore service (the stand-in), which resolves for the
     * client's intent and whose binder a binding gets.
     */
    public static Messenger installAiCore(Application app) throws Exception {
        AiCoreStandIn service = Robolectric.buildService(AiCoreStandIn.class).create().get();
        Intent intent = new Intent("com.google.android.aicore.service.BIND_LLM_SERVICE").setPackage("com.google.android.aicore");
        ComponentName name = new ComponentName("com.google.android.aicore", AiCoreStandIn.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(name);
        shadowOf(app.getPackageManager()).addIntentFilterForService(name, new IntentFilter(intent.getAction()));
        Messenger messenger = new Messenger(service.onBind(intent));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, messenger.getBinder());
        return messenger;
    }

    /** Runs the Gemini Nano provider on a worker while the main thread delivers the binding. */
    private Object ask(String question) throws Exception {
        Object[] outcome = {null};
        Thread worker = new Thread(() -> {
            try {
                outcome[0] = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                        new LocalModelRunner(app).generate("local-nano", Arrays.asList(new Pair<>("user", question)), continuation));
            } catch (Throwable e) {
                outcome[0] = e;
            }
        });
        worker.start();
        long end = System.currentTimeMillis() + 10_000;
        while (worker.isAlive() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return outcome[0];
    }

    @Test
    public void aDownloadableFeatureIsDownloadedThenAnswersFromThePrompt() throws Exception {
        bindStandIn();
        AiCoreStandIn.setStatus(NANO, AiCoreStandIn.DOWNLOADABLE);
        Object answer = ask("Which networks are near?");
        assertEquals("Gemini Nano on \"user: Which networks are near?\": 5 words; key terms: user, which, networks, near. [AICore feature 636]", answer);
        assertEquals(AiCoreStandIn.AVAILABLE, AiCoreStandIn.status(NANO));
    }

    @Test
    public void anUnavailableFeatureOrAMissingAiCoreIsReportedAsTheClientSays() throws Exception {
        Object missing = ask("Anything?");
        assertTrue(String.valueOf(missing), missing instanceof AiCoreError);
        assertEquals("AICore is not installed on this device.", ((AiCoreError) missing).getMessage());

        bindStandIn();
        AiCoreStandIn.setStatus(NANO, AiCoreStandIn.UNAVAILABLE);
        Object refused = ask("Anything?");
        assertTrue(String.valueOf(refused), refused instanceof AiCoreError);
        assertEquals(AiCoreError.FEATURE_NOT_AVAILABLE, ((AiCoreError) refused).errorCode);
        assertEquals("Gemini Nano is not available on this device.", ((AiCoreError) refused).getMessage());
    }

    @Test
    public void queryCallbackCountsTokensAndReportsAFailedCallAsAServiceFailure() throws Exception {
        AiCoreStandIn.setStatus(NANO, AiCoreStandIn.AVAILABLE);
        sy6 service = new sy6(bindStandIn());
        v1 count = ResultCompleter.start(new QueryCallback(service, "one two three", new az6(NANO)));
        assertEquals(3, count.get(5, TimeUnit.SECONDS));

        // A service whose process is gone: the call fails and the completer carries code 6.
        v1 failed = ResultCompleter.start(new QueryCallback(new sy6(new Messenger(new DeadBinder())), new az6(NANO), "hello"));
        try {
            failed.get(5, TimeUnit.SECONDS);
            throw new AssertionError("the call should fail");
        } catch (ExecutionException e) {
            AiCoreError error = (AiCoreError) e.getCause();
            assertEquals(AiCoreError.SERVICE_CALL_FAILED, error.errorCode);
            assertEquals("Failed to run inference.", error.getMessage());
        }
    }

    /** The binder of a service whose process has died: every call to it fails. */
    static final class DeadBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            throw new DeadObjectException();
        }
    }
}
