/*
 * Contents the screens share, kept in static fields: the icons of the root screen's icon buttons
 * (a glyph with what a screen reader says for it), the save dialog's title and the credential
 * field's placeholder.
 */
package unnamed;

public final class SharedLambdas {
    public static final ComposableLambdaImpl menuIcon = TextSlot.of(-1860183201, "\u2630", "Menu");
    public static final ComposableLambdaImpl backIcon = TextSlot.of(-1860183202, "\u2190", "Back");
    public static final ComposableLambdaImpl closeIcon = TextSlot.of(-1860183203, "\u2715", "Close");
    public static final ComposableLambdaImpl newReplyIcon = TextSlot.of(-1860183204, "\u2193", "New reply");
    public static final ComposableLambdaImpl stopIcon = TextSlot.of(-1860183205, "\u25A0", "Stop");
    public static final ComposableLambdaImpl retryIcon = TextSlot.of(-1860183206, "\u21BB", "Retry");
    public static final ComposableLambdaImpl resumeIcon = TextSlot.of(-1860183207, "\u21A9", "Resume question");
    public static final ComposableLambdaImpl homeRequestIcon = TextSlot.of(-1860183208, "\u2302", "Open home request");
    public static final ComposableLambdaImpl watchOpenIcon = TextSlot.of(-1860183209, "\u231A", "Open from watch");
    public static final ComposableLambdaImpl watchDismissIcon = TextSlot.of(-1860183210, "\u2715", "Dismiss watch prompt");
    /** The heading over a record detail's memories. */
    public static final ComposableLambdaImpl EMPTY_SECTION = TextSlot.of(-1860183211, "Memories", null);
    public static final ComposableLambdaImpl dialogIcon = TextSlot.of(-1860183213, "Save conversation", null);
    public static final ComposableLambdaImpl inputTrailing = TextSlot.of(-1860183212, "Kept on this device", null);

    private SharedLambdas() {
    }
}
