/*
 * Runs the model download job service against an HTTP server on the loopback address, with the
 * job's Range handling, its saved state and its notification checked from outside. setUp schedules
 * the job with a "url" extra naming the server and builds matching JobParameters by hand. Each
 * test seeds the partial file, registers a response with serve, starts the job and then joins its
 * "model-download" thread before asserting. The three cases are a response that ends early, one
 * that overruns the model's size, and a stop asked for by the app.
 */
package com.norveren.localmodels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.PersistableBundle;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ModelFiles;
import unnamed.ModelInfo;
import unnamed.ToolCallUtils;

/**
 * Runs the model download job as the scheduler does, against a model server on 127.0.0.1 that the
 * job's "url" extra points at, and reads back the partial file, the "model_download" state, the
 * job's finish and the download notification.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelDownloadJobServiceTest {
    /**
     * The model's size as the job expects it: the overrun case sizes the partial file against it,
     * and the cut-off case expects it as the stored "total".
     */
    private static final long TOTAL = ModelInfo.TOTAL_BYTES;

    private Application app;
    private HttpServer server;
    private ModelDownloadJobService service;
    private JobParameters params;
    private ModelFiles files;
    /**
     * Written on the server's handler thread and read on the test thread, so volatile makes the
     * last request's Range header visible to the assertions.
     */
    private volatile String range;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, which the "url" extra then reads back through
        // getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.start();
        files = new ModelFiles(app);
        assertTrue(files.directory.mkdirs());
        PersistableBundle extras = new PersistableBundle();
        extras.putString("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/model");
        // The app schedules the job; the scheduler then starts the service with these parameters.
        app.getSystemService(JobScheduler.class).schedule(new JobInfo.Builder(ModelDownloadJobService.JOB_ID,
                new ComponentName(app, ModelDownloadJobService.class)).setExtras(extras).build());
        // The job id and extras match the scheduled JobInfo, so onStartJob sees the same url the
        // scheduler would pass.
        params = new JobParameters(null, null, ModelDownloadJobService.JOB_ID, extras, null, null, 0, false, false, true, null, null, null);
        service = Robolectric.buildService(ModelDownloadJobService.class).create().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Sends body as the rest of the file asked for (206 to a Range request, else 200), then ends it;
     * a slow server holds the connection open until the download is cancelled (on this JVM,
     * HttpURLConnection.disconnect waits for the reading thread rather than breaking its read).
     */
    private void serve(byte[] body, boolean slow) {
        server.createContext("/model", (HttpExchange exchange) -> {
            range = exchange.getRequestHeaders().getFirst("Range");
            // A length of 0 makes HttpServer send a chunked body of unknown length, which ends
            // when the response stream is closed.
            exchange.sendResponseHeaders(range != null ? 206 : 200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
                out.flush();
                long deadline = System.currentTimeMillis() + 10_000;
                // The slow server polls the download's cancelled flag every 10 ms, capped at 10 s
                // so the handler thread ends even if no cancel comes.
                while (slow && !ToolCallUtils.activeDownload.cancelled && System.currentTimeMillis() < deadline) {
                    Thread.sleep(10);
                }
            } catch (Exception ignored) {
                // The client hung up.
            }
        });
    }

    private void awaitDownload() throws InterruptedException {
        // Finds the job's worker by its thread name and joins it for up to 20 s; if it has already
        // ended, nothing is found and the loop does nothing.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("model-download")) {
                thread.join(20_000);
            }
        }
        // The test expects the job to clear activeDownload once its thread ends, so a non-null
        // value here fails the test.
        assertNull(ToolCallUtils.activeDownload);
    }

    private SharedPreferences state() {
        return app.getSharedPreferences("model_download", 0);
    }

    private CharSequence notificationTitle() {
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7300);
        return shown == null ? null : shown.extras.getCharSequence(Notification.EXTRA_TITLE);
    }

    private static byte[] bytes(int count, int seed) {
        byte[] data = new byte[count];
        for (int i = 0; i < count; i++) {
            // Byte i is (i × seed + 3) cut to 8 bits, so seed 7 gives 3, 10, 17, and so on.
            // Different seeds make the kept and appended parts tell apart.
            data[i] = (byte) (i * seed + 3);
        }
        return data;
    }

    @Test
    public void resumesThePartialFileAndWaitsForTheNetworkWhenCutOff() throws Exception {
        byte[] kept = bytes(1000, 7);
        byte[] more = bytes(500, 13);
        try (FileOutputStream out = new FileOutputStream(files.partialFile)) {
            out.write(kept);
        }
        serve(more, false);

        assertTrue(service.onStartJob(params));
        awaitDownload();

        // With 1000 bytes already on disk, the request must resume at offset 1000, and the 500 new
        // bytes must land right after them, making 1500.
        assertEquals("bytes=1000-", range);
        byte[] both = Arrays.copyOf(kept, 1500);
        System.arraycopy(more, 0, both, 1000, 500);
        assertArrayEquals(both, Files.readAllBytes(files.partialFile.toPath()));
        assertFalse(files.modelFile.exists());
        // A response that ends short leaves no model file. It keeps the byte count at 1500,
        // finishes the job and asks for a reschedule.
        assertEquals("WAITING_FOR_NETWORK", state().getString("state", null));
        assertEquals(1500L, state().getLong("bytes", -1));
        assertEquals(TOTAL, state().getLong("total", -1));
        assertTrue(shadowOf(service).getIsJobFinished());
        assertTrue(shadowOf(service).getIsRescheduleNeeded());
        assertEquals("Model download paused", String.valueOf(notificationTitle()));
    }

    @Test
    public void refusesAServerThatSendsMoreThanTheModelHolds() throws Exception {
        try (RandomAccessFile part = new RandomAccessFile(files.partialFile, "rw")) {
            // setLength grows the file to TOTAL - 100 without writing data, so the 200 served
            // bytes overrun the model by 100.
            part.setLength(TOTAL - 100);
        }
        serve(bytes(200, 5), false);

        assertTrue(service.onStartJob(params));
        awaitDownload();

        assertEquals("bytes=" + (TOTAL - 100) + "-", range);
        // Bytes up to the model's size may be kept; nothing past it is written.
        assertTrue(files.partialFile.length() >= TOTAL - 100 && files.partialFile.length() < TOTAL);
        assertFalse(files.modelFile.exists());
        assertEquals("FAILED", state().getString("state", null));
        // Unlike the cut-off case, a failure resets the stored byte count to 0 and finishes
        // without a reschedule.
        assertEquals(0L, state().getLong("bytes", -1));
        assertEquals("The model download failed validation or could not be stored. Check free space and retry.",
                state().getString("message", null));
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        assertEquals("Model download failed", String.valueOf(notificationTitle()));
    }

    @Test
    public void cancelledByTheAppKeepsThePartialFileAndGoesIdle() throws Exception {
        serve(bytes(1000, 11), true);

        assertTrue(service.onStartJob(params));
        long deadline = System.currentTimeMillis() + 10_000;
        // Waits until the slow server's 1000 bytes are on disk while it still holds the connection
        // open, so the stop lands mid-download.
        while (files.partialFile.length() < 1000 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals("DOWNLOADING", state().getString("state", null));
        params.setStopReason(JobParameters.STOP_REASON_CANCELLED_BY_APP, 0, "cancelled by the app");
        // Under JobService's contract, false from onStopJob asks for no reschedule.
        assertFalse(service.onStopJob(params));
        awaitDownload();

        assertEquals(1000L, files.partialFile.length());
        assertEquals("IDLE", state().getString("state", null));
        assertEquals(1000L, state().getLong("bytes", -1));
        // After a stop by the app the job does not call jobFinished and no notification stays
        // shown, while the partial file keeps all 1000 bytes.
        assertFalse(shadowOf(service).getIsJobFinished());
        assertNull(notificationTitle());
    }
}
