/*
 * The state of an import in progress as its screen shows it: o is the status line ("Importing 1.5
 * GiB"), null while no import runs, a state flow so the screen follows each change.
 */
package unnamed;

public final class ImportStatusHolder {
    public final ya5 o = ya5.Companion.of(null);
}
