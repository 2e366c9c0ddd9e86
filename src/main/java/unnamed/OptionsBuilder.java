/*
 * A settings block filled in by a configuration lambda before the thing it configures is built:
 * flag is the main option such a block turns on, extraFlag the second one some blocks add. Both
 * start off.
 */
package unnamed;

public final class OptionsBuilder {
    public boolean flag;
    public boolean extraFlag;
}
