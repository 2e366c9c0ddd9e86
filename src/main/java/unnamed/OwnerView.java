/*
 * The Android view a layout node tree lives in. It owns the root node, measures it with the
 * view's measure specs, places it at the top-left, draws it onto the view's Canvas and turns
 * touches into pointer events for the nodes under the finger. Any node change asks for a new
 * layout and draw. Attached nodes are kept by id in layoutNodes. Android views embedded in nodes
 * (PlaceableHolder) are its child views: each is laid out over its node's bounds and takes its
 * own touches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class OwnerView extends ViewGroup implements OwnerBase {
    public final LayoutNode root = new LayoutNode();
    private final HashMap<Integer, LayoutNode> layoutNodes = new HashMap<>();
    private final RectManager rectManager = new RectManager();
    /** The observer following node ids on this owner, or null when none does. */
    public OwnerHooks hooks;
    private final ArrayList<PointerHit> touchTargets = new ArrayList<>();
    private long previousUptime;
    private long previousPosition;
    private boolean previousPressed;
    private boolean measuring;
    /** Back handlers of the content, in the order they were composed. */
    final ArrayList<BackHandlers.Entry> backHandlers = new ArrayList<>();
    /** Embedded views and the nodes they are laid out over. */
    private final HashMap<View, LayoutNode> embedded = new HashMap<>();

    /** Which focus target inside this host holds focus. */
    private final FocusOwner focusOwner = new FocusOwner(this);

    public OwnerView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
        setWillNotDraw(false);
        root.attach(this);
    }

    public FocusOwner getFocusOwner() {
        return focusOwner;
    }

    public RectManager getRectManager() {
        return rectManager;
    }

    public HashMap<Integer, LayoutNode> getLayoutNodes() {
        return layoutNodes;
    }

    @Override
    public float getDensity() {
        return getResources().getDisplayMetrics().density;
    }

    @Override
    public float getFontScale() {
        return getResources().getConfiguration().fontScale;
    }

    @Override
    public LayoutDirectionValue getNodeLayoutDirection() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirectionValue.Rtl : LayoutDirectionValue.Ltr;
    }

    @Override
    public void onNodeChanged(LayoutNode node) {
        if (!measuring) {
            requestLayout();
        }
        invalidate();
    }

    @Override
    public void onAttach(LayoutNode node) {
        layoutNodes.put(node.id, node);
        rectManager.add(node);
    }

    @Override
    public void onDetach(LayoutNode node) {
        layoutNodes.remove(node.id);
        rectManager.remove(node);
        for (int i = touchTargets.size() - 1; i >= 0; i--) {
            if (touchTargets.get(i).node.layoutNode == node) {
                touchTargets.remove(i);
            }
        }
    }

    /** Makes view a child of this host, laid out over node's bounds. */
    public void embed(View view, LayoutNode node) {
        if (embedded.put(view, node) == null) {
            addView(view);
        }
    }

    /** Takes an embedded view out of this host. */
    public void release(View view) {
        if (embedded.remove(view) != null) {
            removeView(view);
        }
    }

    /** The back key goes to the innermost enabled back handler of the content, if any. */
    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK) {
            for (int i = backHandlers.size() - 1; i >= 0; i--) {
                BackHandlers.Entry entry = backHandlers.get(i);
                if (entry.enabled) {
                    if (event.getAction() == android.view.KeyEvent.ACTION_UP) {
                        ComposableLambdas.call0(entry.onBack);
                    }
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /** New window insets change what inset padding takes: lay out again. */
    @Override
    public android.view.WindowInsets onApplyWindowInsets(android.view.WindowInsets insets) {
        requestLayout();
        return super.onApplyWindowInsets(insets);
    }

    /** The composer finished applying a batch of changes: lay out and draw the tree again. */
    public void clearLayout() {
        requestLayout();
        invalidate();
    }

    private static int bound(int spec, boolean max) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        if (max) {
            return mode == MeasureSpec.AT_MOST ? size : Constraints.INFINITY;
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long constraints = Constraints.create(bound(widthMeasureSpec, false), bound(widthMeasureSpec, true),
                bound(heightMeasureSpec, false), bound(heightMeasureSpec, true));
        measuring = true;
        try {
            Placeable placeable = root.measure(constraints);
            setMeasuredDimension(placeable.width, placeable.height);
        } finally {
            measuring = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        measuring = true;
        try {
            if (root.outer.result == null || root.outer.width != right - left || root.outer.height != bottom - top) {
                root.measure(Constraints.fixed(right - left, bottom - top));
            }
            // Only what this pass places is drawn and touched; nodes a policy stops placing drop out.
            root.resetPlaced();
            new PlacementScope(right - left, getNodeLayoutDirection()).place(root.outer, 0, 0);
        } finally {
            measuring = false;
        }
        for (java.util.Map.Entry<View, LayoutNode> entry : embedded.entrySet()) {
            LayoutNode node = entry.getValue();
            View view = entry.getKey();
            if (!node.isPlaced()) {
                view.layout(0, 0, 0, 0);
                continue;
            }
            float[] origin = node.inner.positionInHost();
            int x = Math.round(origin[0]);
            int y = Math.round(origin[1]);
            view.layout(x, y, x + node.inner.width, y + node.inner.height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        AndroidCanvasScope scope = new AndroidCanvasScope(canvas, getDensity(), getFontScale(), getNodeLayoutDirection());
        root.draw(scope);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            touchTargets.clear();
            root.hitTest(x, y, touchTargets);
            previousPosition = SizeValues.pack(x, y);
            previousUptime = event.getEventTime();
            previousPressed = false;
        }
        if (touchTargets.isEmpty()) {
            return false;
        }
        ArrayList<PointerHit> targets = new ArrayList<>(touchTargets);
        if (action == MotionEvent.ACTION_CANCEL) {
            touchTargets.clear();
            for (PointerHit hit : targets) {
                ((TimedListener) hit.node).onCancel();
            }
            return true;
        }
        PointerEventType type;
        boolean pressed;
        if (action == MotionEvent.ACTION_DOWN) {
            type = PointerEventType.Press;
            pressed = true;
        } else if (action == MotionEvent.ACTION_UP) {
            type = PointerEventType.Release;
            pressed = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            type = PointerEventType.Move;
            pressed = true;
        } else {
            return true;
        }
        long position = SizeValues.pack(x, y);
        PointerInputChange shared = new PointerInputChange(event.getPointerId(0), event.getEventTime(), position,
                pressed, event.getPressure(), previousUptime, previousPosition, previousPressed, false, 1, 0L, 1.0f, 0L);
        dispatch(targets, shared, type, PointerEventPass.Initial);
        dispatch(targets, shared, type, PointerEventPass.Main);
        dispatch(targets, shared, type, PointerEventPass.Final);
        previousUptime = event.getEventTime();
        previousPosition = position;
        previousPressed = pressed;
        if (action == MotionEvent.ACTION_UP) {
            touchTargets.clear();
        }
        return true;
    }

    /** Sends one pass of the event to the targets: Main from the innermost out, the others inwards. */
    private static void dispatch(List<PointerHit> targets, PointerInputChange shared, PointerEventType type, PointerEventPass pass) {
        int size = targets.size();
        for (int i = 0; i < size; i++) {
            PointerHit hit = targets.get(pass == PointerEventPass.Main ? size - 1 - i : i);
            NodeCoordinator step = hit.coordinator;
            if (!hit.node.active || !step.placed) {
                continue;
            }
            float[] origin = step.positionInHost();
            // The step's own x and y are already part of positionInHost; local is relative to its corner.
            float left = origin[0];
            float top = origin[1];
            PointerInputChange local = new PointerInputChange(shared.id, shared.uptimeMillis,
                    SizeValues.pack(SizeValues.first(shared.position) - left, SizeValues.second(shared.position) - top),
                    shared.pressed, shared.pressure, shared.previousUptimeMillis,
                    SizeValues.pack(SizeValues.first(shared.previousPosition) - left, SizeValues.second(shared.previousPosition) - top),
                    shared.previousPressed, false, shared.type, 0L, 1.0f, 0L);
            local.parent = shared;
            long size2 = (((long) step.width) << 32) | (step.height & 0xFFFFFFFFL);
            ((TimedListener) hit.node).onSample(new PointerEvent(Collections.singletonList(local), type), pass, size2);
        }
    }
}
