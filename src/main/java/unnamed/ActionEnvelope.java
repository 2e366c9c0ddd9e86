/*
 * An entry made of one field (a LoadMoreEvent, RefreshEvent or ReloadEvent) written on its own.
 */
package unnamed;

public final class ActionEnvelope {
    public final Object field;

    public ActionEnvelope(Object field) {
        this.field = field;
    }
}
