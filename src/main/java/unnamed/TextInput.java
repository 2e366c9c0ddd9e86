/*
 * The text field: an outlined field with its label (a composable lambda, shown above it in the
 * caption style) over an embedded Android EditText, so typing, selection and the keyboard are the
 * platform's. The field shows value; each edit calls onValueChange with the new text, and the
 * field follows value again on the next composition. A visual transformation (the decompiled
 * TextFieldConfig) hides the text as a password; singleLine keeps it on one line. The defaults
 * mask has a bit per parameter left at its default: bit 2 modifier, bit 3 enabled (true), bit 17
 * singleLine (false). Placeholder, keyboard options and the remaining values are not supported
 * and are ignored.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextInput {
    private TextInput() {
    }

    /** Hands each edit of the EditText to the current onValueChange, except the field's own updates. */
    private static final class EditForwarder implements TextWatcher {
        Object onValueChange;
        boolean updating;

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            if (!updating && onValueChange != null) {
                ComposableLambdas.call(onValueChange, text.toString());
            }
        }
    }

    /**
     * The note on the history results picked as the question's evidence (state's evidenceSelection),
     * with a button that takes them off; nothing while none are picked.
     */
    public static void selectionHint(SignalState state, AppService viewModel, Composer composer, int changed) {
        ExportSettings selection = state.evidenceSelection;
        if (selection == null) return;
        PanelKit.caption(composer, DelayUtils.countLabel(selection.ids.size(), "record") + " picked as evidence for the next question.");
        PanelKit.textButton(composer, "Clear evidence", PanelKit.action(viewModel::clearEvidenceSelection));
    }

    /** field under the name the analysis card calls it by. */
    public static void textField(String value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle,
                                 Object label, Object placeholder, boolean isError, Object visualTransformation,
                                 Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                                 Object interactionSource, Object colors, Composer composer, int changed, int changed1, int defaults) {
        field(value, onValueChange, modifier, enabled, textStyle, label, placeholder, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, composer, changed,
                changed1, defaults);
    }

    /** field under the name the shortcut editor calls it by. */
    public static void TextField(String value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle,
                                 Object label, Object placeholder, boolean isError, Object visualTransformation,
                                 Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                                 Object interactionSource, Object colors, Composer composer, int changed, int changed1, int defaults) {
        field(value, onValueChange, modifier, enabled, textStyle, label, placeholder, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, composer, changed,
                changed1, defaults);
    }

    public static void field(String value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle,
                             Object label, Object placeholder, boolean isError, Object visualTransformation,
                             Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                             Object interactionSource, Object colors, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1859145987);
        Modifier base = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        boolean oneLine = (defaults & (1 << 17)) == 0 && singleLine;
        boolean password = visualTransformation != null;
        String text = value == null ? "" : value;
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.Empty) {
            remembered = new EditForwarder();
            composer.updateRememberedValue(remembered);
        }
        EditForwarder forwarder = (EditForwarder) remembered;
        forwarder.onValueChange = onValueChange;
        ThemeColors theme = (ThemeColors) composer.consume(ThemeKey.LocalTheme);
        UiLayout.layout(composer, Columns.columnPolicy(new Spacing(4f, null), composer, 0), base,
                (Function2<Object, Object, Object>) (c, i) -> {
                    Composer inner = (Composer) c;
                    if (label != null) {
                        LocalProviders.provide(Locals.textStyle.provides(theme.captionStyle), label, inner, 0);
                    }
                    View view = EmbeddedViews.embed(inner, Modifier.Companion.then(ModifierChain.fillWidth)
                            .then(new BorderElement(1f, Dividers.OUTLINE_VARIANT, new CornerShape(4f))), (Context context) -> {
                        EditText edit = new EditText(context);
                        edit.setBackground(null);
                        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
                        edit.setPadding(pad, pad, pad, pad);
                        edit.addTextChangedListener(forwarder);
                        return edit;
                    });
                    EditText edit = (EditText) view;
                    // Setting the input type or line mode re-sets the text; those are not edits.
                    forwarder.updating = true;
                    int type = InputType.TYPE_CLASS_TEXT | (password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0)
                            | (oneLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    if (edit.getInputType() != type) {
                        edit.setInputType(type);
                    }
                    // For a password type, setInputType sets the line mode and keeps the password
                    // transformation; setSingleLine would replace it with the single-line one.
                    if (!password) {
                        edit.setSingleLine(oneLine);
                    }
                    edit.setEnabled(isEnabled);
                    if (!edit.getText().toString().equals(text)) {
                        edit.setText(text);
                        edit.setSelection(text.length());
                    }
                    forwarder.updating = false;
                    return Unit.INSTANCE;
                });
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            field(value, onValueChange, modifier, enabled, textStyle, label, placeholder, isError, visualTransformation,
                    keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors,
                    (Composer) again, changed | 1, changed1, defaults);
            return Unit.INSTANCE;
        };
    }
}
