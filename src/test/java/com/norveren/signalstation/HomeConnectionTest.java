/*
 * The Home page's connection form, used as a person would: Home offers "Connect home system", the
 * form shows the MQTT settings, is filled with the stand-in broker's WebSocket address (mosquitto
 * from stubs/mosquitto) and topics and saved; the app reports what the connection rules refuse
 * (ws:// without the trusted private connection setting) and nothing is added.
 */
package com.norveren.signalstation;

import static com.norveren.signalstation.MainActivityTest.find;
import static com.norveren.signalstation.MainActivityTest.tap;
import static com.norveren.signalstation.MainActivityTest.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.OwnerView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class HomeConnectionTest {
    @Test
    public void theConnectionFormSavesAndTheAppReportsWhatTheConnectionRulesRefuse() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        OwnerView owner = find(activity.getWindow().getDecorView());
        tap(owner, "Start");
        tap(owner, "Home");
        assertTrue(texts(owner.root).contains("0 connections \u00b7 0 devices \u00b7 read only"));
        tap(owner, "Connect home system");
        List<String> form = texts(owner.root);
        assertTrue(form.toString(), form.contains("System: MQTT over WebSockets \u25be") && form.contains("Anonymous broker"));

        // The broker's WebSocket listener on this machine, over ws:// without the trust setting.
        tap(owner, "Protocol: wss:// \u25be");
        tap(owner, "ws://");
        List<EditText> fields = fields(activity.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText("127.0.0.1:18831/");
        fields.get(1).setText("home/+/+/state");
        ShadowLooper.idleMainLooper();
        tap(owner, "Save and connect");
        String status = waitFor(owner, text -> text.startsWith("ws:// needs"));
        assertTrue(status, status.contains("needs the trusted private connection setting"));
        tap(owner, "Done");
        assertTrue(texts(owner.root).contains("0 connections \u00b7 0 devices \u00b7 read only"));
    }

    /** Runs the main looper until a shown text passes check (10 s at most); returns that text. */
    private static String waitFor(OwnerView owner, Predicate<String> check) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            for (String text : texts(owner.root)) if (check.test(text)) return text;
            Thread.sleep(50);
        }
        return "nothing matched in " + texts(owner.root);
    }

    private static List<EditText> fields(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fields(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
