/*
 * The confirmation dialog's texts: its title (kind 0) and its explanation (kind 1).
 */
package unnamed;

/**
 * Content slot of the confirmation dialog, made once for each text; kind chooses which of the
 * request's two strings it draws.
 */
public final class PendingDialogText implements ph1 {
    public final PanelRequest request;
    public final int kind;

    public PendingDialogText(PanelRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Any kind other than 0 draws the explanation and passes no style.
        PanelKit.text(c, kind == 0 ? request.title : request.text, kind == 0 ? PanelKit.theme(c).titleStyle : null);
        return kotlin.Unit.INSTANCE;
    }
}
