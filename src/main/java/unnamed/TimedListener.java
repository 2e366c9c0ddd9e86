/*
 * Pointer listener contract: implementers provide onSample for each event pass and onCancel.
 * Context and configuration changes default to cancelling, and the other defaults report not live,
 * not muted and ZeroDimens.zeroSize.
 */
package unnamed;

public interface TimedListener extends LifecycleListener {
    default void onContextChange() {
        onCancel();
    }

    default long getDefaultTime() {
        int marker = ZeroDimens.zeroInt;
        return ZeroDimens.zeroSize;
    }

    default boolean isLive() {
        return false;
    }

    default boolean isMuted() {
        return false;
    }

    default void onConfigChange() {
        onCancel();
    }

    void onCancel();

    void onSample(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long j);
}
