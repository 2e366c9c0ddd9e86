/*
 * What tracks the results of the Health Connect client's queued operations (the library's
 * ExecutionTracker); an operation hands itself back from configure whatever tracker it is given.
 */
package unnamed;

public interface ExecutionTracker {
}
