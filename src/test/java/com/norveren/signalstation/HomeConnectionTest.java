/*
 * The Home page's connection form, used as a person would: Home offers "Connect home system", the
 * form shows the MQTT settings, is filled with the stand-in broker's WebSocket address (mosquitto
 * from stubs/mosquitto) and topics and saved; the app reports what the connection rules refuse
 * (ws:// without the trusted private connection setting) and nothing is added; the broker's refusal
 * of a wrong password is shown; with the broker account the retained devices are listed on Home,
 * and a state message published later (mosquitto_pub) updates the page. Home Assistant and openHAB
 * connections to the stand-in list and switch their devices; a Home Assistant device switched outside
 * the app shows its new state through the server's WebSocket API, an openHAB item through its event
 * stream.
 */
package com.norveren.signalstation;

import static com.norveren.signalstation.MainActivityTest.find;
import static com.norveren.signalstation.MainActivityTest.tap;
import static com.norveren.signalstation.MainActivityTest.texts;
import static com.norveren.signalstation.SettingsStateTest.toggle;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import unnamed.OwnerView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class HomeConnectionTest {
    @BeforeClass
    public static void broker() throws Exception {
        standin.AndroidKeyStoreProvider.install();
        Process start = new ProcessBuilder("stubs/mosquitto/start.sh").redirectErrorStream(true).start();
        assertTrue(start.waitFor(30, TimeUnit.SECONDS) && start.exitValue() == 0);
    }

    @Test
    public void theConnectionFormSavesAndTheAppReportsWhatTheConnectionRulesRefuse() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        OwnerView owner = find(activity.getWindow().getDecorView());
        tap(owner, "Start");
        tap(owner, "Home");
        List<String> home = texts(owner.root);
        assertTrue(home.toString(), home.contains("0 connections \u00b7 0 devices \u00b7 read only") && home.contains("Control smart home devices"
                + " and scenes here and from your watch. Connect Home Assistant, openHAB, Geepers or an MQTT broker to start."));
        // The home activity section's export (ScreenContent kind 0) writes the action history.
        java.io.File export = new java.io.File(System.getProperty("java.io.tmpdir"), "home-activity.json");
        export.delete();
        tap(owner, "Export action history");
        waitFor(owner, text -> export.exists());
        assertTrue(export.exists());
        tap(owner, "Connect home system");
        List<String> form = texts(owner.root);
        assertTrue(form.toString(), form.contains("System: MQTT over WebSockets") && form.contains("Anonymous broker"));

        // The broker's WebSocket listener on this machine, over ws:// without the trust setting.
        tap(owner, "Protocol: wss://");
        tap(owner, "ws://");
        List<EditText> fields = fields(activity.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText("127.0.0.1:18831/");
        fields.get(1).setText("home/+/+/state");
        ShadowLooper.idleMainLooper();
        tap(owner, "Save and connect");
        String status = waitFor(owner, text -> text.startsWith("ws:// needs"));
        assertTrue(status, status.contains("needs the trusted private connection setting"));

        // Trusted, with the broker account: a wrong password is refused by the broker.
        toggle(owner, "Trust private unencrypted connection");
        toggle(owner, "Anonymous broker");
        fields = fields(activity.getWindow().getDecorView(), new ArrayList<>());
        // The node's session (mqttConnect) checks the saved credentials before connecting.
        fields.get(3).setText("home-secret");
        ShadowLooper.idleMainLooper();
        tap(owner, "Save and connect");
        assertTrue(waitFor(owner, text -> text.startsWith("A password")).equals("A password requires a username."));
        fields.get(2).setText("home");
        fields.get(3).setText("not-the-password");
        ShadowLooper.idleMainLooper();
        tap(owner, "Save and connect");
        status = waitFor(owner, text -> text.startsWith("The broker refused"));
        assertTrue(status, status.contains("refused the connection"));

        fields.get(3).setText("home-secret");
        ShadowLooper.idleMainLooper();
        tap(owner, "Save and connect");
        waitFor(owner, text -> text.equals("Connected to 127.0.0.1:18831."));
        tap(owner, "Done");
        assertTrue(waitFor(owner, text -> text.equals("lamp: ON")).equals("lamp: ON") && texts(owner.root).contains("door: closed"));
        assertTrue(texts(owner.root).toString(), texts(owner.root).contains("1 connection \u00b7 3 devices \u00b7 read only"));

        // A later state message (not retained) updates the device on the page.
        Process pub = new ProcessBuilder("mosquitto_pub", "-h", "127.0.0.1", "-p", "18830", "-u", "home", "-P", "home-secret",
                "-t", "home/living/lamp/state", "-m", "OFF").redirectErrorStream(true).start();
        assertTrue(pub.waitFor(10, TimeUnit.SECONDS) && pub.exitValue() == 0);
        assertTrue(waitFor(owner, text -> text.equals("lamp: OFF")).equals("lamp: OFF"));
    }

    @Test
    public void homeAssistantAndOpenHabConnectionsListTheirDevicesAndSwitchThem() throws Exception {
        StandInServer server = StandInServer.all(0).start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            OwnerView owner = find(activity.getWindow().getDecorView());
            tap(owner, "Start");
            tap(owner, "Home");
            String[][] systems = {{"Home Assistant", "light.living_room", "Living room lamp", "on", "off"},
                    {"openHAB", "Kitchen_Light", "Kitchen light", "OFF", "ON"}};
            for (String[] system : systems) {
                tap(owner, "Connect home system");
                tap(owner, texts(owner.root).stream().filter(t -> t.startsWith("System: ")).findFirst().get());
                tap(owner, system[0]);
                List<EditText> fields = fields(activity.getWindow().getDecorView(), new ArrayList<>());
                fields.get(0).setText("127.0.0.1:" + server.port());
                fields.get(1).setText(system[1]);
                fields.get(2).setText("standin-home-token");
                ShadowLooper.idleMainLooper();
                if (system == systems[0]) toggle(owner, "Trust local HTTP for this connection");
                tap(owner, "Save and connect");
                waitFor(owner, text -> text.startsWith("Connected to 127.0.0.1"));
                tap(owner, "Done");
                String shown = system[2] + ": " + system[3];
                assertTrue(texts(owner.root).toString(), texts(owner.root).contains(shown));
                tap(owner, (system[3].equalsIgnoreCase("on") ? "Turn off " : "Turn on ") + system[2]);
                String changed = system[2] + ": " + system[4];
                assertTrue(texts(owner.root).toString(), waitFor(owner, text -> text.equals(changed)).equals(changed));
            }
            // The lamp switched outside the app: Home Assistant's WebSocket reports it and the page follows.
            HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl() + "/api/services/light/turn_on").openConnection();
            call.setRequestMethod("POST");
            call.setDoOutput(true);
            call.setRequestProperty("Authorization", "Bearer standin-home-token");
            call.getOutputStream().write("{\"entity_id\":\"light.living_room\"}".getBytes(StandardCharsets.UTF_8));
            assertTrue(call.getResponseCode() == 200 && waitFor(owner, text -> text.equals("Living room lamp: on")).equals("Living room lamp: on"));
            // The kitchen light switched outside the app: openHAB's event stream reports it and the page follows.
            call = (HttpURLConnection) new URL(server.baseUrl() + "/rest/items/Kitchen_Light").openConnection();
            call.setRequestMethod("POST");
            call.setDoOutput(true);
            call.setRequestProperty("Authorization", "Bearer standin-home-token");
            call.getOutputStream().write("OFF".getBytes(StandardCharsets.UTF_8));
            assertTrue(call.getResponseCode() == 200 && waitFor(owner, text -> text.equals("Kitchen light: OFF")).equals("Kitchen light: OFF"));
        } finally {
            server.stop();
        }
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
