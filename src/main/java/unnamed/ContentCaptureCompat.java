/*
 * Static forwarders to Android platform methods for content capture sessions, insets, activity
 * lifecycle registration and notification builders. Each one returns or applies exactly what its
 * single platform call does and adds no checks, so callers must pass non-null receivers.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureCompat {

    public static ContentCaptureSession getContentCaptureSession (View view) {
        return view.getContentCaptureSession();
    }

    /**
     * The session builds a child id from the parent autofillId and the virtualId the caller
     * chooses.
     */
    public static AutofillId newAutofillId (ContentCaptureSession session, AutofillId autofillId, long virtualId) {
        return session.newAutofillId(autofillId, virtualId);
    }

    public static ViewStructure newVirtualViewStructure (ContentCaptureSession session, AutofillId autofillId, long virtualId) {
        return session.newVirtualViewStructure(autofillId, virtualId);
    }

    public static void notifyViewAppeared (ContentCaptureSession session, ViewStructure viewStructure) {
        session.notifyViewAppeared(viewStructure);
    }

    public static void notifyViewDisappeared (ContentCaptureSession session, AutofillId autofillId) {
        session.notifyViewDisappeared(autofillId);
    }

    public static void notifyViewTextChanged (ContentCaptureSession session, AutofillId autofillId, String str) {
        session.notifyViewTextChanged(autofillId, str);
    }

    /**
     * Reports several virtual children of one parent as gone in one call, instead of one
     * notifyViewDisappeared call per id.
     */
    public static void notifyViewsDisappeared (ContentCaptureSession session, AutofillId autofillId, long[] virtualIds) {
        session.notifyViewsDisappeared(autofillId, virtualIds);
    }

    public static Insets createInsets (int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    /**
     * callbacks goes straight to registerActivityLifecycleCallbacks, so it must implement the
     * activity lifecycle callbacks interface.
     */
    public static final void registerLifecycleCallbacks (Activity activity, ku3$a callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void setAllowSystemGeneratedContextualActions (Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static void clearBubbleMetadata (Notification.Builder builder) {
        // Passing null clears any bubble metadata set on this builder earlier.
        builder.setBubbleMetadata(null);
    }

    public static void disableContextual (Notification.Action.Builder builder) {
        // Always clears the contextual flag. This helper cannot set it.
        builder.setContextual(false);
    }
}
