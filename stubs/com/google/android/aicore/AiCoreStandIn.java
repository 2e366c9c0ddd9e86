/*
 * Stand-in for the AICore system service (package com.google.android.aicore), which is part of
 * Android on some phones and can't run here. It takes the part of the service the app's AICore
 * client (unnamed.zy6 / sy6) binds: a Messenger that answers each request Message (what: 1 run an
 * inference, 2 count tokens, 3 a feature's state, 4 download a feature, 5 cancel; arg1: the
 * request id; data: "feature", "prompt") with a reply of the same what and id.
 *
 * Feature states (0 unavailable, 1 downloadable, 2 downloading, 3 available) are kept per feature
 * id in a table the host sets (setStatus); a feature the table does not name is downloadable.
 * A download reports its progress in four steps of the feature's size, then marks it available.
 * An inference is answered from its prompt (it quotes the last line, counts the words and lists
 * the most frequent words, naming the feature), or refused with code 8 (feature not available) or
 * 9 (not downloaded yet); a token count is the prompt's word count.
 */
package com.google.android.aicore;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public final class AiCoreStandIn extends Service {
    public static final int UNAVAILABLE = 0;
    public static final int DOWNLOADABLE = 1;
    public static final int DOWNLOADING = 2;
    public static final int AVAILABLE = 3;

    private static final Map<Integer, Integer> STATES = new ConcurrentHashMap<>();

    private HandlerThread thread;
    private Messenger messenger;

    /** Sets a feature's state, as the phone's AICore would have it. */
    public static void setStatus(int feature, int status) {
        STATES.put(feature, status);
    }

    public static int status(int feature) {
        return STATES.getOrDefault(feature, DOWNLOADABLE);
    }

    /** The size of a feature's model files, in bytes: 64 KiB per unit of its id's last digit, plus one. */
    static long size(int feature) {
        return 65_536L * (Math.abs(feature % 10) + 1);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        thread = new HandlerThread("aicore-stand-in");
        thread.start();
        messenger = new Messenger(new Handler(thread.getLooper(), this::answer));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        thread.quitSafely();
        super.onDestroy();
    }

    private boolean answer(Message request) {
        Bundle in = request.getData();
        int feature = in.getInt("feature");
        String prompt = in.getString("prompt", "");
        switch (request.what) {
            case 1: {
                Bundle out = new Bundle();
                if (!refused(feature, out)) {
                    out.putString("text", infer(feature, prompt));
                }
                reply(request, out);
                break;
            }
            case 2: {
                Bundle out = new Bundle();
                if (!refused(feature, out)) {
                    out.putInt("count", words(prompt).length);
                }
                reply(request, out);
                break;
            }
            case 3: {
                Bundle out = new Bundle();
                out.putInt("status", status(feature));
                reply(request, out);
                break;
            }
            case 4:
                download(request, feature);
                break;
            default:
                // A cancel: every request is answered at once, so nothing is left running.
                break;
        }
        return true;
    }

    private static boolean refused(int feature, Bundle out) {
        int state = status(feature);
        if (state == AVAILABLE) {
            return false;
        }
        out.putInt("code", state == UNAVAILABLE ? 8 : 9);
        out.putString("error", state == UNAVAILABLE ? "Feature " + feature + " is not available on this device."
                : "Feature " + feature + " is not downloaded yet.");
        return true;
    }

    private void download(Message request, int feature) {
        int state = status(feature);
        if (state == UNAVAILABLE) {
            Bundle out = new Bundle();
            out.putBoolean("done", true);
            refused(feature, out);
            reply(request, out);
            return;
        }
        long total = size(feature);
        if (state != AVAILABLE) {
            setStatus(feature, DOWNLOADING);
            for (int step = 1; step <= 4; step++) {
                Bundle progress = new Bundle();
                progress.putLong("bytes", total * step / 4);
                reply(request, progress);
            }
            setStatus(feature, AVAILABLE);
        }
        Bundle done = new Bundle();
        done.putBoolean("done", true);
        done.putLong("bytes", total);
        reply(request, done);
    }

    private static String[] words(String prompt) {
        String trimmed = prompt.trim();
        return trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
    }

    static String infer(int feature, String prompt) {
        String[] words = words(prompt);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String word : words) {
            String term = word.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]", "");
            if (term.length() >= 4) {
                counts.merge(term, 1, Integer::sum);
            }
        }
        String terms = counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(5)
                .map(Map.Entry::getKey).collect(Collectors.joining(", "));
        String lastLine = "";
        for (String line : prompt.split("\n")) {
            if (!line.isBlank()) {
                lastLine = line.trim();
            }
        }
        return "Gemini Nano on \"" + lastLine + "\": " + words.length + " words; key terms: "
                + (terms.isEmpty() ? "none" : terms) + ". [AICore feature " + feature + "]";
    }

    private static void reply(Message request, Bundle data) {
        Message reply = Message.obtain(null, request.what, request.arg1, 0);
        reply.setData(data);
        try {
            request.replyTo.send(reply);
        } catch (RemoteException ignored) {
            // The client has gone; its request goes with it.
        }
    }
}
