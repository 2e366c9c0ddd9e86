/*
 * The per-view record ViewEventHelper keeps under the tag_unhandled_key_event_manager tag for
 * routing unhandled key events: the views found holding unhandled-key listeners, the view each
 * pressed key code went to, and the last event seen. The static list holds the views that have
 * such listeners registered.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyTag {

    /** Views with unhandled-key listeners registered, held weakly by their users. */
    public static final ArrayList listenerViews = new ArrayList();

    /** Views under this one that hold listeners; null until a dispatch needs it. */
    public WeakHashMap<View, Boolean> viewsContainingListeners;
    /** Key code to the view (held weakly) that took the key down; null until first use. */
    public SparseArray keyViews;
    /** The last event dispatched, held weakly so a repeat of the same event is recognised. */
    public Reference globalMap;
}
