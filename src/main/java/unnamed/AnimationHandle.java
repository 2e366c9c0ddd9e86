/*
 * The Markdown viewer's state: the document last parsed (a DisplayState whose tree is read), held
 * as composition state so the viewer redraws when a parse finishes; null while nothing is parsed.
 * enable parses the first document at once (when there is no time to wait for the effect).
 */
package unnamed;

public final class AnimationHandle {
    public final DisplayState initial;
    private final ok3 parsed = StateFactory.mutableStateOf(null);

    public AnimationHandle(DisplayState initial) {
        this.initial = initial;
    }

    public void enable() {
        parse(initial);
    }

    public void parse(DisplayState document) {
        document.parse();
        parsed.setValue(document);
    }

    public DisplayState current() {
        return (DisplayState) parsed.getValue();
    }
}
