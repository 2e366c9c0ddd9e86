/*
 * The handle a source gives for how long its reads may block (ForwardingSource.timeout), and one of
 * the two types ThemeContract combines; no caller uses a member of it.
 */
package unnamed;

public interface ReadingSinkRef {
}
