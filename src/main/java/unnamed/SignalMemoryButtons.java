/*
 * Draws the row of action buttons for one SignalMemory inside a composable scope. It runs as a
 * three-argument lambda taking the scope, the Composer and a changed-flags integer. Every click
 * handler is remembered in the composer's slot table and rebuilt only when the memory or service
 * it captures changes. Which buttons appear depends on the memory's state and whether an update of
 * it awaits review, and whether each is enabled depends on the shared SignalState. The correct path
 * writes nothing itself: it hands the dialog, draft and target states to MemoryDialogAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.Collection;

/**
 * The four MutableState fields are only passed on to click handlers: detailState to the open
 * action, and the other three to the correction dialog action.
 */
public final class SignalMemoryButtons implements Function3<Object, Object, Object, Object> {
    public final SignalMemory memory;
    public final AppService service;
    public final SignalState state;
    public final MutableState detailState;
    public final MutableState dialogState;
    public final MutableState draftState;
    public final MutableState targetState;

    public SignalMemoryButtons(SignalMemory memory, AppService service, SignalState state, MutableState detailState, MutableState dialogState, MutableState draftState, MutableState targetState) {
        this.memory = memory;
        this.service = service;
        this.state = state;
        this.detailState = detailState;
        this.dialogState = dialogState;
        this.draftState = draftState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowScope flowScope = (FlowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        SignalMemory signalMemory = this.memory;
        String str = signalMemory.state;
        flowScope.getClass();
        // The body runs only when composer.S says so; otherwise composer.V skips the group and
        // nothing is drawn.
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            boolean changed = composer.h(signalMemory);
            Object P = composer.P();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // Remember pattern used for every button below: P reads the stored slot, and a changed
            // key (h) or the EMPTY marker forces a new handler, which j0 stores.
            if (changed || P == empty) {
                P = new Factory(25, signalMemory, this.detailState, false);
                composer.j0(P);
            }
            Action action = (Action) P;
            IconButtons.textButton(action, null, false, null, null, null, ComposableLambdas.openLabel, composer, 805306368, 510);
            boolean z = signalMemory.needsReview;
            String str2 = signalMemory.kind;
            int i = signalMemory.derivationVersion;
            int i2 = signalMemory.proposedDerivationVersion;
            String str3 = signalMemory.proposedText;
            Collection collection = signalMemory.proposedEvidence;
            boolean c = Equality.areEqual(str, "proposed");
            SignalState signalState = this.state;
            AppService appService = this.service;
            // Each a0 call opens a keyed group that a matching p(false) closes on every path,
            // including the empty branch here. New branches must keep these calls paired.
            if (!c && !z) {
                composer.a0(536540898);
                composer.p(false);
            } else {
                composer.a0(535923936);
                // The two h results are combined with a non-short-circuit OR, so both keys are
                // checked and recorded on every pass.
                boolean h = composer.h(appService) | composer.h(signalMemory);
                Object P2 = composer.P();
                if (h || P2 == empty) {
                    P2 = new SignalMemoryAction(appService, signalMemory, 0);
                    composer.j0(P2);
                }
                Action action2 = (Action) P2;
                boolean z2 = signalState.busy;
                // Enabled only when not busy and the capabilities allow editing. A memory of kind
                // baseline also needs level 2, or fallback level 2 with a non-blank note and at
                // least one entry. For example, baseline with level 1, fallback 2, note x and no
                // entries stays disabled.
                boolean z3 = !z2 && signalState.watchCapabilities.editable && (!Equality.areEqual(str2, "baseline") || i == 2 || (i2 == 2 && !TextChecks.isBlank(str3) && !collection.isEmpty()));
                IconButtons.button(action2, null, z3, null, null, null, null, null, ComposableLambdas.rememberComposableLambda(-18560171, new ComposableLabelContent(3, signalMemory), composer), composer, 805306368, 506);
                // A memory whose update awaits review gets keep-current (action 1); a proposed one
                // without an update gets reject (action 2), which checks only busy.
                if (z) {
                    composer.a0(1264223086);
                    boolean h2 = composer.h(appService) | composer.h(signalMemory);
                    Object P3 = composer.P();
                    if (h2 || P3 == empty) {
                        P3 = new SignalMemoryAction(appService, signalMemory, 1);
                        composer.j0(P3);
                    }
                    Action action3 = (Action) P3;
                    // Same baseline rule as above, but without the editable capability check.
                    boolean z4 = !z2 && (!Equality.areEqual(str2, "baseline") || i == 2 || (i2 == 2 && !TextChecks.isBlank(str3) && !collection.isEmpty()));
                    IconButtons.textButton(action3, null, z4, null, null, null, ComposableLambdas.applyLabel, composer, 805306368, 506);
                    composer.p(false);
                } else {
                    composer.a0(1264229433);
                    boolean h3 = composer.h(appService) | composer.h(signalMemory);
                    Object P4 = composer.P();
                    if (h3 || P4 == empty) {
                        P4 = new SignalMemoryAction(appService, signalMemory, 2);
                        composer.j0(P4);
                    }
                    Action action4 = (Action) P4;
                    IconButtons.textButton(action4, null, !z2, null, null, null, ComposableLambdas.enableLabel, composer, 805306368, 506);
                    composer.p(false);
                }
                composer.p(false);
            }
            // A rejected memory can only be restored (action 3); any other status offers correct,
            // which opens the dialog instead of calling the service.
            if (Equality.areEqual(str, "rejected")) {
                composer.a0(1264235449);
                boolean h4 = composer.h(appService) | composer.h(signalMemory);
                Object P5 = composer.P();
                if (h4 || P5 == empty) {
                    P5 = new SignalMemoryAction(appService, signalMemory, 3);
                    composer.j0(P5);
                }
                Action action5 = (Action) P5;
                boolean z4 = signalState.busy;
                IconButtons.textButton(action5, null, !z4, null, null, null, ComposableLambdas.restoreLabel, composer, 805306368, 506);
                composer.p(false);
            } else {
                composer.a0(1264240065);
                boolean h5 = composer.h(signalMemory);
                Object P6 = composer.P();
                if (h5 || P6 == empty) {
                    P6 = new MemoryDialogAction(signalMemory, this.dialogState, this.draftState, this.targetState);
                    composer.j0(P6);
                }
                Action action6 = (Action) P6;
                boolean z5 = signalState.busy;
                // The correct button uses the same baseline rule as the keep-current button.
                boolean z6 = !z5 && (!Equality.areEqual(str2, "baseline") || i == 2 || (i2 == 2 && !TextChecks.isBlank(str3) && !collection.isEmpty()));
                IconButtons.textButton(action6, null, z6, null, null, null, ComposableLambdas.rejectLabel, composer, 805306368, 506);
                composer.p(false);
            }
            boolean h6 = composer.h(appService) | composer.h(signalMemory);
            Object P7 = composer.P();
            if (h6 || P7 == empty) {
                P7 = new SignalMemoryAction(appService, signalMemory, 4);
                composer.j0(P7);
            }
            // The remove button (action 4) is always shown, and is enabled when the state is not
            // busy and memories may be changed.
            IconButtons.textButton((Action) P7, null, !signalState.busy && signalState.watchCapabilities.editable, null, null, null, ComposableLambdas.removeLabel, composer, 805306368, 506);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
