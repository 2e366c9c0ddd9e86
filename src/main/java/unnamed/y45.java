/*
 * Labels of text classification menu entries: kind 5 the classification's own label, kind 6 the
 * title of one of its RemoteActions.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

public final class y45 implements ch1 {
    public final int kind;
    public final Object a;

    public y45(int kind, Object source) {
        this.kind = kind;
        this.a = source;
    }

    @Override
    public Object h() {
        CharSequence label = kind == 5 ? ((TextClassification) a).getLabel() : ((RemoteAction) a).getTitle();
        return label == null ? "" : label.toString();
    }
}
