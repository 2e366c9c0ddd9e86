/*
 * Semantics of the live-signals panel's text: its title (kind 8) and the "Recently seen" heading
 * (kind 10) are section headings; the scan status (kind 9) is a polite live region, so a screen
 * reader announces each new status.
 */
package unnamed;

public final class LabelLambda implements Callback2 {
    public final int kind;

    public LabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        oh4 scope = (oh4) receiver;
        if (kind == 9) {
            scope.set("LiveRegion", "Polite");
        } else {
            scope.set("Heading", kotlin.Unit.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
