/*
 * Pointer listener contract: implementers provide onSample for each event pass and onCancel.
 * Context and configuration changes default to cancelling, and the other defaults report not live,
 * not muted and ZeroDimens.ZERO.
 */
package unnamed;

public interface TimedListener extends LifecycleListener {
    @Override
    default void onContextChange() {
        onCancel();
    }

    default long getDefaultTime() {
        int marker = ZeroDimens.marker;
        return ZeroDimens.ZERO;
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
