/*
 * An observation session as it is started: its id, when it began and may end (null: no end), the
 * sources it samples, its status ("running", "paused", ...) with the line shown for it, when it
 * last captured and last analysed (null: not yet), how many captures and analyses it made, its
 * mode and capture interval (minutes), whether captures are analysed on the device and by a model
 * (every analysisEvery captures, with that provider, model and endpoint), and how many capture
 * attempts saved nothing.
 */
package unnamed;

import java.util.Set;

public final class ObservationSession {
    public final String id;
    public final long startedAt;
    public final Long endsAt;
    public final Set sources;
    public final String status;
    public final String statusMessage;
    public final Long lastCaptureAt;
    public final Long lastAnalysisAt;
    public final int captureCount;
    public final int analysisCount;
    public final String mode;
    public final int intervalMinutes;
    public final boolean localAnalysis;
    public final boolean modelAnalysis;
    public final int analysisEvery;
    public final String provider;
    public final String model;
    public final String endpoint;
    public final int missedCount;

    public ObservationSession(String id, long startedAt, Long endsAt, Set sources, String status, String statusMessage,
            Long lastCaptureAt, Long lastAnalysisAt, int captureCount, int analysisCount, String mode,
            int intervalMinutes, boolean localAnalysis, boolean modelAnalysis, int analysisEvery, String provider,
            String model, String endpoint, int missedCount) {
        this.id = id;
        this.startedAt = startedAt;
        this.endsAt = endsAt;
        this.sources = sources;
        this.status = status;
        this.statusMessage = statusMessage;
        this.lastCaptureAt = lastCaptureAt;
        this.lastAnalysisAt = lastAnalysisAt;
        this.captureCount = captureCount;
        this.analysisCount = analysisCount;
        this.mode = mode;
        this.intervalMinutes = intervalMinutes;
        this.localAnalysis = localAnalysis;
        this.modelAnalysis = modelAnalysis;
        this.analysisEvery = analysisEvery;
        this.provider = provider;
        this.model = model;
        this.endpoint = endpoint;
        this.missedCount = missedCount;
    }
}
