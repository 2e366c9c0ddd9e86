/*
 * Starts one remote call on the sy6 service when l is invoked and ties it to the completer. The
 * constructor chosen fixes the mode. The service returns a uu6 call, and an oy6 listener around it
 * is attached to the completer's future to run on the service's executor. A synchronous failure is
 * logged and fails the completer with an xx6 instead of throwing. The returned string labels the
 * started operation, or null after a failure.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

/**
 * Starts an inference (mode 0) or a tokenization (mode 1) and completes the
 * given completer; call failures are reported as exceptions on it.
 */
public final class QueryCallback implements j00 {

    /** 0 = run inference, 1 = tokenize. */
    public final int mode;

    public final sy6 service;
    public final az6 request;
    public final Object input;

    public QueryCallback(sy6 service, az6 request, Object input) {
        // The two constructors differ only in argument order, and that order alone picks the mode.
        this.mode = 0;

        this.service = service;
        this.request = request;
        this.input = input;
    }

    public QueryCallback(sy6 service, Object input, az6 request) {
        this.mode = 1;

        this.service = service;
        this.input = input;
        this.request = request;
    }

    @Override
    public final String l(ResultCompleter completer) {
        int mode = this.mode;
        Object obj = this.input;
        sy6 service = this.service;
        az6 request = this.request;

        switch (mode) {
            case 0: {
                uu6 call;
                try {
                    // The ax6 callback built from the service and completer receives the outcome
                    // of the running inference.
                    call = service.c(request.a, obj, new ax6(service, completer));
                } catch (RemoteException e) {
                    Log.e("sy6", "Failed to run inference.", e);
                    // A RemoteException is reported with code 6 and any other runtime failure with
                    // code 0, and the completer is already failed when null is returned.
                    completer.b(AiCoreError.b(6, "Failed to run inference.", e));
                    return null;
                } catch (RuntimeException e2) {
                    Log.e("sy6", "Failed to run inference.", e2);
                    completer.b(AiCoreError.b(0, "Failed to run inference.", e2));
                    return null;
                }
                oy6 listener = new oy6(call, 0);
                j37 executor = service.d;
                v1 future = completer.c;
                // The listener is attached only when the completer has a future; without one the
                // call is still started but nothing is attached.
                if (future != null) {
                    future.a(listener, executor);
                }
                return "runInferenceFuture";
            }
            default: {
                jy6 callback = new jy6(service, completer);
                uu6 call;
                try {
                    call = service.d(obj, request.a, callback);
                } catch (RemoteException e3) {
                    Log.e("sy6", "Failed to tokenize the input query.", e3);
                    // Tokenization failures use the five-argument xx6 constructor with a leading
                    // 5, and keep the same 6/0 split between remote and runtime failures.
                    completer.b(new AiCoreError(5, 6, "Failed to tokenize the input query.", e3, null));
                    return null;
                } catch (RuntimeException e4) {
                    Log.e("sy6", "Failed to tokenize the input query.", e4);
                    completer.b(new AiCoreError(5, 0, "Failed to tokenize the input query.", e4, null));
                    return null;
                }
                oy6 listener2 = new oy6(call, 1);
                j37 executor2 = service.d;
                v1 future2 = completer.c;
                if (future2 != null) {
                    future2.a(listener2, executor2);
                }
                return "getTokenInfoFuture";
            }
        }
    }
}
