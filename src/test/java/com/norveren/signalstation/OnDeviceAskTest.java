/*
 * Asking on the device: with "On device · Gemma" chosen, Settings → Answer provider shows that the
 * model file is missing; a .litertlm file picked through the document picker is imported and shown
 * ready; a question typed on Ask, reviewed and sent, is answered by ModelInferenceService (through
 * the LiteRT-LM stand-in). The test plays the host's part: it answers the picker with a file and
 * gives the app's binding of the service the service's binder. The download runs the job from the
 * address the setting names (the stand-in server's model route), resuming a partial file; Gemini
 * Nano answers through the AICore stand-in.
 */
package com.norveren.signalstation;

import static com.norveren.signalstation.MainActivityTest.find;
import static com.norveren.signalstation.MainActivityTest.tap;
import static com.norveren.signalstation.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.google.android.aicore.AiCoreStandIn;
import com.norveren.localmodels.AiCoreClientTest;
import com.norveren.localmodels.ModelDownloadJobService;
import com.norveren.localmodels.ModelInferenceService;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import unnamed.CellRecord;
import unnamed.ModelFiles;
import unnamed.ModelInfo;
import unnamed.LocationViewModel;
import unnamed.OwnerView;
import unnamed.SignalState;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OnDeviceAskTest {
    @Test
    public void gemmaIsImportedThenAnswersOnTheDevice() throws Exception {
        standin.AndroidKeyStoreProvider.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        OwnerView owner = find(activity.getWindow().getDecorView());
        LocationViewModel viewModel = ((SignalApplication) activity.getApplication()).signalRepository();
        // The host binds the app's local-model service as Android would.
        ModelInferenceService service = Robolectric.buildService(ModelInferenceService.class).create().get();
        Intent bind = new Intent(activity.getApplication(), ModelInferenceService.class);
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(activity.getApplication(), ModelInferenceService.class), service.onBind(bind));

        tap(owner, "Answers by: OpenAI");
        tap(owner, "On device \u00b7 Gemma");
        tap(owner, "Start");
        tap(owner, "Settings");
        tap(owner, "Answer provider");
        until(() -> texts(owner.root).contains("No local model yet. Download or import one."));

        // The picker is answered with a model file.
        File picked = new File(activity.getCacheDir(), "gemma-portable.litertlm");
        Files.write(picked.toPath(), "portable model bytes for the stand-in engine".getBytes("UTF-8"));
        tap(owner, "Import portable .litertlm model");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        until(() -> texts(owner.root).contains("Model ready: imported.litertlm (0 MB)"));
        assertTrue(texts(owner.root).contains("Imported model stored on this device. Run Check saved setup to test it."));

        tap(owner, "Ask");
        AppStateTest.field(activity.getWindow().getDecorView()).setText("Which networks are near?");
        ShadowLooper.idleMainLooper();
        AppStateTest.tapNth(owner, "Ask", 1);
        until(() -> texts(owner.root).contains("Goes to On device \u00b7 Gemma \u00b7 gpt-4.1-mini"));
        List<String> review = texts(owner.root);
        assertTrue(review.toString(), review.contains("Goes to On device \u00b7 Gemma \u00b7 gpt-4.1-mini"));

        tap(owner, "Send");
        until(() -> !state(viewModel).records.isEmpty());
        CellRecord answer = (CellRecord) state(viewModel).records.get(0);
        assertEquals("local-gemma", answer.provider);
        assertTrue(answer.summary, answer.summary.startsWith("On \"user: Which networks are near?\"")
                && answer.summary.contains("[imported.litertlm, " + picked.length() + " bytes"));
    }

    @Test
    public void geminiNanoAnswersThroughAiCore() throws Exception {
        standin.AndroidKeyStoreProvider.install();
        // The phone's AICore, bound for the app's client as Android would.
        AiCoreClientTest.installAiCore(RuntimeEnvironment.getApplication());
        AiCoreStandIn.setStatus(636, AiCoreStandIn.DOWNLOADABLE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        OwnerView owner = find(activity.getWindow().getDecorView());
        LocationViewModel viewModel = ((SignalApplication) activity.getApplication()).signalRepository();

        tap(owner, "Answers by: OpenAI");
        tap(owner, "On device \u00b7 Gemini Nano");
        tap(owner, "Start");
        tap(owner, "Ask a question");
        AppStateTest.field(activity.getWindow().getDecorView()).setText("Is the air dry today?");
        ShadowLooper.idleMainLooper();
        AppStateTest.tapNth(owner, "Ask", 1);
        until(() -> texts(owner.root).contains("Goes to On device \u00b7 Gemini Nano \u00b7 gpt-4.1-mini"));
        tap(owner, "Send");
        until(() -> !state(viewModel).records.isEmpty());
        CellRecord answer = (CellRecord) state(viewModel).records.get(0);
        assertEquals("local-nano", answer.provider);
        // The question leads the prompt that chatPromptCoroutine prepares (with its evidence after it).
        assertTrue(answer.summary, answer.summary.startsWith("Gemini Nano on \"user: Is the air dry today?\"") && answer.summary.endsWith("[AICore feature 636]"));
    }

    @Test
    public void gemmaIsDownloadedFromTheAddressTheSettingNames() throws Exception {
        StandInServer server = StandInServer.all(0).start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            OwnerView owner = find(activity.getWindow().getDecorView());
            String url = server.baseUrl() + "/models/" + ModelInfo.FILE_NAME;
            activity.getSharedPreferences("model_download", 0).edit().putString("url", url).commit();
            tap(owner, "Answers by: OpenAI");
            tap(owner, "On device \u00b7 Gemma");
            tap(owner, "Start");
            tap(owner, "Settings");
            tap(owner, "Answer provider");
            until(() -> texts(owner.root).contains("No local model yet. Download or import one."));
            tap(owner, "Download or resume Gemma \u00b7 2.59 GB");
            JobInfo job = activity.getSystemService(JobScheduler.class).getPendingJob(ModelDownloadJobService.JOB_ID);
            assertEquals(url, job.getExtras().getString("url"));

            // An earlier run left all but the last 300 000 bytes; the scheduler runs the job again.
            ModelFiles files = new ModelFiles(activity);
            files.directory.mkdirs();
            try (RandomAccessFile part = new RandomAccessFile(files.partialFile, "rw")) {
                part.setLength(ModelInfo.TOTAL_BYTES - 300_000);
            }
            JobParameters params = new JobParameters(null, null, ModelDownloadJobService.JOB_ID, job.getExtras(), null, null, 0, false, false,
                    true, null, null, null);
            assertTrue(Robolectric.buildService(ModelDownloadJobService.class).create().get().onStartJob(params));
            long end = System.currentTimeMillis() + 20_000;
            while (!texts(owner.root).contains("Model ready: " + ModelInfo.FILE_NAME + " (2588 MB)")) {
                assertTrue(texts(owner.root).toString(), System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                Thread.sleep(10);
            }
            assertEquals(ModelInfo.TOTAL_BYTES, files.modelFile.length());
        } finally {
            server.stop();
        }
    }

    private static SignalState state(LocationViewModel viewModel) {
        return (SignalState) viewModel.state.getValue();
    }

    /**
     * Runs the main thread's tasks one at a time until done holds (ten seconds at most); while an
     * answer is awaited the screen keeps posting frames, so the queue is not waited empty. While
     * nothing is due, the clock follows the time waited (the model's status is read each second).
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper main = shadowOf(android.os.Looper.getMainLooper());
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (main.isIdle()) {
                Thread.sleep(10);
                main.idleFor(10, TimeUnit.MILLISECONDS);
            } else {
                main.runOneTask();
            }
        }
    }
}

