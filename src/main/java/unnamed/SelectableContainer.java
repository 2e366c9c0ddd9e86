/*
 * A selectable container: a box in its colour and shape whose content (a composable lambda) gets
 * the container's content colour; a tap runs onClick, and semantics tell whether it is selected.
 * Like the other containers of the build, the border, interaction source and tonal elevation are
 * not taken: the container keeps the surface style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectableContainer {
    private SelectableContainer() {
    }

    public static void render(boolean selected, Action onClick, Modifier2 modifier, long color, ContainerShape shape,
                              ContainerBorder border, ContainerInteraction interaction, long contentColor,
                              float tonalElevation, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1164547968);
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        OutlineShape outline = shape == null ? BasicShapes.RECTANGLE : shape;
        Modifier2 chain = base.then(new BackgroundElement(color, outline))
                .then(new ClickableElement(true, onClick));
        chain = Semantics.semantics(chain, false, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            ((SemanticsScope) scope).set("Selected", selected);
            return Unit.INSTANCE;
        });
        UiLayout.layout(composer, BoxPolicies.boxPolicy(Alignments.topStart, true), chain,
                (Function2<Object, Object, Object>) (c, i) -> {
                    LocalProviders.provide(Locals.contentColor.provides(contentColor), content, (Composer) c, 0);
                    return Unit.INSTANCE;
                });
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            render(selected, onClick, modifier, color, shape, border, interaction, contentColor, tonalElevation, content,
                    (Composer) again, changed | 1);
            return Unit.INSTANCE;
        };
    }
}
