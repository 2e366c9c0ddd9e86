/*
 * Implements a two-argument composable lambda whose variant field picks one of two bodies. Variant
 * 0 provides a color chosen by active to a ub0 content block. Every other variant lays out a
 * scrollable column for a SignalMemory: its text, model availability, origin, coverage, evaluation
 * and confirmation times, an optional proposed update with its evidence, and the confirmed
 * evidence. Each evidence row gets a clickable item bound to the mh1 callback. Both bodies call
 * composer.V() instead when composer.S returns false for the changed bits.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ContentLambda2 implements ph1 {
    /**
     * Only 0 selects the color body; any other value selects the memory-detail body.
     */
    public final int variant;
    public final Object subject;
    /**
     * Picks the color in variant 0 and, in the other variant, which availability sentence is
     * shown.
     */
    public final boolean active;
    /**
     * Cast to ub0 in variant 0 and to mh1 otherwise, so it must match the chosen variant or the
     * cast throws ClassCastException.
     */
    public final xh1 callback;

    public ContentLambda2(Object subject, boolean active, xh1 callback, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.active = active;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object unit = Unit.INSTANCE;
        xh1 callback = this.callback;
        boolean active = this.active;
        Object subject = this.subject;
        switch (variant) {
            case 0: {
                w13 colors = (w13) subject;
                ub0 content = (ub0) callback;
                jj1 composer = (jj1) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // This a0/p(false) pair and the one after the provider call have no content
                    // between them.
                    composer.a0(-884844471);
                    composer.p(false);
                    p11 contentColor = vg0.a;
                    // active true selects colors.a and false selects colors.d, wrapped in an a90
                    // for the vg0.a provider.
                    long color = active ? colors.a : colors.d;
                    rn6.a(contentColor.a(new a90(color)), in6.i(-893579015, new ProvidedContent(3, content), composer), composer, 56);
                    composer.a0(-884844471);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                SignalMemory signalMemory = (SignalMemory) subject;
                String state = signalMemory.state;
                mh1 onEvidence = (mh1) callback;
                jj1 composer = (jj1) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The column's children are emitted between the d0 call and the closing
                    // p(true) at the end of this branch.
                    b43 scrollModifier = qp6.h(y33.a, qp6.f(composer), true);
                    q90 measurePolicy = o90.a(new im(12.0f, new Density2(0)), composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    hn3 localMap = composer.l();
                    b43 modifier = nn6.e(composer, scrollModifier);
                    ed0.c.getClass();
                    fe0 factory = dd0.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    dq6.f(dd0.f, composer, measurePolicy);
                    dq6.f(dd0.e, composer, localMap);
                    dq6.f(dd0.g, composer, Integer.valueOf(compositeKeyHash));
                    dq6.e(composer, dd0.h);
                    dq6.f(dd0.d, composer, modifier);
                    String text = signalMemory.text;
                    List evidence = signalMemory.evidence;
                    List proposedEvidence = signalMemory.proposedEvidence;
                    // The first three lines are the memory text, the availability sentence chosen
                    // by active, and the origin line.
                    cm5.b(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    cm5.b(active ? "Available when selected as question context." : "Not currently available for model context.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).l, composer, 0, 0, 131070);
                    // When m32.c(state, "note") holds, a fixed personal-note label is shown.
                    // Otherwise the label is the state passed through qc5.s(state, '_', ' '),
                    // followed by " · revision " and the revision number.
                    String origin = m32.c(state, "note") ? "Personal note · written or explicitly retained by you" : new StringBuilder(qc5.s(state, '_', ' ')).append(" · revision ").append(signalMemory.revision).toString();
                    uu5 typography = (uu5) composer.j(wu5.a);
                    cm5.b(origin, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, typography.m, composer, 0, 0, 131070);
                    // The coverage line appears only when jc5.L(coverage) is false. Each branch
                    // calls a0 with its own key and then p(false), so both paths emit the same
                    // call pattern.
                    if (!jc5.L(signalMemory.coverage)) {
                        composer.a0(-488772300);
                        cm5.b(signalMemory.coverage, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.p(false);
                    } else {
                        composer.a0(2027948067);
                        composer.p(false);
                    }
                    cm5.b("Last evaluated ".concat(ScreenPanelsKt.formatTimestamp(signalMemory.evaluatedAt)), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).l, composer, 0, 0, 131070);
                    Number confirmedAt = signalMemory.confirmedAt;
                    // The confirmation line appears only for a non-null confirmedAt. Both branches
                    // call a0 with different keys and share the single p(false) below.
                    if (confirmedAt == null) {
                        composer.a0(2028099687);
                    } else {
                        composer.a0(2028099688);
                        cm5.b("Confirmed ".concat(ScreenPanelsKt.formatTimestamp(confirmedAt.longValue())), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).l, composer, 0, 0, 131070);
                    }
                    composer.p(false);
                    // kd0.a is compared with composer.P() in both evidence loops to decide whether
                    // a new EvidenceAction must be built.
                    nw empty = kd0.a;
                    // The proposed-update block appears only when needsReview is set. It shows
                    // proposedText, or a fixed message when jc5.L reports it blank, and then the
                    // proposed evidence rows.
                    if (signalMemory.needsReview) {
                        composer.a0(2028243931);
                        PreferenceSection.header("Proposed update", composer, 6);
                        String proposedText = signalMemory.proposedText;
                        if (jc5.L(proposedText)) {
                            proposedText = "New evidence is ready for review.";
                        }
                        cm5.b(proposedText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        if (proposedEvidence.isEmpty()) {
                            composer.a0(-488756369);
                            cm5.b("No new supporting readings are attached.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        } else {
                            composer.a0(2028467875);
                        }
                        composer.p(false);
                        composer.a0(-488753287);
                        Iterator iterator = proposedEvidence.iterator();
                        while (iterator.hasNext()) {
                            EvidenceTag item = (EvidenceTag) iterator.next();
                            gm6.a(null, 0.0f, 0L, composer, 0);
                            cm5.b(item.summary, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            // The single | (not ||) makes both composer.f and composer.h run on
                            // every item, whatever the first result.
                            boolean invalid = composer.f(onEvidence) | composer.h(item);
                            Object remembered = composer.P();
                            if (invalid || remembered == empty) {
                                // The third argument 0 marks proposed evidence here, and 1 marks
                                // confirmed evidence in the loop below; CaptureLabel takes
                                // the same 0/1 split. The new action is stored with j0 so the next
                                // pass can read it back through P().
                                remembered = new EvidenceAction(onEvidence, item, 0);
                                composer.j0(remembered);
                            }
                            db6.c((ch1) remembered, null, false, null, null, null, in6.i(1492433682, new CaptureLabel(item, 0), composer), composer, 805306368, 510);
                        }
                        composer.p(false);
                        PreferenceSection.header("Previously confirmed evidence", composer, 6);
                        // Closes the a0(2028243931) opened when needsReview was found true, after
                        // the "Previously confirmed evidence" header.
                        composer.p(false);
                    } else {
                        composer.a0(2028866659);
                        composer.p(false);
                    }
                    // The confirmed-evidence list is drawn whether or not needsReview is set. An
                    // empty list shows a fixed message in place of rows.
                    if (evidence.isEmpty()) {
                        composer.a0(-488740565);
                        cm5.b("No observation evidence is attached.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.a0(2028953955);
                    }
                    composer.p(false);
                    composer.a0(-488738027);
                    Iterator evidenceIterator = evidence.iterator();
                    while (evidenceIterator.hasNext()) {
                        EvidenceTag item = (EvidenceTag) evidenceIterator.next();
                        gm6.a(null, 0.0f, 0L, composer, 0);
                        cm5.b(item.summary, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        boolean invalid = composer.f(onEvidence) | composer.h(item);
                        Object remembered = composer.P();
                        if (invalid || remembered == empty) {
                            remembered = new EvidenceAction(onEvidence, item, 1);
                            composer.j0(remembered);
                        }
                        db6.c((ch1) remembered, null, false, null, null, null, in6.i(704482240, new CaptureLabel(item, 1), composer), composer, 805306368, 510);
                    }
                    composer.p(false);
                    // Unlike every other p call here, this one passes true, following the d0 call
                    // made before the column's children.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
