/*
 * Asking a remote answer provider, from the app's start: Settings → Answer provider takes the
 * custom endpoint (the stand-in provider, started here on a free port), a model and a key (kept
 * encrypted); a question typed on Ask is held for review, Send hands it to the provider, and the
 * answer comes back into the conversation drawn as Markdown; with "Ask about saved history" on, an
 * Ask without attachments takes the saved history as evidence. Save question keeps the question
 * written; History lists it, its Use opens the conversation with it in the Ask field, its Delete removes it.
 */
package com.norveren.signalstation;

import static com.norveren.signalstation.MainActivityTest.find;
import static com.norveren.signalstation.MainActivityTest.tap;
import static com.norveren.signalstation.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.AndroidKeyStoreProvider;
import standin.AnswerRoute;
import standin.StandInServer;
import unnamed.CellRecord;
import unnamed.DraftPayload;
import unnamed.LocationViewModel;
import unnamed.OwnerView;
import unnamed.SignalStationActions;
import unnamed.SignalState;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class AskTest {
    private static final String EXPIRED = "Review expired. Return to the question and review it again. Nothing was sent.";
    private StandInServer server;
    private MainActivity activity;
    private OwnerView owner;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        server = new StandInServer(0).add(new AnswerRoute("test-key")).start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        owner = find(activity.getWindow().getDecorView());
        tap(owner, "Start");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aReviewedQuestionIsSentAndItsAnswerShownAsMarkdown() {
        setUpProvider("test-key");
        // The key is kept encrypted under the provider's id, as the repository keeps it.
        String stored = activity.getSharedPreferences("signal_private", Context.MODE_PRIVATE).getAll().toString();
        assertTrue(stored, stored.contains("key:answer.custom") && !stored.contains("test-key"));

        tap(owner, "Ask");
        ask("Which networks are near?");
        until(() -> texts(owner.root).contains("Review before sending"));
        List<String> review = texts(owner.root);
        assertTrue(review.toString(), review.contains("Review before sending") && review.contains("Custom endpoint \u00b7 station-model"));
        tap(owner, "Send");
        until(() -> texts(owner.root).contains("Answer saved."));
        List<String> answer = texts(owner.root);
        assertTrue(answer.toString(), answer.contains("station-model read your question: Which networks are near?")
                && answer.contains("Evidence items: 0") && answer.contains("Earlier turns: 0") && answer.contains("\u2022"));
        // The answer's Copy report puts its text on the system clipboard and says so.
        tap(owner, "Copy report");
        until(() -> texts(owner.root).contains("Report copied."));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(((CellRecord) state(viewModel(activity)).records.get(0)).summary, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A second question in the same conversation carries the first question and its answer.
        ask("And which are new?");
        until(() -> texts(owner.root).contains("0 captures \u00b7 0 readings \u00b7 1 earlier turn"));
        assertTrue(texts(owner.root).toString(), texts(owner.root).stream().anyMatch(t -> t.startsWith("0 memories \u00b7 ")));
        tap(owner, "Send");
        until(() -> texts(owner.root).contains("station-model read your question: And which are new?"));
        assertTrue(texts(owner.root).contains("Earlier turns: 1"));

        // With "Ask about saved history" on, a question without attachments takes the saved history
        // it finds (the two answers of today) as evidence instead of replaying the earlier turns.
        // The switch is among the history controls that end the answer list: dragged up into view first.
        scrollUp();
        SettingsStateTest.toggle(owner, "Ask about saved history");
        ask("What did I ask today?");
        until(() -> texts(owner.root).contains("Review before sending"));
        tap(owner, "Send");
        until(() -> texts(owner.root).contains("station-model read your question: What did I ask today?"));
        List<String> shown = texts(owner.root);
        int at = shown.indexOf("station-model read your question: What did I ask today?");
        assertEquals(java.util.Arrays.asList("Evidence items: 2", "Earlier turns: 0"), java.util.Arrays.asList(shown.get(at + 2), shown.get(at + 6)));
    }

    @Test
    public void anEmptyQuestionIsRefusedAndAWrongKeyShowsTheProvidersError() {
        setUpProvider("wrong-key");
        tap(owner, "Ask");
        ask("   ");
        assertNull(state(viewModel(activity)).questionReview);
        assertFalse(texts(owner.root).contains("Review before sending"));

        ask("Which networks are near?");
        until(() -> texts(owner.root).contains("Review before sending"));
        tap(owner, "Send");
        until(() -> state(viewModel(activity)).status.startsWith("The provider answered 401"));
        assertTrue(state(viewModel(activity)).status, state(viewModel(activity)).status.contains("Incorrect API key provided"));
        assertTrue(state(viewModel(activity)).records.isEmpty());
    }

    @Test
    public void aReviewThatRanOutIsNotSent() {
        setUpProvider("test-key");
        tap(owner, "Ask");
        ask("Which networks are near?");
        until(() -> texts(owner.root).contains("Review before sending"));
        assertFalse(texts(owner.root).contains(EXPIRED));
        ShadowLooper.idleMainLooper(11, TimeUnit.MINUTES);
        assertTrue(texts(owner.root).contains(EXPIRED));
        // Send is off once the notice shows; the station's send action refuses a payload whose
        // review ran out (the clock here is the looper's, the payload's the wall clock's).
        tap(owner, "Send");
        LocationViewModel viewModel = viewModel(activity);
        DraftPayload payload = viewModel.pendingReview;
        viewModel.pendingReview = new DraftPayload(payload.settings, payload.threadId, payload.question, payload.questionRevision,
                payload.messages, new DraftPayload.Validity(System.currentTimeMillis() - 1), payload.origin);
        new SignalStationActions(viewModel, 13).h();
        ShadowLooper.idleMainLooper();
        assertEquals("Review expired or changed. Review the question again; nothing was sent.", state(viewModel(activity)).status);
        assertTrue(state(viewModel(activity)).records.isEmpty());
    }

    @Test
    public void aSavedQuestionIsListedUsedAndDeleted() {
        setUpProvider("test-key");
        // Ask's Save question keeps the question written (trimmed) as a saved question.
        tap(owner, "Ask");
        type(fields(activity.getWindow().getDecorView(), new ArrayList<>()).get(0), "  Which networks are new?  ");
        tap(owner, "Save question");
        LocationViewModel viewModel = viewModel(activity);
        until(() -> state(viewModel).savedQuestions.size() == 1);

        // History's record list (Today → Records) lists it under Saved questions; its Use opens the
        // conversation with it in the Ask field, ready to be asked again.
        tap(owner, "Today");
        tap(owner, "Records");
        until(() -> texts(owner.root).contains("Saved questions") && texts(owner.root).contains("Which networks are new?"));
        tap(owner, "Use");
        until(() -> "Which networks are new?".equals(fields(activity.getWindow().getDecorView(), new ArrayList<>()).get(0).getText().toString()));
        assertEquals("Which networks are new?", state(viewModel).questionDraft);

        // Its Delete takes it out of the store, and the list no longer shows it.
        tap(owner, "Today");
        tap(owner, "Records");
        tap(owner, "Delete Which networks are new?");
        until(() -> state(viewModel).savedQuestions.isEmpty());
        assertFalse(texts(owner.root).contains("Saved questions"));
    }

    /** Settings → Answer provider: the custom endpoint at the stand-in, its model and key, saved. */
    private void setUpProvider(String key) {
        tap(owner, "Settings");
        tap(owner, "Answer provider");
        tap(owner, "Provider: OpenAI");
        tap(owner, "Custom endpoint");
        // The endpoint field appears when Custom endpoint is picked: the fields in their order on screen.
        List<EditText> fields = fields(activity.getWindow().getDecorView(), new ArrayList<>());
        fields.sort(java.util.Comparator.comparingInt(field -> {
            int[] at = new int[2];
            field.getLocationOnScreen(at);
            return at[1];
        }));
        type(fields.get(0), "station-model");
        type(fields.get(1), server.baseUrl() + AnswerRoute.BASE);
        type(fields.get(2), key);
        tap(owner, "Save answer setup");
        until(() -> texts(owner.root).contains("Key saved \u00b7 leave blank to keep it"));
    }

    /** Types question on Ask and presses its Ask button (the second "Ask", after the heading). */
    private void ask(String question) {
        type(fields(activity.getWindow().getDecorView(), new ArrayList<>()).get(0), question);
        AppStateTest.tapNth(owner, "Ask", 1);
    }

    /** Drags the answer list up three times by most of its height, as a finger would. */
    private void scrollUp() {
        for (int i = 0; i < 3; i++) {
            long now = SystemClock.uptimeMillis();
            owner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 340, 600, 0));
            for (int y = 580; y >= 100; y -= 20) owner.dispatchTouchEvent(MotionEvent.obtain(now, now + 600 - y, MotionEvent.ACTION_MOVE, 340, y, 0));
            owner.dispatchTouchEvent(MotionEvent.obtain(now, now + 520, MotionEvent.ACTION_UP, 340, 100, 0));
            ShadowLooper.idleMainLooper();
        }
    }

    private static void type(EditText field, String text) {
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    static LocationViewModel viewModel(MainActivity activity) {
        return ((SignalApplication) activity.getApplication()).signalRepository();
    }

    static SignalState state(LocationViewModel viewModel) {
        return (SignalState) viewModel.state.getValue();
    }

    /** Runs the main thread until done holds, while IO, the provider and the stand-ins answer (twenty seconds at most). */
    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static List<EditText> fields(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fields(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
