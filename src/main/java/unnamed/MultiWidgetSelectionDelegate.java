/*
 * A selectable text as text selection sees it: coordinates() gives where the text's layout node
 * is (its NodeCoordinator, null before it is placed), layoutSnapshot() its latest layout (a
 * LayoutProxy, null before the first layout); both are asked of the text each time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MultiWidgetSelectionDelegate {
    private final Function0<?> coordinatesCallback;
    private final Function0<?> layoutResultCallback;

    public MultiWidgetSelectionDelegate(Function0<?> coordinatesCallback, Function0<?> layoutResultCallback) {
        this.coordinatesCallback = coordinatesCallback;
        this.layoutResultCallback = layoutResultCallback;
    }

    public NodeCoordinator coordinates() {
        return (NodeCoordinator) coordinatesCallback.invoke();
    }

    public LayoutProxy layoutSnapshot() {
        return (LayoutProxy) layoutResultCallback.invoke();
    }
}
