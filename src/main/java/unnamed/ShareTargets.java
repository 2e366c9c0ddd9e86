/*
 * Finds the apps that can process a selected text: resolver gives, for a Context, the activities
 * answering ACTION_PROCESS_TEXT for plain text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

public final class ShareTargets {
    public static final Function1<Object, Object> resolver = context -> ((Context) context).getPackageManager()
            .queryIntentActivities(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);

    private ShareTargets() {
    }
}
