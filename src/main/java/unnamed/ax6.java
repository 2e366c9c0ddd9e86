/*
 * Receives an inference's reply from the AICore service and completes the request's completer:
 * the text, or an AiCoreError with the service's code and message.
 */
package unnamed;

import android.os.Bundle;

public final class ax6 {
    public final sy6 service;
    public final ResultCompleter completer;

    public ax6(sy6 service, ResultCompleter completer) {
        this.service = service;
        this.completer = completer;
    }

    public void onReply(Bundle data) {
        String error = data.getString("error");
        if (error != null) {
            completer.setException(AiCoreError.of(data.getInt("code"), error, null));
        } else {
            completer.set(data.getString("text"));
        }
    }
}
