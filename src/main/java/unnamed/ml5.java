/*
 * A text context menu step on a text field's selection manager: kind 0 selects all the text, 1
 * reads the clipboard again (whether paste is possible), 2 opens autofill for the field.
 */
package unnamed;

import kotlin.Unit;

public final class ml5 implements ch1 {
    public final TextFieldSelectionManager manager;
    public final int kind;

    public ml5(TextFieldSelectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object h() {
        switch (kind) {
            case 0:
                manager.selectAll();
                break;
            case 1:
                manager.refreshClipboard();
                break;
            default:
                if (manager.autofill != null) {
                    manager.autofill.run();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
