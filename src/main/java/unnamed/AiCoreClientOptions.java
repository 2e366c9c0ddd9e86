/*
 * Immutable holder for the settings of an AiCore client: a context, a worker executor, a callback
 * executor, an auto-unbind timeout with its scheduler, and an optional auto-download setting.
 * equals compares all six fields. hashCode and toString also cover a bindImportantEnabled flag
 * that is fixed at true and is not stored as a field.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class AiCoreClientOptions {
    public final Context context;
    public final ExecutorService workerExecutor;
    public final Executor callbackExecutor;
    public final Duration autoUnbindTimeout;
    public final ScheduledExecutorService autoUnbindScheduledExecutor;
    /**
     * A raw Optional compared and hashed through Optional's own equals and hashCode, so two empty
     * Optionals count as equal.
     */
    public final Optional autoDownloadEnabled;

    /**
     * Fields are stored exactly as given and none is checked; a null field makes hashCode throw
     * NullPointerException when it is dereferenced.
     */
    public AiCoreClientOptions(Context context, ExecutorService workerExecutor, Executor callbackExecutor,
            Duration autoUnbindTimeout, ScheduledExecutorService autoUnbindScheduledExecutor,
            Optional autoDownloadEnabled) {
        this.context = context;
        this.workerExecutor = workerExecutor;
        this.callbackExecutor = callbackExecutor;
        this.autoUnbindTimeout = autoUnbindTimeout;
        this.autoUnbindScheduledExecutor = autoUnbindScheduledExecutor;
        this.autoDownloadEnabled = autoDownloadEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; otherwise the object must be an AiCoreClientOptions
        // whose six fields are all equal, compared in declaration order.
        if (o != this) {
            if (o instanceof AiCoreClientOptions) {
                AiCoreClientOptions other = (AiCoreClientOptions) o;
                if (context.equals(other.context) && workerExecutor.equals(other.workerExecutor)
                        && callbackExecutor.equals(other.callbackExecutor)
                        && autoUnbindTimeout.equals(other.autoUnbindTimeout)
                        && autoUnbindScheduledExecutor.equals(other.autoUnbindScheduledExecutor)
                        && autoDownloadEnabled.equals(other.autoDownloadEnabled)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0x4cf is the hash of the always-true bindImportantEnabled flag
        int hash = ((((((context.hashCode() ^ 0xf4243) * 1000003 ^ workerExecutor.hashCode()) * 1000003
                ^ callbackExecutor.hashCode()) * 1000003 ^ 0x4cf) * 1000003 ^ autoUnbindTimeout.hashCode()) * 1000003
                ^ autoUnbindScheduledExecutor.hashCode()) * 1000003;
        return autoDownloadEnabled.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        String contextText = context.toString();
        int contextLength = contextText.length();
        String workerText = workerExecutor.toString();
        int workerLength = workerText.length();
        String callbackText = callbackExecutor.toString();
        int callbackLength = callbackText.length();
        String timeoutText = autoUnbindTimeout.toString();
        String schedulerText = autoUnbindScheduledExecutor.toString();
        String downloadText = String.valueOf(autoDownloadEnabled);
        // The capacity adds the field text lengths to the lengths of the fixed labels. It only
        // presizes the builder, which grows by itself if the estimate falls short.
        int capacity = contextLength + 45 + workerLength + 19 + callbackLength + 23 + String.valueOf(true).length() + 22
                + timeoutText.length() + 30 + schedulerText.length() + 22 + downloadText.length();
        StringBuilder builder = new StringBuilder(capacity + 1);
        HashCodes.appendAll(builder, "AiCoreClientOptions{context=", contextText, ", workerExecutor=", workerText);
        HashCodes.appendAll(builder, ", callbackExecutor=", callbackText,
                ", bindImportantEnabled=true, autoUnbindTimeoutMs=", timeoutText);
        HashCodes.appendAll(builder, ", autoUnbindScheduledExecutor=", schedulerText, ", autoDownloadEnabled=",
                downloadText);
        return builder.append("}").toString();
    }
}
