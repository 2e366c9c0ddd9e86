/*
 * A waiting request's task for FailureSignal: run fails the request's completer with the error
 * the supplier gives (the service's disconnect error). kind names the use.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final ResultCompleter completer;
    public final ErrorSupplier supplier;

    public TaskRunnable(int kind, ResultCompleter completer, ErrorSupplier supplier) {
        this.kind = kind;
        this.completer = completer;
        this.supplier = supplier;
    }

    @Override
    public void run() {
        completer.setException(supplier.createDisconnectError());
    }
}
