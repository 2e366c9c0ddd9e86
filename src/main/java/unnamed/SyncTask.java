/*
 * Effects that keep the root screen and the view model in step. Kind 3 (History, on entering):
 * the first search runs with the panel's query when none has run yet. Kind 4 (keyed on the
 * deletion preview): the filter-applied flag tells whether a preview is shown. Kind 5 (keyed on
 * the navigator's entry): moving to another page hides the status message shown so far.
 */
package unnamed;

public final class SyncTask implements SuspendFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object continuation;
    public final int kind;

    public SyncTask(Object first, Object second, Object third, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 3:
                if (((ScopedHistory) first).request == null) {
                    ScreenActions.searchHistory((LocationViewModel) second, (PageRequest) third);
                }
                break;
            case 4:
                ((MutableState) second).setValue(ScreenPanelsKt.screenState((MutableState) first).deletionPreview != null);
                break;
            default:
                ((MutableState) second).setValue(null);
                ((MutableState) third).setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
