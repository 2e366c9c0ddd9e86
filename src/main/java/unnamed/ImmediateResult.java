/*
 * A contract's answer known without starting an activity (what androidx's
 * ActivityResultContract.SynchronousResult is): IntentContract.getResultOptions gives one, or null
 * when the activity has to be started.
 */
package unnamed;

public final class ImmediateResult {
    public final Object value;

    public ImmediateResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
