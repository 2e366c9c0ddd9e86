/*
 * Receives a token count's reply from the AICore service and completes the request's completer:
 * the count as an Integer, or an AiCoreError (source 5) with the service's code and message.
 */
package unnamed;

import android.os.Bundle;

public final class jy6 {
    public final sy6 service;
    public final ResultCompleter completer;

    public jy6(sy6 service, ResultCompleter completer) {
        this.service = service;
        this.completer = completer;
    }

    public void onReply(Bundle data) {
        String error = data.getString("error");
        if (error != null) {
            completer.setException(new AiCoreError(5, data.getInt("code"), error, null, null));
        } else {
            completer.set(data.getInt("count"));
        }
    }
}
