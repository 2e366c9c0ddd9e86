/*
 * How links are drawn in rendered Markdown: the text style of a link, and the styles it takes when
 * focused, hovered or pressed (null where it keeps the plain link style). A value: equal parts
 * give equal LinkStyles.
 */
package unnamed;

import java.util.Objects;

public class LinkStyle {
    public final TextStyle style;
    public final TextStyle focusedStyle;
    public final TextStyle hoveredStyle;
    public final TextStyle pressedStyle;

    public LinkStyle(TextStyle style, TextStyle focusedStyle, TextStyle hoveredStyle, TextStyle pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkStyle)) return false;
        LinkStyle that = (LinkStyle) other;
        return Objects.equals(style, that.style) && Objects.equals(focusedStyle, that.focusedStyle)
                && Objects.equals(hoveredStyle, that.hoveredStyle) && Objects.equals(pressedStyle, that.pressedStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(style, focusedStyle, hoveredStyle, pressedStyle);
    }

    @Override
    public String toString() {
        return "LinkStyle(style=" + style + ", focusedStyle=" + focusedStyle + ", hoveredStyle=" + hoveredStyle
                + ", pressedStyle=" + pressedStyle + ")";
    }
}
