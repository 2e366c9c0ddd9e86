/*
 * The README's start command: Robolectric, the host, creates the application from the manifest
 * and takes the activity named by -Dstart (MainActivity by default) through create, start and
 * resume, then writes what the screen shows under target/start/: screen.png and texts.txt.
 * Its name keeps it out of the test run; it runs only when asked for with -Dtest=AppStart.
 */
package com.norveren.signalstation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The host's part: Robolectric has no AndroidKeyStore, so the stand-in provider gives it.
        standin.AndroidKeyStoreProvider.install();
        String name = System.getProperty("start", "com.norveren.signalstation.MainActivity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type).create().start().resume().visible().get();
        ShadowLooper.idleMainLooper();
        File out = new File("target/start");
        out.mkdirs();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter texts = new PrintWriter(new File(out, "texts.txt"), "UTF-8")) {
            writeTexts(root, texts);
        }
        System.out.println("started " + name + ": " + new File(out, "screen.png").getAbsolutePath());
    }

    /** Writes the text of every visible TextView, and every composed text, in the tree, one a line. */
    static void writeTexts(View view, PrintWriter texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.println(((TextView) view).getText());
        if (view instanceof unnamed.OwnerView) {
            for (String text : MainActivityTest.texts(((unnamed.OwnerView) view).root)) texts.println(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) writeTexts(group.getChildAt(i), texts);
        }
    }
}
