/*
 * The home rules of a chat session, by key: each key holds the last code sent for it, or 0 when the
 * key was only submitted. submit and update take the caller's continuation, the form
 * SendCommandCoroutine calls them in; they finish at once and return Unit, never the suspend marker.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SessionRules {
    private final LinkedHashMap<String, Integer> codes = new LinkedHashMap<>();

    /** Adds key with code 0; a key already present keeps its code. */
    public synchronized Object submit(String key, Continuation continuation) {
        write(key);
        return UnitValue.INSTANCE;
    }

    /** submit's plain form (SessionWriteLambda's kind 0). */
    public synchronized void write(String key) {
        codes.putIfAbsent(key, 0);
    }

    /** Sets the request's key to its code, adding the key when it is new. */
    public synchronized Object update(Continuation continuation, ActionRequest request) {
        codes.put(request.key, request.code);
        return UnitValue.INSTANCE;
    }
}
