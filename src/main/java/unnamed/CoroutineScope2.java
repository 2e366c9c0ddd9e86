/*
 * A data source the app reads, named for the "Open <name> source" button that opens it.
 */
package unnamed;

public final class CoroutineScope2 {
    public final String name;

    public CoroutineScope2(String name) {
        this.name = name;
    }
}
