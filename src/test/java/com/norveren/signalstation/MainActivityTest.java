/*
 * The app's start: Robolectric creates SignalApplication from the manifest and takes MainActivity
 * through its life as Android does. The composed first page shows; a tap reaches its click
 * handlers and opens the next page; pause stops speech, stop releases the container and destroy
 * cancels the activity scope's job.
 */
package com.norveren.signalstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BaseNode;
import unnamed.JobKey;
import unnamed.LayoutNode;
import unnamed.OwnerView;
import unnamed.TextNode;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnTheFirstPageAndOpensTheNext() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        MainActivity activity = controller.get();
        OwnerView owner = find(activity.getWindow().getDecorView());
        assertNotNull(owner);
        assertTrue(texts(owner.root).contains("Welcome to Signal Station"));

        // The first page's button ends onboarding and opens the overview, whose ask button opens
        // the Ask page.
        tap(owner, "Start");
        List<String> overview = texts(owner.root);
        assertTrue(overview.toString(), overview.contains("Ask a question") && overview.contains("Refresh readings")
                && overview.contains("Right now"));
        tap(owner, "Ask a question");
        List<String> ask = texts(owner.root);
        assertTrue(ask.toString(), ask.contains("Your question") && !ask.contains("Refresh readings"));

        // Pause shuts down what is being said; destroy cancels the scope's job.
        TextToSpeech engine = new TextToSpeech(activity, status -> { });
        activity.speechController.activeEngine = engine;
        controller.pause();
        assertEquals(null, activity.speechController.activeEngine);
        assertTrue(Shadows.shadowOf(engine).isShutdown());
        Job job = (Job) activity.scope.context.get(JobKey.key);
        controller.stop().destroy();
        assertTrue(job.isCancelled());
    }

    static OwnerView find(View view) {
        if (view instanceof OwnerView) return (OwnerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                OwnerView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts the placed nodes show, in tree order. */
    static List<String> texts(LayoutNode node) {
        List<String> out = new ArrayList<>();
        collect(node, out, null);
        return out;
    }

    private static TextNode collect(LayoutNode node, List<String> out, String wanted) {
        if (!node.isPlaced()) return null;
        for (BaseNode part : node.nodes.nodes()) {
            if (part instanceof TextNode) {
                TextNode text = (TextNode) part;
                out.add(text.text);
                if (text.text.equals(wanted) && onScreen(text)) return text;
            }
        }
        for (LayoutNode child : new ArrayList<>(node.children)) {
            TextNode found = collect(child, out, wanted);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the text's middle lies within the window, where a finger can reach it. */
    private static boolean onScreen(TextNode text) {
        float[] origin = text.coordinator.positionInHost();
        float y = origin[1] + text.coordinator.height / 2f;
        return y >= 0 && y < ((View) text.layoutNode.owner).getHeight();
    }

    /** Presses and releases the finger on the middle of the text, as the screen would. */
    static void tap(OwnerView owner, String label) {
        TextNode text = collect(owner.root, new ArrayList<>(), label);
        assertNotNull(label + " is shown", text);
        float[] origin = text.coordinator.positionInHost();
        float x = origin[0] + text.coordinator.width / 2f;
        float y = origin[1] + text.coordinator.height / 2f;
        long now = SystemClock.uptimeMillis();
        owner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        owner.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
