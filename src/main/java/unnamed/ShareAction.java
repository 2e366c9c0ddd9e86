/*
 * Hands the selected part of a text to another app's text-processing activity (the resolved
 * target), as Android's ACTION_PROCESS_TEXT: read-only unless the text is editable.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class ShareAction implements Runnable {
    private final Context context;
    private final ResolveInfo target;
    private final boolean editable;
    private final CharSequence text;
    /**
     * Start offset in the upper 32 bits, end offset in the lower 32; start may exceed end when the
     * selection runs backwards.
     */
    private final long selection;

    public ShareAction(Context context, ResolveInfo target, boolean editable, CharSequence text, long selection) {
        this.context = context;
        this.target = target;
        this.editable = editable;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public void run() {
        // For selection 0x0000000500000002, start is 5 and end is 2; the int cast keeps only the
        // low 32 bits.
        int start = (int) (selection >> 32);
        int end = (int) selection;
        // Taking min and max makes a backward selection (5 to 2) send characters 2 to 5; NEW_TASK
        // lets a Context that is not an Activity start the target.
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .setClassName(target.activityInfo.packageName, target.activityInfo.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text.subSequence(Math.min(start, end), Math.max(start, end)).toString())
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
