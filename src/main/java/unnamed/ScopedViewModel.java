/*
 * A view model with the coroutine scope its work runs in while it is kept (viewModelScope).
 */
package unnamed;

public final class ScopedViewModel {
    public final CoroutineScope scope;

    public ScopedViewModel(CoroutineScope scope) {
        this.scope = scope;
    }
}
