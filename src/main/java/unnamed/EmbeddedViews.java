/*
 * Embeds an Android view in the composition: factory (a function of the Context) makes it the
 * first time, it is kept across recompositions, and a layout node shows it with the modifier.
 * The view is returned so the caller can bring it up to date.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class EmbeddedViews {
    private EmbeddedViews() {
    }

    public static View embed(Composer composer, Modifier modifier, kotlin.jvm.functions.Function1<Context, View> factory) {
        composer.startReplaceGroup(-1783766393);
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.Empty) {
            value = new PlaceableHolder(factory.invoke((Context) composer.consume(Locals.context)));
            composer.updateRememberedValue(value);
        }
        PlaceableHolder holder = (PlaceableHolder) value;
        UiLayout.layout(composer, LayoutNode.STACK_POLICY, modifier.then(new ViewHolderElement(holder)), null);
        composer.endReplaceGroup();
        return holder.view;
    }
}
