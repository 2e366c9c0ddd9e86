/*
 * Draws one of several composable screen pieces for a stored screen identifier, and the stored
 * switchingField picks which piece invoke renders. Most branches take a Composer and an Integer of
 * flags, then either draw one widget or skip their group. Branch 0 is the large one. It remembers
 * a scroll anchor, a focus requester, a pointer state, a DisplayState built from them, an
 * AnimationHandle and a Recorder. It starts an effect, builds a MarkdownTypography from theme
 * styles and passes all of this to ScaffoldHost.show. Each remembered object is created only when
 * the composer yields the EMPTY sentinel or when a tracked input reports a change.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenLambda implements SuspendFunction {
    /**
     * Picks the branch of invoke. Values 0 to 11 have their own cases, and any other value takes
     * the default, which draws the same ButtonText as case 3.
     */
    public final int switchingField;
    public final String screenId;

    /**
     * Stores the same two fields as the two-argument constructor and does not keep the middle int.
     */
    public ScreenLambda(String screenId, int ignored, int switchingField) {
        this.switchingField = switchingField;
        this.screenId = screenId;
    }

    public ScreenLambda(String screenId, int switchingField) {
        this.switchingField = switchingField;
        this.screenId = screenId;
    }

    @Override
    public final Object invoke(Object receiver, Object flagsArg) {
        int switchingField = this.switchingField;
        String screenId = this.screenId;
        Unit unit = Unit.INSTANCE;
        switch (switchingField) {
            case 0: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) flagsArg;
                // Passes the low flag bit and a test that the low two bits are not 2. For example,
                // flags 2 gives (0, false) and flags 3 gives (1, true). If shouldExecute returns
                // false, skipToGroupEnd runs in place of the whole body.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Throws NullPointerException if screenId is null, before any remembered value
                    // is read.
                    screenId.getClass();
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ButtonDefaults.EMPTY;
                    // EMPTY marks a slot with nothing stored yet, so the ScrollAnchor is created
                    // once and the stored one is reused after that.
                    if (rememberedValue == empty) {
                        rememberedValue = new ScrollAnchor();
                        composer.updateRememberedValue(rememberedValue);
                    }

                    ScrollAnchor scrollAnchor = (ScrollAnchor) rememberedValue;
                    boolean anchorChanged = composer.changed(scrollAnchor);
                    Object rememberedValue2 = composer.rememberedValue();
                    // A new MarkdownParsing is made whenever the composer reports the anchor as
                    // changed, not only on first use.
                    if (anchorChanged || rememberedValue2 == empty) {
                        scrollAnchor.getClass();
                        rememberedValue2 = new MarkdownParsing();
                        composer.updateRememberedValue(rememberedValue2);
                    }

                    MarkdownParsing focusRequester = (MarkdownParsing) rememberedValue2;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new PointerState();
                        composer.updateRememberedValue(rememberedValue3);
                    }

                    PointerState pointerState = (PointerState) rememberedValue3;
                    // Read from LocalFlagKey, this flag matters only when the AnimationHandle
                    // below is first created.
                    boolean flag = (Boolean) composer.consume(LocalFlagKey.KEY);
                    // Using |= in place of || makes every changed call run even after one returns
                    // true. The DisplayState is rebuilt if any input reports a change or if
                    // nothing is stored.
                    boolean anyChanged = composer.changed(screenId);
                    anyChanged |= composer.changed(true);
                    anyChanged |= composer.changed(scrollAnchor);
                    anyChanged |= composer.changed(focusRequester);
                    anyChanged |= composer.changed(pointerState);
                    boolean falseChanged = composer.changed(false);
                    anyChanged |= falseChanged;
                    Object rememberedState = composer.rememberedValue();
                    if (anyChanged || rememberedState == empty) {
                        rememberedState = new DisplayState(screenId, scrollAnchor, focusRequester, pointerState);
                        composer.updateRememberedValue(rememberedState);
                    }

                    DisplayState displayState = (DisplayState) rememberedState;
                    Object rememberedValue4 = composer.rememberedValue();
                    Object rememberedHandle;
                    // The handle is created, and enabled when flag is true, only when nothing is
                    // stored. A later change of flag does not enable or disable an existing
                    // handle.
                    if (rememberedValue4 == empty) {
                        AnimationHandle newHandle = new AnimationHandle(displayState);
                        if (flag) {
                            newHandle.enable();
                        }

                        composer.updateRememberedValue(newHandle);
                        rememberedHandle = newHandle;
                    } else {
                        rememberedHandle = rememberedValue4;
                    }

                    AnimationHandle animationHandle = (AnimationHandle) rememberedHandle;
                    DisplayContent appBarHooks = DrawModifierKt.rememberMutableFlag(displayState, composer);
                    // The ScopedAction, which carries the AnimationHandle, is rebuilt whenever the
                    // value from rememberMutableFlag for this DisplayState reports a change.
                    boolean changedFlag = composer.changed(appBarHooks);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changedFlag || rememberedValue5 == empty) {
                        rememberedValue5 = new ScopedAction(appBarHooks, animationHandle, null, 3);
                        composer.updateRememberedValue(rememberedValue5);
                    }

                    // Hands the remembered ScopedAction to EffectRunner.run together with the
                    // composer and Unit.
                    EffectRunner.run((SuspendFunction) rememberedValue5, composer, unit);
                    Modifier childElements = ModifierChains.DEFAULT;
                    Object rememberedValue6 = composer.rememberedValue();
                    // The Recorder, like the anchor, is created once. It reaches ScaffoldHost.show
                    // as cameraState.
                    if (rememberedValue6 == empty) {
                        rememberedValue6 = new Recorder();
                        composer.updateRememberedValue(rememberedValue6);
                    }

                    Recorder cameraState = (Recorder) rememberedValue6;
                    // Heading styles default to the theme title, subtitle and small styles, then
                    // three smallerStyle entries.
                    CompositionLocal theme = ThemeKey.LocalTheme;
                    TextStyle heading1 = ((ThemeColors) composer.consume(theme)).titleStyle;
                    TextStyle heading2 = ((ThemeColors) composer.consume(theme)).subtitleStyle;
                    TextStyle heading3 = ((ThemeColors) composer.consume(theme)).smallStyle;
                    TextStyle heading4 = ((ThemeColors) composer.consume(theme)).smallerStyle;
                    TextStyle heading5 = ((ThemeColors) composer.consume(theme)).smallerStyle;
                    TextStyle heading6 = ((ThemeColors) composer.consume(theme)).smallerStyle;
                    if ((0xFFC0 & 1) != 0) {
                        heading1 = ((ThemeColors) composer.consume(ThemeKey.LocalTheme)).displayStyle;
                    }

                    if ((2 & 0xFFC0) != 0) {
                        heading2 = ((ThemeColors) composer.consume(ThemeKey.LocalTheme)).bodyStyle;
                    }

                    if ((0xFFC0 & 4) != 0) {
                        heading3 = ((ThemeColors) composer.consume(ThemeKey.LocalTheme)).captionStyle;
                    }

                    if ((0xFFC0 & 8) != 0) {
                        heading4 = ((ThemeColors) composer.consume(ThemeKey.LocalTheme)).labelStyle;
                    }

                    if ((0xFFC0 & 0x10) != 0) {
                        heading5 = ((ThemeColors) composer.consume(ThemeKey.LocalTheme)).titleStyle;
                    }

                    if ((0xFFC0 & 0x20) != 0) {
                        heading6 = ((ThemeColors) composer.consume(ThemeKey.LocalTheme)).subtitleStyle;
                    }

                    theme = ThemeKey.LocalTheme;
                    TextStyle textStyle = ((ThemeColors) composer.consume(theme)).textStyle;
                    TextStyle monoStyle = ((ThemeColors) composer.consume(theme)).monoStyle;
                    FontFamily fontFamily = FontDefaults.FAMILY;
                    // The mono and text styles are copied with the shared FontDefaults.FAMILY. The
                    // text copy also takes TextUnitDefaults.DEFAULT_SIZE.
                    TextStyle monoWithFamily = TextStyle.copy$default(monoStyle, 0L, 0L, null, fontFamily, 0L, 0L, 0L, null, 16777183);
                    long defaultSize = TextUnitDefaults.DEFAULT_SIZE;
                    TextStyle textWithFamily = TextStyle.copy$default(textStyle, 0L, defaultSize, null, fontFamily, 0L, 0L, 0L, null, 16777181);
                    TextStyle monoBase = ((ThemeColors) composer.consume(theme)).monoStyle;
                    PaintHolder paintHolder = new PaintHolder(1);
                    long color = ColorValues.DEFAULT;
                    TextBrush brush;
                    // A SolidBrush is built from the color unless the color equals 16. In that
                    // case EmptyBrush supplies the shader, size and alpha.
                    if (color != 16L) {
                        brush = new SolidBrush(color);
                    } else {
                        brush = EmptyBrush.INSTANCE;
                    }
                    TextStyle monoTextStyle = monoBase;
                    monoTextStyle.getClass();
                    // The code style keeps the theme mono paragraph style (the flat copy keeps its
                    // line height and alignment). Its text style is replaced by a copy that
                    // carries the brush values, the PaintHolder, DEFAULT_SIZE in two places and
                    // the color.
                    TextStyle codeTextStyle = TextStyles.copy(monoTextStyle, brush.shader(), brush.brushSize(), brush.alpha(), defaultSize, null, paintHolder, null, null, null, defaultSize, null, null, null, color, null, null, null, null);
                    TextStyle codeStyle = codeTextStyle;
                    TextStyle text1 = ((ThemeColors) composer.consume(theme)).textStyle;
                    TextStyle text2 = ((ThemeColors) composer.consume(theme)).textStyle;
                    TextStyle text3 = ((ThemeColors) composer.consume(theme)).textStyle;
                    TextStyle text4 = ((ThemeColors) composer.consume(theme)).textStyle;
                    // Links use the theme text style copied with bold weight. That TextStyle is
                    // the first LinkStyle part, and the other parts are null.
                    TextStyle boldStyle = TextStyle.copy$default(((ThemeColors) composer.consume(theme)).textStyle, 0L, 0L, FontWeight.BOLD, null, 0L, 0L, 0L, null, 16773115);
                    LinkStyle linkSpec = new LinkStyle(boldStyle, null, null, null);
                    // textStyle fills both the seventh and the last typography slot, and text1 to
                    // text4 all hold the same theme textStyle.
                    MarkdownTypography typography = new MarkdownTypography(heading1, heading2, heading3, heading4, heading5, heading6, textStyle, monoWithFamily, textWithFamily, codeStyle, text1, text2, text3, text4, linkSpec, textStyle);
                    ComposableLambda composeLambda = ComposableLambdas.rememberComposableLambda(-1445197283, new MenuItemContent(screenId, 5), composer);
                    // Everything remembered above reaches the scaffold here: the handle, the
                    // typography, the DEFAULT modifier chain, the Recorder and a content lambda
                    // that draws MenuItemContent for this screenId.
                    ScaffoldHost.show(animationHandle, null, typography, childElements, null, null, cameraState, null, null, null, null, null, ScaffoldDefaults.NONE, null, composeLambda, composer, 0xC00);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Cases 1, 2, 4 and 10 never look at the flags and always draw. Unboxing flagsArg
            // still throws if it is null.
            case 1: {
                Composer composer = (Composer) receiver;
                ((Integer) flagsArg).getClass();
                TopBarSlot.draw(screenId, composer, ModifierParams.of(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) receiver;
                ((Integer) flagsArg).getClass();
                IconSlot.draw(screenId, composer, ModifierParams.of(1));
                return unit;
            }
            // Cases 3, 5 to 9, 11 and the default share one body: draw ButtonText for screenId
            // when shouldExecute allows it, otherwise skip the group.
            case 3: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ButtonText.draw(this.screenId, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                Composer composer = (Composer) receiver;
                ((Integer) flagsArg).getClass();
                ChipSlot.draw(screenId, composer, ModifierParams.of(1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ButtonText.draw(this.screenId, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 6: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ButtonText.draw(this.screenId, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ButtonText.draw(this.screenId, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 8: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ButtonText.draw(this.screenId, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 9: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ButtonText.draw(this.screenId, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 10: {
                Composer composer = (Composer) receiver;
                ((Integer) flagsArg).getClass();
                LabelUtilsKt.TextLabel(screenId, (ComposerState) composer, ModifierParams.of(1));
                return unit;
            }
            case 11: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ButtonText.draw(this.screenId, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ButtonText.draw(this.screenId, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
