/*
 * The rules the app's start rests on, through MainActivity and the application's view model
 * (AppService): onboarding's Start stores the setup as complete with the provider picked, so the
 * next activity opens on the overview and the next start reads it back; every stored setting
 * survives the settings file's JSON; a question asked while no answer provider is ready shows the
 * notice and is only held for review, nothing sent, and the notice goes once the provider is ready;
 * History's date filter is applied to the search the view model runs; the app is no longer busy
 * once its busy work ends, though other work still runs.
 */
package com.norveren.signalstation;

import static com.norveren.signalstation.AskTest.state;
import static com.norveren.signalstation.AskTest.until;
import static com.norveren.signalstation.MainActivityTest.find;
import static com.norveren.signalstation.MainActivityTest.tap;
import static com.norveren.signalstation.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.AndroidKeyStoreProvider;

import unnamed.BaseNode;
import unnamed.LayoutNode;
import unnamed.LocationViewModel;
import unnamed.LookupSettings;
import unnamed.OwnerView;
import unnamed.PageRequest;
import unnamed.Place;
import unnamed.PresenceTarget;
import unnamed.ScopedHistory;
import unnamed.ScreenActions;
import unnamed.SignalSettings;
import unnamed.SignalState;
import unnamed.TextNode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class AppStateTest {
    private static final String NOTICE = "Choose an answer provider and model in Settings before asking.";

    @Before
    public void keyStore() {
        AndroidKeyStoreProvider.install();
    }

    @Test
    public void onboardingIsStoredSoTheNextActivityAndTheNextStartSkipIt() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        OwnerView owner = started(first);
        tap(owner, "Answers by: OpenAI");
        tap(owner, "Anthropic");
        tap(owner, "Start");
        SignalApplication app = (SignalApplication) first.getApplication();
        until(() -> app.getSharedPreferences("signal_settings", 0).contains("settings"));

        List<String> second = texts(started(Robolectric.buildActivity(MainActivity.class).setup().get()).root);
        assertTrue(second.toString(), second.contains("Refresh readings") && !second.contains("Start"));
        SignalSettings read = state(new LocationViewModel(app)).settings;
        assertTrue(read.onboardingComplete);
        assertEquals("anthropic", read.provider);
    }

    @Test
    public void everyStoredSettingIsReadBackByTheNextStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignalApplication app = (SignalApplication) activity.getApplication();
        SignalSettings saved = new SignalSettings(true, true, 30, "custom", "llama-3", "http://127.0.0.1:8080/v1", "watch", "pebble-1",
                new LinkedHashSet<>(Arrays.asList("wifi", "bluetooth")), false, true, true, "device", null,
                Arrays.asList(new PresenceTarget("t1", "aa:bb", "Keys", "Keys tag", true, "bluetooth")),
                Arrays.asList(new Place("p1", "Home", 52.5, 13.4, 150, "Main St 1", true)), new LookupSettings(), "continuous", 15,
                false, true, 7, true, "home-1");
        boolean[] written = {false};
        app.signalRepository().saveSettings(saved, () -> {
            written[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        until(() -> written[0]);
        assertEquals(saved, state(new LocationViewModel(app)).settings);
    }

    @Test
    public void askingWithoutAReadyProviderIsHeldForReviewUntilTheProviderIsReady() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OwnerView owner = started(activity);
        LocationViewModel viewModel = ((SignalApplication) activity.getApplication()).signalRepository();
        tap(owner, "Start");
        tap(owner, "Ask a question");
        assertTrue(texts(owner.root).contains(NOTICE));

        // Ask (the second "Ask", after the heading) prepares the question for review: it names
        // where it would go, and nothing is sent or saved.
        field(activity.getWindow().getDecorView()).setText("Which networks are near?");
        ShadowLooper.idleMainLooper();
        tapNth(owner, "Ask", 1);
        until(() -> texts(owner.root).contains("Review your question"));
        List<String> review = texts(owner.root);
        assertTrue(review.toString(), review.contains("Review your question") && review.contains("Goes to OpenAI \u00b7 gpt-4.1-mini"));
        assertNotNull(viewModel.pendingReview);
        assertTrue(state(viewModel).records.isEmpty());
        tap(owner, "Change the question");
        assertNull(state(viewModel).questionReview);
        assertTrue(texts(owner.root).contains(NOTICE));

        // A custom endpoint counts as configured once the setup is worked out again; the provider
        // is ready only while a model is chosen too.
        ScreenActions.saveProvider(viewModel, "custom", "llama-3", "http://127.0.0.1:8080/v1");
        viewModel.refreshProviderSetup();
        ShadowLooper.idleMainLooper();
        assertEquals(new LinkedHashSet<>(Arrays.asList("custom")), state(viewModel).configuredProviders);
        assertFalse(texts(owner.root).contains(NOTICE));
        ScreenActions.saveProvider(viewModel, "custom", "", "http://127.0.0.1:8080/v1");
        ShadowLooper.idleMainLooper();
        assertTrue(texts(owner.root).contains(NOTICE));
    }

    @Test
    public void historysDateFilterIsAppliedToTheSearch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OwnerView owner = started(activity);
        LocationViewModel viewModel = ((SignalApplication) activity.getApplication()).signalRepository();
        tap(owner, "Start");
        until(() -> viewModel.ready);
        tap(owner, "History");
        tap(owner, "Last 7 days");
        tap(owner, "Apply filters");
        // The filtered search replaces the one History opened with, once it has run.
        ScopedHistory[] shown = {null};
        until(() -> !(shown[0] = state(viewModel).scopedHistory).loading && !((PageRequest) shown[0].request).from.isEmpty());
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        PageRequest request = (PageRequest) shown[0].request;
        assertEquals(today.minusDays(6).toString(), request.from);
        assertEquals(today.toString(), request.to);
        assertTrue(texts(owner.root).contains("Search"));
    }

    @Test
    public void theAppIsNoLongerBusyOnceItsBusyWorkEndsBesideOtherWork() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        started(activity);
        LocationViewModel viewModel = ((SignalApplication) activity.getApplication()).signalRepository();
        // Work that leaves the app free (it waits until it is cancelled), then busy work that ends.
        viewModel.launchBusy(false, c -> IntrinsicsKt.getCOROUTINE_SUSPENDED());
        viewModel.launchBusy(true, c -> Unit.INSTANCE);
        until(() -> !state(viewModel).busy);
    }

    private static OwnerView started(MainActivity activity) {
        // The app has read its store (sources, sessions, providers) before anything is tapped.
        LocationViewModel viewModel = ((SignalApplication) activity.getApplication()).signalRepository();
        until(() -> viewModel.ready);
        ShadowLooper.idleMainLooper();
        return find(activity.getWindow().getDecorView());
    }

    static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the n-th shown text that reads label, in tree order. */
    static void tapNth(OwnerView owner, String label, int n) {
        List<TextNode> found = new ArrayList<>();
        collect(owner.root, label, found);
        TextNode text = found.get(n);
        float[] origin = text.coordinator.positionInHost();
        float x = origin[0] + text.coordinator.width / 2f, y = origin[1] + text.coordinator.height / 2f;
        long now = SystemClock.uptimeMillis();
        owner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        owner.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static void collect(LayoutNode node, String label, List<TextNode> out) {
        if (!node.isPlaced()) return;
        for (BaseNode part : node.nodes.nodes()) {
            if (part instanceof TextNode && ((TextNode) part).text.equals(label)) out.add((TextNode) part);
        }
        for (LayoutNode child : node.children) collect(child, label, out);
    }
}
