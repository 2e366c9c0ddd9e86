/*
 * Lifecycle callback adapter holding one Controller; attach is ignored, while resume and pause run
 * the same refresh.
 */
package unnamed;

/**
 * Refreshes the {@link Controller} on resume and on pause.
 */
public final class CallbacksAdapter implements Callbacks {

    public final Controller mController;

    public CallbacksAdapter(Controller controller) {
        mController = controller;
    }

    /**
     * Nothing happens on attach, so the controller stays untouched until resume or pause.
     */
    @Override
    public void onAttach() {
    }

    @Override
    public void onResume() {
        mController.refresh();
    }

    @Override
    public void onPause() {
        mController.refresh();
    }
}
