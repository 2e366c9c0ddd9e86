/*
 * Routes an unhandled key event, on Android versions below 28, to the view recorded for that key
 * code in a per-view tag. Repeat deliveries of the same event are ignored. Attribute application
 * is forwarded only on version 29 and later.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;

import com.norveren.signalstation.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/** Utility methods that conditionally call through to View APIs. */
public abstract class ViewEventHelper {
  public static final int defaultFlags = 0;

  public static boolean dispatchUnhandledKey(View view, KeyEvent event) {
    // On API 28 and later this helper always reports the event as not handled.
    if (Build.VERSION.SDK_INT >= 28) {
      return false;
    }
    ArrayList listenerViews = UnhandledKeyTag.listenerViews;
    UnhandledKeyTag tag = (UnhandledKeyTag) view.getTag(R.id.tag_unhandled_key_event_manager);
    if (tag == null) {
      tag = new UnhandledKeyTag();
      tag.viewsContainingListeners = null;
      tag.keyViews = null;
      tag.globalMap = null;
      view.setTag(R.id.tag_unhandled_key_event_manager, tag);
    }
    // The last event is held through a weak reference. When the same event object arrives again,
    // it is rejected instead of being processed twice.
    Reference lastEvent = tag.globalMap;
    if (lastEvent != null && lastEvent.get() == event) {
      return false;
    }
    tag.globalMap = new WeakReference<>(event);

    if (tag.keyViews == null) {
      tag.keyViews = new SparseArray<>();
    }
    SparseArray keyViewMap = tag.keyViews;
    WeakReference lastView = null;
    // On key up, the view recorded for this key code is removed from the map. On other actions the
    // view is only looked up and kept.
    if (event.getAction() == KeyEvent.ACTION_UP) {
      int eventCode = event.getKeyCode();
      int index = keyViewMap.indexOfKey(eventCode);
      if (index >= 0) {
        lastView = (WeakReference) keyViewMap.valueAt(index);
        keyViewMap.removeAt(index);
      }
    }
    if (lastView == null) {
      lastView = (WeakReference) keyViewMap.get(event.getKeyCode());
    }
    // Returns false when no view was recorded for this key code.
    if (lastView == null) {
      return false;
    }
    View target = (View) lastView.get();
    if (target != null && target.isAttachedToWindow()) {
      ArrayList unhandledKeyListeners = (ArrayList) target.getTag(R.id.tag_unhandled_key_listeners);
      if (unhandledKeyListeners != null) {
        int last = unhandledKeyListeners.size() - 1;
        if (last >= 0) {
          Object listener = unhandledKeyListeners.get(last);
          listener.getClass();
          Failures.fail();
          return false;
        }
      }
    }

    // Returns true when a view was recorded but it is gone, detached or has no listeners.
    return true;
  }

  public static void applyViewAttributes(
      View view,
      Context context,
      int[] relations,
      AttributeSet set,
      TypedArray attrs,
      int defStyleRes) {
    // Below API 29 this method does nothing.
    if (Build.VERSION.SDK_INT >= 29) {
      ViewAttributes.applyAttributes(
          view, context, relations, set, attrs, defStyleRes, 0);
    }
  }

  /**
   * Hands insets a view received to the insets listener kept under the view's
   * tag_window_insets_animation_callback tag, if one is there; before API 30 that is how such a
   * listener sees the insets.
   */
  public static void dispatchLegacy(WindowInsets insets, View view) {
    View.OnApplyWindowInsetsListener callback =
        (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
    if (callback != null) {
      callback.onApplyWindowInsets(view, insets);
    }
  }

  private static final WeakHashMap<View, String> viewIdMap = new WeakHashMap<>();
}
