/*
 * Where AICore log records go: log files one record under its event type.
 */
package unnamed;

public interface EventLogger {
    void log(Object record, LogEventType type);
}
