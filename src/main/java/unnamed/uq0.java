/*
 * Icons of text context menu entries, as composable content taking the icon colour: kind 0 the
 * drawable of a standard item's theme attribute, kind 8 a classification's drawable, kind 9 the
 * icon of a RemoteAction. Each lays out a 24dp box that draws the drawable tinted with the colour.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class uq0 implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object a;

    public uq0(int kind, Object source) {
        this.kind = kind;
        this.a = source;
    }

    /**
     * Kind 0 reads the theme attribute id kept in the zj5's c, kind 8 uses the source as the
     * drawable, and any other kind treats the source as a RemoteAction and loads its icon.
     */
    private Drawable drawable(Context context) {
        switch (kind) {
            case 0: {
                TypedArray attributes = context.obtainStyledAttributes(new int[]{((zj5) a).c});
                try {
                    return attributes.getDrawable(0);
                } finally {
                    // Recycling in finally returns the TypedArray even when getDrawable throws.
                    attributes.recycle();
                }
            }
            case 8:
                return (Drawable) a;
            default:
                return ((RemoteAction) a).getIcon().loadDrawable(context);
        }
    }

    @Override
    public Object invoke(Object iconColor, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Context context = (Context) c.consume(Locals.context);
        Drawable icon = drawable(context);
        // A colour that is not a Long counts as unspecified, so the icon is drawn untinted.
        long color = iconColor instanceof Long ? (Long) iconColor : ColorValues.UNSPECIFIED;
        mh1 draw = new mh1() {
            @Override
            public Object G(Object scope) {
                ContentCanvasScope canvasScope = (ContentCanvasScope) scope;
                // With no drawable the 24dp box is still laid out but stays empty.
                if (icon != null) {
                    // Mutating keeps the bounds and tint from spreading to other drawables that
                    // share its constant state.
                    Drawable shown = icon.mutate();
                    // Bounds follow the canvas size at each draw, truncated to whole pixels.
                    shown.setBounds(0, 0, (int) canvasScope.getWidth(), (int) canvasScope.getHeight());
                    if (ColorValues.isSpecified(color)) {
                        // SRC_IN keeps the drawable's alpha shape and fills it with the colour.
                        shown.setColorFilter(ColorValues.toArgb(color), PorterDuff.Mode.SRC_IN);
                    }
                    shown.draw(canvasScope.getCanvas());
                }
                return Unit.INSTANCE;
            }
        };
        // Equal minimum and maximum sizes fix the box at 24dp square.
        Modifier2 chain = Modifier.Companion
                .then(new SizeElement(24.0f, 24.0f, 24.0f, 24.0f, true))
                .then(new DrawContentElement(draw));
        UiLayout.layout(c, LayoutNode.STACK_POLICY, chain, null);
        return Unit.INSTANCE;
    }
}
