/*
 * Each test sends requests with what 0, the id in arg1 and the question under "prompt", and reads
 * replies with what 1 that carry the same id and either "text" or "error". Requests arrive on the
 * main looper and are answered on the service's worker thread. The replies come back through the
 * main looper, so nothing is seen until that looper is idled. A model file under the no-backup
 * "models" directory lets the service answer, and without one the error reply comes back. The
 * tests also follow activeRequests and what destroy does to the worker and the loaded engine.
 */
package com.norveren.localmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Binds ModelInferenceService as Android does and plays the client's part over Messengers. */
@RunWith(RobolectricTestRunner.class)
public class ModelInferenceServiceTest {
    private Application app;
    private ServiceController<ModelInferenceService> controller;
    private ModelInferenceService service;
    private Messenger server;
    /**
     * Filled on the main thread, in the order the replies are handled.
     */
    private final List<Message> replies = new ArrayList<>();
    private Messenger replyTo;

    @Before
    public void bind() {
        app = RuntimeEnvironment.getApplication();
        // Only create is run; the test calls onBind itself to get the binder that the Messenger
        // wraps.
        controller = Robolectric.buildService(ModelInferenceService.class, new Intent(app, ModelInferenceService.class)).create();
        service = controller.get();
        IBinder binder = service.onBind(new Intent(app, ModelInferenceService.class));
        server = new Messenger(binder);
        replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Each reply is copied because the Looper recycles the original Message once
                // handleMessage returns.
                replies.add(Message.obtain(msg));
            }
        });
    }

    private void putModel() throws Exception {
        // The answers name this file and its size, as in "gemma-4-E2B-it.litertlm, 6000 bytes".
        File dir = new File(app.getNoBackupFilesDir(), "models");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "gemma-4-E2B-it.litertlm"))) {
            byte[] weights = new byte[6000];
            for (int i = 0; i < weights.length; i++) {
                weights[i] = (byte) (i * 31 + 7);
            }
            out.write(weights);
        }
    }

    private void send(int id, String prompt) throws Exception {
        // This gives what 0, arg1 the request id and arg2 0; the target is left null because
        // Messenger.send sets it.
        Message request = Message.obtain(null, 0, id, 0);
        Bundle data = new Bundle();
        data.putString("prompt", prompt);
        request.setData(data);
        // The service's answer goes to this Messenger.
        request.replyTo = replyTo;
        server.send(request);
    }

    /** Lets the main thread take the requests, the worker answer them and the main thread finish. */
    private void runAll() {
        // The order matters: the first idle takes the requests, the worker idle answers them, and
        // the last idle delivers the replies posted back to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(service.thread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Message replyFor(int id) {
        for (Message reply : replies) {
            // Replies are found by id rather than by position because this test does not rely on
            // their order.
            if (reply.arg1 == id) {
                return reply;
            }
        }
        throw new AssertionError("no reply for request " + id);
    }

    @Test
    public void answersEachRequestWithItsOwnIdAndText() throws Exception {
        putModel();
        send(11, "Which wireless networks were strongest near the station tonight?");
        send(12, "Summarize pollen pollen levels");
        runAll();

        assertEquals(2, replies.size());
        for (Message reply : replies) {
            // Printed only to show the generated text; it is not checked.
            System.out.println("reply to " + reply.arg1 + ": " + reply.getData().getString("text"));
        }
        Message first = replyFor(11);
        assertEquals(1, first.what);
        assertEquals(0, first.arg2);
        String text = first.getData().getString("text");
        // The prompt has nine words, counted by whitespace.
        assertTrue(text, text.startsWith("On \"Which wireless networks were strongest near the station tonight?\": 9 words; key terms: "));
        assertTrue(text, text.contains("gemma-4-E2B-it.litertlm, 6000 bytes"));
        assertNull(first.getData().getString("error"));

        Message second = replyFor(12);
        assertEquals(1, second.what);
        // "pollen" counts twice in the four words but is listed once, first, among the key terms;
        // the regex strips a trailing bracketed part before comparing.
        assertEquals("On \"Summarize pollen pollen levels\": 4 words; key terms: pollen, summarize, levels.",
            second.getData().getString("text").replaceAll(" \\[.*\\]$", ""));
        assertNull(second.getData().getString("error"));
        // Both requests are answered, so the count is back to 0.
        assertEquals(0, service.activeRequests);
    }

    @Test
    public void noModelFileGivesTheErrorReply() throws Exception {
        // No putModel here, so no model file exists.
        send(5, "Anything there?");
        runAll();

        assertEquals(1, replies.size());
        Message reply = replies.get(0);
        assertEquals(1, reply.what);
        assertEquals(5, reply.arg1);
        // The error reply keeps what 1 and the request id but carries no text.
        assertNull(reply.getData().getString("text"));
        assertEquals("No local model is installed. Download or import one in setup.", reply.getData().getString("error"));
    }

    @Test
    public void requestsWhileOneIsActiveAreCountedAndAnsweredInTurn() throws Exception {
        putModel();
        CountDownLatch release = new CountDownLatch(1);
        // Keeps the worker busy, as a long answer would, while the next requests arrive.
        service.worker.post(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        send(1, "first question here");
        send(2, "second question here");
        shadowOf(Looper.getMainLooper()).idle();
        // Both waiting requests are counted.
        assertEquals(2, service.activeRequests);
        assertTrue(replies.isEmpty());

        // Destroyed while requests are active, the service keeps its worker to answer them.
        controller.destroy();
        assertTrue(service.thread.isAlive());

        release.countDown();
        // The queued answers go out first, and then the worker stops as destroy asked.
        service.thread.join(5000);
        assertFalse(service.thread.isAlive());
        // The replies were posted back to the main looper, so it is idled to deliver them, and
        // they arrive in request order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, replies.size());
        assertEquals(1, replies.get(0).arg1);
        assertEquals(2, replies.get(1).arg1);
        // "second question here" has three words.
        assertTrue(replies.get(1).getData().getString("text").startsWith("On \"second question here\": 3 words"));
        assertEquals(0, service.activeRequests);
    }

    @Test
    public void destroyShutsTheWorkerDown() throws Exception {
        putModel();
        send(3, "keep the engine loaded");
        runAll();
        // The engine is still loaded after the answer has gone out.
        assertTrue(service.engine.loadedEngine != null);

        controller.destroy();
        service.thread.join(5000);
        assertFalse(service.thread.isAlive());
        // Destroy releases the loaded engine as the worker stops.
        assertNull(service.engine.loadedEngine);
    }
}
