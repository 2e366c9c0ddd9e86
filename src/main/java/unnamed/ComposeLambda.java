/*
 * Bundles twenty-one unrelated three-argument callbacks into one class. The kind chosen at
 * construction picks a switch branch, and callback holds the object that branch casts and drives.
 * The branches cover error handlers that release or dispose something, a text selection updater, a
 * pointer dispatcher, a logger for inference failures, one layout measurement, and many composable
 * bodies that emit buttons, icons or modifiers. Most composable branches first test the change
 * mask passed as the third argument, then either emit content or skip to the group end. State
 * carries between calls only through the composer's remembered slots and ArrowDropDownIcon.cached.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

import android.content.SharedPreferences;
import android.util.Log;

import com.norveren.localmodels.ModelInferenceService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ComposeLambda implements TriFunction {
    /**
     * Branch selector for invoke. Values 0 to 20 pick the numbered cases, and any other value
     * falls to the default branch, which expects a SelectionController as callback.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. Its runtime type must match the cast in that branch, or
     * invoke throws ClassCastException.
     */
    public final Object callback;

    public ComposeLambda(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * The token is never read. This form always builds the kind 4 branch, which clears the owner
     * and releases the given mutex when invoked.
     */
    public ComposeLambda(Mutex mutex, g93 token) {
        this((int) 4, (Object) mutex);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int phase = this.kind;
        // Marker that rememberedValue returns for a slot that was never written. The code compares
        // against it below to detect the first composition.
        EmptyMarker scheme = ComposerSentinels.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        // Never changes from true. It is passed as the selection-mode flag and returned as the
        // result of an accepted selection change.
        boolean skip = true;

        switch (phase) {
            case 0: {
                SwitchingFunction fn = (SwitchingFunction) callback;
                Throwable error = (Throwable) first;
                CoroutineContext context = (CoroutineContext) third;

                // Only the throwable is forwarded. The second argument and the coroutine context
                // are ignored.
                fn.invoke(error);
                return unit;
            }
            case 1: {
                FieldSelection holder = (FieldSelection) callback;
                int anchor = ((Integer) first).intValue();
                int focus = ((Integer) second).intValue();
                boolean exact = ((Boolean) third).booleanValue();

                // The arguments are anchor, focus and a flag. When the flag is false, both offsets
                // go through offsetMap before use; when it is true, they are taken as given.
                if (!exact) {
                    anchor = holder.offsetMap.map(anchor);
                }

                if (!exact) {
                    focus = holder.offsetMap.map(focus);
                }

                // An inactive holder rejects every change, even a valid one, and the host is not
                // notified.
                if (!holder.active) {
                    return false;
                }

                long current = holder.selection.range;
                int start = TextRanges.DEFAULT_OFFSET;

                // The stored range keeps one offset in the high 32 bits and the other in the low
                // 32 bits. A range packed as (3 << 32) | 7 matches a request of anchor 3 and focus
                // 7, so that request changes nothing and returns false.
                if (anchor == (int) (current >> 32) && focus == (int) (current & 4294967295L)) {
                    return java.lang.Boolean.valueOf(false);
                }

                int lower = Math.min(anchor, focus);
                HandleMode adjustment = HandleMode.None;

                // An offset below zero or past the text length hides the toolbar, clears the
                // handle mode and rejects the change without notifying the host. For example,
                // focus 12 on a 10-character text is rejected this way.
                if (lower < 0 || Math.max(anchor, focus) > holder.selection.annotatedString.text.length()) {
                    SelectionController controller = holder.controller;
                    controller.updateToolbar(false);
                    controller.setHandleMode(adjustment);
                    return java.lang.Boolean.valueOf(false);
                }

                // Only a mapped, non-collapsed range enters selection mode. An exact request, or a
                // caret where anchor equals focus, hides the toolbar and handles instead.
                if (!exact && anchor != focus) {
                    holder.controller.enterSelectionMode(skip);
                } else {
                    SelectionController controller = holder.controller;
                    controller.updateToolbar(false);
                    controller.setHandleMode(adjustment);
                }

                // The host receives a new value that keeps the current annotated text and carries
                // only the new range; the branch then reports true.
                holder.host.onValueChange.invoke(new TextSelectionRange(holder.selection.annotatedString, TextRangeUtils.create(anchor, focus), null));
                return java.lang.Boolean.valueOf(skip);
            }
            case 2: {
                DragEmitter emitter = (DragEmitter) callback;
                PointerChange previous = (PointerChange) first;
                PointerChange next = (PointerChange) second;
                yd3 formatter = (yd3) third;
                // Only the position of the second change is forwarded, for immediate dispatch. The
                // first change and the formatter are not read.
                long position = next.position;

                emitter.target.dispatch(position, Timing.IMMEDIATE);
                return unit;
            }
            case 3: {
                ModelInferenceService service = (ModelInferenceService) callback;
                InferenceBackend backend = (InferenceBackend) first;
                Stage stage = (Stage) second;
                Throwable error = (Throwable) third;
                int state = ModelInferenceService.INITIAL_STATE;

                String stageName;
                String reason;

                // These getClass calls act as null checks: a null backend, stage or error throws
                // NullPointerException before anything is logged.
                backend.getClass();
                stage.getClass();
                error.getClass();
                stageName = stage.name().toLowerCase(Locale.ROOT);
                stageName.getClass();
                reason = error.getClass().getSimpleName();

                // A null message becomes empty, and TextLimits.truncate is called with 160 so the
                // message part of the log line stays bounded.
                String message = error.getMessage();

                if (message == null) {
                    message = "";
                }

                message = TextLimits.truncate(160, message);
                Log.w("SignalLocalModel", backend + " " + stageName + " failed: " + reason + ": " + message);

                // A failed GPU answer pins this model to CPU from now on.
                if (backend == InferenceBackend.GPU && stage == Stage.ANSWER) {
                    // commit writes the preference synchronously, so the entry is stored before
                    // this branch returns. Its boolean result is not checked.
                    SharedPreferences prefs = (SharedPreferences) service.inferenceLazy.getValue();
                    prefs.getClass();
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("cpu_only_model", service.modelName);
                    editor.commit();
                }

                return unit;
            }
            case 4: {
                Mutex mutex = (Mutex) callback;
                Throwable error = (Throwable) first;
                Unit unused = (Unit) second;
                CoroutineContext context = (CoroutineContext) third;

                // The owner field is cleared before release is called, so the mutex no longer
                // names an owner when it is released. The throwable and context are ignored.
                Mutex.OWNER_UPDATER.set(mutex, (Object) null);
                mutex.release((Object) null);
                return unit;
            }
            case 5: {
                SuspendFunction fn = (SuspendFunction) callback;
                // The third argument is read as a change mask. Its low bit goes to shouldSkip,
                // together with whether (mask & 17) differs from 16. A mask of 16 makes that
                // second test false, while 0 or 17 make it true.
                int needed = ((Integer) third).intValue();
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;

                // A true result runs fn with the composer and 0. A false result skips the group's
                // content.
                if (composer.shouldSkip(needed & 1, (needed & 17) != 16)) {
                    fn.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 6: {
                Provider provider = (Provider) callback;
                Modifier2 modifier = (Modifier2) first;
                Composer composer = (Composer) second;

                ((Integer) third).getClass();
                // rememberedValue takes no key, so the three remembered values inside this group
                // are told apart only by the order of the calls. That order and the group key must
                // stay fixed across runs.
                composer.startReplaceableGroup(-1914520728);
                Density owner = (Density) composer.consume(SizeKey.LOCAL_DENSITY);
                // First slot: a state built from PackedSize(0L). It is created once, on the first
                // run, and kept for the life of the group.
                Object holder = composer.rememberedValue();
                if (holder == scheme) {
                    holder = (Object) StateFactory.create(new PackedSize(0L));
                    composer.updateRememberedValue(holder);
                }

                MutableFlag flag = (MutableFlag) holder;
                // Second slot: the action is rebuilt whenever the provider instance changes, so it
                // never holds an old provider.
                boolean invalid = composer.changedInstance(provider);
                Object factory = composer.rememberedValue();

                if (invalid || factory == scheme) {
                    factory = new ActionWrapper(26, provider, flag);
                    composer.updateRememberedValue(factory);
                }

                Action action = (Action) factory;
                // Third slot: the observer is rebuilt whenever the density local changes. It
                // shares the same flag object with the action.
                boolean changed = composer.changed(owner);
                Object callbackValue = composer.rememberedValue();

                if (changed || callbackValue == scheme) {
                    callbackValue = new StateObserver(owner, flag, 0);
                    composer.updateRememberedValue(callbackValue);
                }

                Callback2 actionWrapper = (Callback2) callbackValue;
                Tracking tracking = AnimationKeys.SPEC;
                // The result is the caller's modifier with a composed modifier attached, built
                // from the remembered action and observer.
                Modifier2 result = Remember.attach(modifier, new MagnifierFactory(4, action, actionWrapper));
                // This branch has a single path, so endGroup always follows startReplaceableGroup
                // before the modifier is returned.
                composer.endGroup(false);
                return result;
            }
            case 7: {
                Registration registration = (Registration) callback;
                Throwable error = (Throwable) first;
                Unit unused = (Unit) second;
                CoroutineContext context = (CoroutineContext) third;

                // The registration is disposed regardless of the throwable passed; the context is
                // not read.
                registration.dispose();
                return unit;
            }
            case 8: {
                Content content = (Content) callback;
                int actions = ((Integer) third).intValue();
                ContentScope receiver = (ContentScope) first;
                Composer composer = (Composer) second;

                // getClass throws on a null scope before the mask is tested.
                receiver.getClass();

                // A false result skips the group. A true result shows the dialog host with the
                // content wrapped in a lambda remembered under a fixed key.
                if (!composer.shouldSkip(actions & 1, (actions & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                AlertDialogHost.show(null, LambdaFactory.remember(643914431, new ContentWrapper(21, content), composer), composer, 48);
                return unit;
            }
            case 9: {
                ChatLine message = (ChatLine) callback;
                int validate = ((Integer) third).intValue();
                ContentScope receiver = (ContentScope) first;
                Composer composer = (Composer) second;

                receiver.getClass();

                if (!composer.shouldSkip(validate & 1, (validate & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                String text = (String) message.text;
                Object callbackValue = composer.rememberedValue();

                // The MessageSemantics is created on the first run only. No change check ever
                // replaces it later.
                if (callbackValue == scheme) {
                    callbackValue = new MessageSemantics(2);
                    composer.updateRememberedValue(callbackValue);
                }

                // The message text is drawn on a background built from the remembered holder,
                // using the accent color of the current theme.
                ButtonText.show(text, Background.create(DialogColors.DEFAULT, false, (Callback2) callbackValue), 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(ThemeKey.LOCAL_THEME)).accent, composer, 0, 0, 131068);
                return unit;
            }
            case 10: {
                DropdownItem item = (DropdownItem) callback;
                DialogActions actions = (DialogActions) first;
                Composer composer = (Composer) second;
                int mask = ((Integer) third).intValue();

                actions.getClass();

                // When the 2 and 4 bits are both clear, the caller gave no change state for
                // actions, so the composer is asked: 4 if actions changed, 2 if not. With mask 0
                // and changed actions, the mask becomes 4.
                if ((mask & 6) == 0) {
                    mask |= composer.changed(actions) ? 4 : 2;
                }

                // The test uses 19 and 18, so the 2 bit set above is included. A mask of 18 skips,
                // while a mask of 4 gives (4 & 19) = 0, which differs from 18, and the content is
                // shown.
                if (!composer.shouldSkip(mask & 1, (mask & 19) != 18)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                ButtonText.show(item.label, actions.contentColor(DialogColors.DEFAULT), 0L, 0L, 0L, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);
                // ArrowDropDownIcon.cached is a static shared by every run. Once it is set, later
                // runs reuse that vector instead of rebuilding it.
                ImageVector icon = ArrowDropDownIcon.cached;

                // Build the drop-down arrow once and cache it.
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Outlined.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(ColorValues.DEFAULT_FILL);
                    // The path starts at (7, 10), draws relative lines of (5, 5) and (5, -5), then
                    // a horizontal line, and closes.
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new MoveToNode(7.0F, 10.0F));
                    nodes.add(new RelativeLineNode(5.0F, 5.0F));
                    nodes.add(new RelativeLineNode(5.0F, -5.0F));
                    nodes.add(new HorizontalLineNode(7.0F));
                    nodes.add(CloseNode.INSTANCE);
                    VectorBuilder.addPath(builder, nodes, fill);
                    icon = builder.build();
                    ArrowDropDownIcon.cached = icon;
                }

                IconView.show(icon, null, 0L, composer, 48, 12);
                return unit;
            }
            case 11: {
                ApplyAction action = (ApplyAction) callback;
                int validate = ((Integer) third).intValue();
                DialogActions actions = (DialogActions) first;
                Composer composer = (Composer) second;

                actions.getClass();

                // Cases 11 to 14 and 18 share one shape: when the test passes, a single text label
                // is shown; otherwise the group is skipped.
                if (composer.shouldSkip(validate & 1, (validate & 17) != 16)) {
                    ButtonText.show("Apply ".concat(action.label), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }

                composer.skipToGroupEnd();
                return unit;
            }
            case 12: {
                LocationStatus status = (LocationStatus) callback;
                int validate = ((Integer) third).intValue();
                DialogActions actions = (DialogActions) first;
                Composer composer = (Composer) second;

                actions.getClass();

                if (composer.shouldSkip(validate & 1, (validate & 17) != 16)) {
                    // Only the exact reason location_services_disabled picks the location label.
                    // Any other reason shows the radio label.
                    ButtonText.show(status.reason.equals("location_services_disabled") ? "Open location settings" : "Open radio settings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }

                composer.skipToGroupEnd();
                return unit;
            }
            case 13: {
                CoroutineScope2 scope = (CoroutineScope2) callback;
                int actions = ((Integer) third).intValue();
                DialogActions dialogActions = (DialogActions) first;
                Composer composer = (Composer) second;

                dialogActions.getClass();

                if (composer.shouldSkip(actions & 1, (actions & 17) != 16)) {
                    // The label is built from the scope name placed between the Open and source
                    // fragments.
                    ButtonText.show(StringConcat.join3("Open ", scope.name, " source"), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }

                composer.skipToGroupEnd();
                return unit;
            }
            case 14: {
                ResultItem result = (ResultItem) callback;
                int validate = ((Integer) third).intValue();
                DialogActions actions = (DialogActions) first;
                Composer composer = (Composer) second;

                actions.getClass();

                if (composer.shouldSkip(validate & 1, (validate & 17) != 16)) {
                    ButtonText.show(result.title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }

                composer.skipToGroupEnd();
                return unit;
            }
            case 15: {
                ItemAction action = (ItemAction) callback;
                int needed = ((Integer) third).intValue();
                FlowScope scope = (FlowScope) first;
                Composer composer = (Composer) second;

                scope.getClass();

                if (!composer.shouldSkip(needed & 1, (needed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // Each of the three buttons has its own remembered handler, rebuilt when the
                // action instance changes. The ItemActionTask index 1, 2 or 3 tells the handlers
                // apart, and the slot order must stay button by button.
                boolean changed = composer.changedInstance(action);
                Object handler = composer.rememberedValue();

                if (changed || handler == scheme) {
                    handler = new ItemActionTask(action, 1);
                    composer.updateRememberedValue(handler);
                }

                IconButtons.IconButton((Action) handler, null, false, null, null, null, IconKeys.FIRST_ACTION_ICON, composer, 805306368, 510);
                boolean dirty = composer.changedInstance(action);
                Object invoke = composer.rememberedValue();

                if (dirty || invoke == scheme) {
                    invoke = new ItemActionTask(action, 2);
                    composer.updateRememberedValue(invoke);
                }

                IconButtons.IconButton((Action) invoke, null, false, null, null, null, IconKeys.SECOND_ACTION_ICON, composer, 805306368, 510);
                boolean stale = composer.changedInstance(action);
                Object remembered = composer.rememberedValue();

                if (stale || remembered == scheme) {
                    remembered = new ItemActionTask(action, 3);
                    composer.updateRememberedValue(remembered);
                }

                IconButtons.IconButton((Action) remembered, null, false, null, null, null, IconKeys.THIRD_ACTION_ICON, composer, 805306368, 510);
                return unit;
            }
            case 16: {
                kotlin.jvm.functions.Function2 block = (kotlin.jvm.functions.Function2) callback;
                int actions = ((Integer) third).intValue();
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;

                scope.getClass();

                if (!composer.shouldSkip(actions & 1, (actions & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // The block receives the composer and a fixed mask of 6.
                block.invoke(composer, 6);
                return unit;
            }
            case 17: {
                ProgressBar progressBar = (ProgressBar) callback;
                int needed = ((Integer) third).intValue();
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;

                scope.getClass();

                if (!composer.shouldSkip(needed & 1, (needed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // The ProgressAction is built anew on every run, because it is not remembered like
                // the handlers in case 15.
                IconButtons.IconButton(new ProgressAction(progressBar, 4), null, false, null, null, null, IconKeys.PROGRESS_ICON, composer, 805306368, 510);
                return unit;
            }
            case 18: {
                Set set = (Set) callback;
                int mask = ((Integer) third).intValue();
                DialogActions actions = (DialogActions) first;
                Composer composer = (Composer) second;

                actions.getClass();

                if (composer.shouldSkip(mask & 1, (mask & 17) != 16)) {
                    // A null set shows the label for all results. Any non-null set, even an empty
                    // one, shows the label for the selection.
                    ButtonText.show(set == null ? "Ask about these results" : "Ask about selected", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }

                composer.skipToGroupEnd();
                return unit;
            }
            case 19: {
                Evidence evidence = (Evidence) callback;
                int mask = ((Integer) third).intValue();
                DialogActions host = (DialogActions) first;
                Composer composer = (Composer) second;

                host.getClass();

                if (!composer.shouldSkip(mask & 1, (mask & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                ButtonText.show(StringConcat.join2("Evidence \u00b7 ", evidence.text), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return unit;
            }
            case 20: {
                CenterLineLayout counter = (CenterLineLayout) callback;
                MeasureContext host = (MeasureContext) first;
                // The child is measured with the packed constraints from the third argument, and
                // its size becomes this layout's size.
                Placeable placeable = ((LayoutResolver) second).measure(((Constraints) third).packed);
                float top = Float.NaN;

                // top is always NaN, so the result depends on how equalsFloats treats two NaNs. If
                // it reports them equal, the center line sits at half the width for a vertical
                // counter or half the height otherwise; a 40 by 24 child gives 20 or 12. If not,
                // toPixels is asked to convert NaN.
                int align = FloatEquality.equalsFloats(top, Float.NaN) ? (counter.orientation == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2) : host.toPixels(Float.NaN);
                int width = placeable.width;
                int height = placeable.height;
                // The single alignment entry is the CENTER line at that offset. It is passed to
                // layout together with a block that places the child.
                Map alignment = Collections.singletonMap(AlignmentKeys.CENTER, Integer.valueOf(align));

                alignment.getClass();
                return host.layout(width, height, alignment, new PlaceBlock(width, height, placeable));
            }
            default: {
                // This branch mirrors case 6, but with a SelectionController, a different group
                // key, a DispatchTask as the action and observer variant 2. The same fixed slot
                // order applies.
                SelectionController controller = (SelectionController) callback;
                Modifier2 modifier = (Modifier2) first;
                Composer composer = (Composer) second;

                ((Integer) third).getClass();
                composer.startReplaceableGroup(1980580247);
                Density owner = (Density) composer.consume(SizeKey.LOCAL_DENSITY);
                Object holder = composer.rememberedValue();

                if (holder == scheme) {
                    holder = (Object) StateFactory.create(new PackedSize(0L));
                    composer.updateRememberedValue(holder);
                }

                MutableFlag flag = (MutableFlag) holder;
                boolean invalid = composer.changedInstance(controller);
                Object factory = composer.rememberedValue();

                if (invalid || factory == scheme) {
                    factory = new DispatchTask(14, controller, flag);
                    composer.updateRememberedValue(factory);
                }

                Action action = (Action) factory;
                boolean changed = composer.changed(owner);
                Object callbackValue = composer.rememberedValue();

                if (changed || callbackValue == scheme) {
                    callbackValue = new StateObserver(owner, flag, 2);
                    composer.updateRememberedValue(callbackValue);
                }

                Callback2 actionWrapper = (Callback2) callbackValue;
                Tracking tracking = AnimationKeys.SPEC;
                Modifier2 result = Remember.attach(modifier, new MagnifierFactory(4, action, actionWrapper));
                composer.endGroup(false);
                return result;
            }
        }
    }
}
