/*
 * The LogBatch that holds its log requests, in order; LogRequestEncoder writes them as logRequest.
 */
package unnamed;

import java.util.ArrayList;

public final class LogBatchData extends LogBatch {
    public final ArrayList requests;

    public LogBatchData(ArrayList requests) {
        this.requests = requests;
    }
}
