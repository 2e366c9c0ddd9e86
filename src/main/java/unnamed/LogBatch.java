/*
 * A batch of log requests sent in one upload (datatransport's BatchedLogRequest); LogBatchData
 * holds the requests.
 */
package unnamed;

public abstract class LogBatch {
}
