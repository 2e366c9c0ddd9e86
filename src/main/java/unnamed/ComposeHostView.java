/*
 * The Android view that shows composed content. It holds an OwnerView, whose root layout node the
 * composition fills through a NodeApplier, and gives the content the host locals (density, this
 * view, its Context). setContent composes at once the first time; later calls compose the new
 * content in the same composition. State changes recompose through the main Recomposer, and the
 * owner lays out and draws the tree again after each change.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ComposeHostView extends FrameLayout {
    public final OwnerView owner;
    public Composer composer;

    public ComposeHostView(Context context) {
        super(context);
        owner = new OwnerView(context);
        addView(owner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private CompositionContext hostLocals() {
        Context context = getContext();
        Density density = new ScreenDensity(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
        return CompositionContext.EMPTY.with(new ProvidedValue[] {
                Locals.density.provides(density),
                Locals.view.provides(this),
                Locals.context.provides(context),
                Locals.uriHandler.provides(new UriOpener(context)),
        });
    }

    public void setContent(ComposeHolder content) {
        if (composer == null) {
            composer = Recomposer.MAIN.compose(new NodeApplier(owner.root), hostLocals(), content);
        } else {
            composer.setContent(content);
        }
    }
}
