package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public abstract class TransportRuntimeUtil {
    public static final d logger = new d("KotlinTypeRefiner", 4);

    public static void logDebug(String message, String title, Object args) {
        Log.d("TransportRuntime.".concat(message), String.format(title, args));
    }

    /**
     * Returns false at once if the throwable already carries a suppressed nw0.
     * Otherwise asks the block for pending entries; when there are some, an nw0 wrapping
     * them is added to the throwable as suppressed, and true is returned. Any exception
     * raised while doing so is added as suppressed instead.
     */
    public static final boolean handleSuppressed(
            Throwable throwable,
            ch1 block
    ) {
        List suppressedStateHandlers;

        Integer sdkInt = i42.a;

        if (sdkInt == null || sdkInt >= 19) {
            Throwable[] suppressed = throwable.getSuppressed();
            suppressedStateHandlers = Arrays.asList(suppressed);
        } else if (ThrowableReflection.getSuppressedMethod != null) {
            // older runtimes read the suppressed exceptions reflectively
            Object result;
            try {
                result = ThrowableReflection.getSuppressedMethod.invoke(throwable, new Object[0]);
            } catch (Throwable error) {
                throw rethrow(error);
            }

            if (result != null) {
                suppressedStateHandlers = Arrays.asList((Throwable[]) (Object[]) result);
            } else {
                suppressedStateHandlers = p31.k;
            }
        } else {
            suppressedStateHandlers = p31.k;
        }

        boolean handled = false;
        int count = suppressedStateHandlers.size();

        for (int i = 0; i < count; ++i) {
            if (suppressedStateHandlers.get(i) instanceof nw0) {
                return false;
            }
        }

        Throwable addition = null;
        try {
            ad0 pending = (ad0) block.h();
            if (pending != null) {
                List entries = pending.a;
                if (pending.b) {
                    int size = entries.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((cd0) entries.get(i));
                    }
                } else if (!entries.isEmpty()) {
                    handled = true;
                }
            }

            if (handled) {
                addition = new nw0(pending);
            }
        } catch (Throwable error) {
            addition = error;
        }

        if (addition != null) {
            kotlin.ExceptionsKt.addSuppressed(throwable, addition);
        }

        return handled;
    }

    // lets checked exceptions pass without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
