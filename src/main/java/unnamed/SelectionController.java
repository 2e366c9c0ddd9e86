/*
 * What a text field's selection logic drives on its host: the floating toolbar (shown or hidden),
 * the handles (HandleMode), and selection mode (entered with a flag saying whether to show the
 * toolbar).
 */
package unnamed;

public interface SelectionController {
    void updateToolbar(boolean show);

    void setHandleMode(HandleMode mode);

    void enterSelectionMode(boolean showToolbar);
}
