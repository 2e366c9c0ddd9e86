/*
 * Something that shows a busy state while work runs: busy is set while it works and cleared when
 * the work ends (FlagResetAction clears it).
 */
package unnamed;

public class ProgressHost {
    public boolean busy;
}
