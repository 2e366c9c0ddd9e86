/*
 * The history panel's field labels under their short names: U the search field's, V the start
 * date's and W the end date's.
 */
package unnamed;

public final class sb6 {
    public static final ComposableLambdaImpl U = TextSlot.of(-1460331961, "Search saved records", null);
    public static final ComposableLambdaImpl V = TextSlot.of(-1460331962, "From (YYYY-MM-DD)", null);
    public static final ComposableLambdaImpl W = TextSlot.of(-1460331963, "Through (YYYY-MM-DD)", null);

    private sb6() {
    }
}
