/*
 * Routes one three-argument entry point, A, to one of thirty branches, chosen by a fixed id. For
 * ids 0, 1, 5 to 28 and the default branch, A treats its arguments as a receiver, a jj1 composer
 * and an Integer change mask. Those branches either make their calls on the composer or call only
 * its V, and they always return Unit.INSTANCE. Ids 2 to 4 treat the arguments as a b13, a LayoutResolver
 * and an og0, and return whatever i0 or Q builds. The id set at construction is the only state, so
 * an instance always takes the same branch.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableSwitchLambda implements qh1 {

    /**
     * Picks the branch of A. Any id outside 0 to 28, including a negative one, reaches the default
     * branch rather than failing.
     */
    public final int id;

    /**
     * The long argument is never stored. This constructor behaves exactly like the one-argument
     * form and only sets id.
     */
    public ComposableSwitchLambda(int id, long dummy) {
        this.id = id;
    }

    public ComposableSwitchLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object A(Object obj, Object obj2, Object obj3) {
        switch (id) {
            case 0:
                ColumnItemScope $this$item = (ColumnItemScope) obj;
                jj1 $composer = (jj1) obj2;
                int $changed = ((Integer) obj3).intValue();

                // The bits under mask 6 are filled in only when both are clear. f on the receiver
                // picks 4 when it returns true and 2 when it returns false, and any bits already
                // set are kept.
                if (($changed & 6) == 0) {
                    $changed |= $composer.f($this$item) ? 4 : 2;
                }
                // S receives the low bit and whether the bits under mask 19 differ from 18. For
                // example, $changed 0 becomes 4 above, and 4 & 19 is 4, so the test is true;
                // $changed 18 gives 18 & 19 = 18, so only V is called.
                if ($composer.S($changed & 1, ($changed & 19) != 18)) {
                    // The argument is built from the inside out: CoroutineHelper.o on y33.a with
                    // ph0.g, chained with ModifierChain.a, wrapped by ModifierChain.e with ph0.f,
                    // then n44.b with the receiver's c and ip6.a.
                    CompositionLocals.a(n44.b(ModifierChain.e(CoroutineHelper.o(y33.a, 0.0f, ph0.g, 1).c(ModifierChain.a), ph0.f), $this$item.c, ip6.a), $composer, 0);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                ActionScope $this$action = (ActionScope) obj;
                jj1 $composer2 = (jj1) obj2;
                int $changed2 = ((Integer) obj3).intValue();

                // getClass serves only to make a null receiver fail here with
                // NullPointerException; this case does not use the receiver otherwise.
                $this$action.getClass();
                // This case never consults f, so it tests mask 17 against 16 and ignores bits 2
                // and 4. A mask of 16 fails; masks of 0, 1 and 17 pass.
                boolean condition = ($changed2 & 17) != 16;
                if ($composer2.S($changed2 & 1, condition)) {
                    // zn6.a gets ModifierChain.a with zero defaults and the fixed trailing
                    // arguments 6 and 6.
                    zn6.a(ModifierChain.a, 0L, 0.0f, $composer2, 6, 6);
                } else {
                    $composer2.V();
                }
                return Unit.INSTANCE;
            case 2:
                b13 $this$row = (b13) obj;
                LayoutResolver $this$measure = (LayoutResolver) obj2;
                og0 unchecked$receiver = (og0) obj3;

                float dp2 = 10.0f;
                // R on the b13 turns 10.0f into the int padding, and all later arithmetic in this
                // case uses that int.
                int paddingPx = $this$row.R(dp2);

                long constraintsToCheck = unchecked$receiver.a;
                // Twice the padding goes in the first argument of SizeConstraints.i and 0 in the
                // second, together with the incoming a; case 3 swaps the two.
                long mergedConstraints = SizeConstraints.i(paddingPx * 2, 0, constraintsToCheck);

                // e is called with the adjusted constraints, and its cp3 supplies the k and l read
                // below.
                cp3 measurable = $this$measure.e(mergedConstraints);

                int layoutWidth = measurable.k;
                int paddingAdjustment = paddingPx * 2;
                // Worked example: if R returns 25, the call above receives 50, and a measured k of
                // 300 gives a width of 250. The subtraction has no lower bound here, so a k below
                // 50 yields a negative number.
                int contentWidth = layoutWidth - paddingAdjustment;

                int layoutHeight = measurable.l;

                // The height l passes through unchanged. MeasureBlock is built with the padding,
                // the selector 0 and the measured cp3.
                return $this$row.i0(contentWidth, layoutHeight, CenterAlignment.k, new MeasureBlock(paddingPx, 0, measurable));

            case 3:
                b13 $this$row2 = (b13) obj;
                LayoutResolver $this$measure2 = (LayoutResolver) obj2;
                og0 unchecked$receiver2 = (og0) obj3;

                float dp3 = 10.0f;
                int paddingPx2 = $this$row2.R(dp3);

                long constraintsToCheck2 = unchecked$receiver2.a;
                // Mirrors case 2 on the other axis: twice the padding goes in the second argument,
                // l is reduced instead of k, and MeasureBlock gets 1 instead of 0.
                long mergedConstraints2 = SizeConstraints.i(0, paddingPx2 * 2, constraintsToCheck2);

                cp3 measurable2 = $this$measure2.e(mergedConstraints2);

                int layoutWidth2 = measurable2.k;

                int layoutHeight2 = measurable2.l;
                int paddingAdjustment2 = paddingPx2 * 2;
                // With a padding of 25 and a measured l of 120, the height handed to i0 is 70.
                int contentHeight = layoutHeight2 - paddingAdjustment2;

                return $this$row2.i0(layoutWidth2, contentHeight, CenterAlignment.k, new MeasureBlock(paddingPx2, 1, measurable2));

            case 4:
                b13 $this$row3 = (b13) obj;
                LayoutResolver $this$measure3 = (LayoutResolver) obj2;
                og0 unchecked$receiver3 = (og0) obj3;

                // No padding is applied here. The og0's a goes to e unchanged, and the measured k
                // and l go straight to Q with LayoutStep(1) and a PlacementBlock over the cp3 with
                // 0.
                cp3 measurable3 = $this$measure3.e(unchecked$receiver3.a);

                int layoutWidth3 = measurable3.k;

                int layoutHeight3 = measurable3.l;
                return $this$row3.Q(layoutWidth3, layoutHeight3, CenterAlignment.k, new LayoutStep(1), new PlacementBlock(measurable3, 0));

            case 5:
                ej $this$floatingThing = (ej) obj;
                jj1 $composer3 = (jj1) obj2;
                // $changed3 is read but never consulted in this case, so there is no mask test and
                // the branch always runs in full.
                Integer $changed3 = (Integer) obj3;

                // The a0 with a fixed key is followed at once by p(false), before any other
                // composer call.
                $composer3.a0(1575598419);
                $composer3.p(false);

                Object nonNullCheck = $composer3.P();

                // When P returns the sentinel kd0.a, a new ec6.c(null) is created and passed to
                // j0, and that object is used below; any other value from P is used as is. The
                // cast below requires the value to be a StateEntry.
                if (nonNullCheck == kd0.a) {
                    nonNullCheck = ec6.c(null);
                    $composer3.j0(nonNullCheck);
                }

                va5 providedValue = (StateEntry) nonNullCheck;

                // This z03 comes from QueryConfig.p with false, and is set below under
                // LocalProviders.f.
                z03 thisMeasurePolicy = CompositionLocals.c(QueryConfig.p, false);

                // d is the int that CurrentCompositeKey.d reads from the composer; it is compared
                // and passed on below.
                int d = CurrentCompositeKey.d($composer3);

                hn3 $this$compositeKeyHash = $composer3.l();
                Modifier2 thisScope = Remember.e($composer3, y33.a);

                ed0.c.getClass();
                CompositionKey $this$cachedValue = LocalProviders.b;

                // d0 opens the section that the final p(true) follows.
                $composer3.d0();

                // The field S, not the method S, chooses between k with LocalProviders.b when true
                // and m0 otherwise.
                if ($composer3.S) {
                    $composer3.k($this$cachedValue);
                } else {
                    $composer3.m0();
                }

                // Through ProvidedValues.f, the z03, then the hn3 from l, then the Modifier2 are
                // set, in that order, under LocalProviders keys f, e and d.
                ProvidedValues.f(LocalProviders.f, $composer3, thisMeasurePolicy);
                ProvidedValues.f(LocalProviders.e, $composer3, $this$compositeKeyHash);

                NodeSetter $this$cachedFlag = LocalProviders.g;

                boolean first = $composer3.S;

                // ComposeUpdater.u runs when S is true or when P's value is not equal to d by
                // Objects2.c, so an unchanged d skips the call.
                if (first || !Objects2.c($composer3.P(), d)) {
                    ComposeUpdater.u(d, $composer3, d, $this$cachedFlag);
                }

                ProvidedValues.f(LocalProviders.d, $composer3, thisScope);

                // getValue is cast to ph1. A null result only opens a0 with one key; a non-null
                // one opens a0 with another key and invokes the content with the composer and 0.
                ph1 content = (ph1) providedValue.getValue();

                if (content == null) {
                    $composer3.a0(-1538103400);
                } else {
                    $composer3.a0(-326710903);
                    content.invoke($composer3, 0);
                }

                // p(false) follows the a0 from the null test, and p(true) follows d0, matching the
                // two opens in reverse order.
                $composer3.p(false);
                $composer3.p(true);
                return Unit.INSTANCE;

            case 6:
                ej $this$floatingThing2 = (ej) obj;
                jj1 $composer4 = (jj1) obj2;
                Integer $changed4 = (Integer) obj3;

                // Case 6 repeats case 5 step for step, and only the integer keys given to a0
                // differ. A change to one of these two cases usually has to be made in the other
                // as well.
                $composer4.a0(-1218883371);
                $composer4.p(false);

                Object nonNullCheck2 = $composer4.P();

                if (nonNullCheck2 == kd0.a) {
                    nonNullCheck2 = ec6.c(null);
                    $composer4.j0(nonNullCheck2);
                }

                va5 providedValue2 = (StateEntry) nonNullCheck2;

                z03 thisMeasurePolicy2 = CompositionLocals.c(QueryConfig.p, false);

                int d2 = CurrentCompositeKey.d($composer4);

                hn3 $this$compositeKeyHash2 = $composer4.l();
                Modifier2 thisScope2 = Remember.e($composer4, y33.a);

                ed0.c.getClass();
                CompositionKey $this$cachedValue2 = LocalProviders.b;

                $composer4.d0();

                if ($composer4.S) {
                    $composer4.k($this$cachedValue2);
                } else {
                    $composer4.m0();
                }

                ProvidedValues.f(LocalProviders.f, $composer4, thisMeasurePolicy2);
                ProvidedValues.f(LocalProviders.e, $composer4, $this$compositeKeyHash2);

                NodeSetter $this$cachedFlag2 = LocalProviders.g;

                boolean first2 = $composer4.S;

                if (first2 || !Objects2.c($composer4.P(), d2)) {
                    ComposeUpdater.u(d2, $composer4, d2, $this$cachedFlag2);
                }

                ProvidedValues.f(LocalProviders.d, $composer4, thisScope2);

                ph1 content2 = (ph1) providedValue2.getValue();

                if (content2 == null) {
                    $composer4.a0(-2101783313);
                } else {
                    $composer4.a0(-344894126);
                    content2.invoke($composer4, 0);
                }

                $composer4.p(false);
                $composer4.p(true);
                return Unit.INSTANCE;

            case 7:
                DialogActions $this$dialogAction = (DialogActions) obj;
                jj1 $composer5 = (jj1) obj2;
                Integer $changed7 = (Integer) obj3;

                // Cases 7 to 19 differ only in the label passed to ButtonText.b. The receiver is
                // null-checked by getClass and otherwise unused, and the mask test is 17 against
                // 16, as in case 1.
                $this$dialogAction.getClass();

                // For example, a mask of 16 gives 16 & 17 = 16, so the test fails and only V is
                // called; masks of 0, 1 or 17 make it pass.
                if ($composer5.S($changed7 & 1, ($changed7 & 17) != 16)) {
                    // Every other argument to ButtonText.b is a zero, false or null default,
                    // followed by the fixed trailing flags 6, 0 and 262142.
                    ButtonText.b("Download Android system model", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 262142);
                } else {
                    $composer5.V();
                }

                return Unit.INSTANCE;

            case 8:
                DialogActions $this$dialogAction2 = (DialogActions) obj;
                jj1 $composer6 = (jj1) obj2;
                Integer $changed8 = (Integer) obj3;

                $this$dialogAction2.getClass();

                if ($composer6.S($changed8 & 1, ($changed8 & 17) != 16)) {
                    ButtonText.b("Not now", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 262142);
                } else {
                    $composer6.V();
                }

                return Unit.INSTANCE;

            case 9:
                DialogActions $this$dialogAction3 = (DialogActions) obj;
                jj1 $composer7 = (jj1) obj2;
                Integer $changed9 = (Integer) obj3;

                $this$dialogAction3.getClass();

                if ($composer7.S($changed9 & 1, ($changed9 & 17) != 16)) {
                    ButtonText.b("Remove", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer7, 6, 0, 262142);
                } else {
                    $composer7.V();
                }

                return Unit.INSTANCE;

            case 10:
                DialogActions $this$dialogAction4 = (DialogActions) obj;
                jj1 $composer8 = (jj1) obj2;
                Integer $changed10 = (Integer) obj3;

                $this$dialogAction4.getClass();

                if ($composer8.S($changed10 & 1, ($changed10 & 17) != 16)) {
                    ButtonText.b("Keep model", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer8, 6, 0, 262142);
                } else {
                    $composer8.V();
                }

                return Unit.INSTANCE;

            case 11:
                DialogActions $this$dialogAction5 = (DialogActions) obj;
                jj1 $composer9 = (jj1) obj2;
                Integer $changed11 = (Integer) obj3;

                $this$dialogAction5.getClass();

                if ($composer9.S($changed11 & 1, ($changed11 & 17) != 16)) {
                    ButtonText.b("Cancel download", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer9, 6, 0, 262142);
                } else {
                    $composer9.V();
                }

                return Unit.INSTANCE;

            case 12:
                DialogActions $this$dialogAction6 = (DialogActions) obj;
                jj1 $composer10 = (jj1) obj2;
                Integer $changed12 = (Integer) obj3;

                $this$dialogAction6.getClass();

                if ($composer10.S($changed12 & 1, ($changed12 & 17) != 16)) {
                    // The size figure is part of the fixed label text; nothing here computes it.
                    ButtonText.b("Download or resume Gemma · 2.59 GB", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer10, 6, 0, 262142);
                } else {
                    $composer10.V();
                }

                return Unit.INSTANCE;

            case 13:
                DialogActions $this$dialogAction7 = (DialogActions) obj;
                jj1 $composer11 = (jj1) obj2;
                Integer $changed13 = (Integer) obj3;

                $this$dialogAction7.getClass();

                if ($composer11.S($changed13 & 1, ($changed13 & 17) != 16)) {
                    ButtonText.b("Cancel import", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer11, 6, 0, 262142);
                } else {
                    $composer11.V();
                }

                return Unit.INSTANCE;

            case 14:
                DialogActions $this$dialogAction8 = (DialogActions) obj;
                jj1 $composer12 = (jj1) obj2;
                Integer $changed14 = (Integer) obj3;

                $this$dialogAction8.getClass();

                if ($composer12.S($changed14 & 1, ($changed14 & 17) != 16)) {
                    ButtonText.b("Import portable .litertlm model", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer12, 6, 0, 262142);
                } else {
                    $composer12.V();
                }

                return Unit.INSTANCE;

            case 15:
                DialogActions $this$dialogAction9 = (DialogActions) obj;
                jj1 $composer13 = (jj1) obj2;
                Integer $changed15 = (Integer) obj3;

                $this$dialogAction9.getClass();

                if ($composer13.S($changed15 & 1, ($changed15 & 17) != 16)) {
                    // Despite its similar wording, this label is separate from the one in case 9,
                    // and each case emits only its own text.
                    ButtonText.b("Remove local model files", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer13, 6, 0, 262142);
                } else {
                    $composer13.V();
                }

                return Unit.INSTANCE;

            case 16:
                DialogActions $this$dialogAction10 = (DialogActions) obj;
                jj1 $composer14 = (jj1) obj2;
                Integer $changed16 = (Integer) obj3;

                $this$dialogAction10.getClass();

                if ($composer14.S($changed16 & 1, ($changed16 & 17) != 16)) {
                    ButtonText.b("Download", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer14, 6, 0, 262142);
                } else {
                    $composer14.V();
                }

                return Unit.INSTANCE;

            case 17:
                DialogActions $this$dialogAction11 = (DialogActions) obj;
                jj1 $composer15 = (jj1) obj2;
                Integer $changed17 = (Integer) obj3;

                $this$dialogAction11.getClass();

                if ($composer15.S($changed17 & 1, ($changed17 & 17) != 16)) {
                    ButtonText.b("Done", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer15, 6, 0, 262142);
                } else {
                    $composer15.V();
                }

                return Unit.INSTANCE;

            case 18:
                DialogActions $this$dialogAction12 = (DialogActions) obj;
                jj1 $composer16 = (jj1) obj2;
                Integer $changed18 = (Integer) obj3;

                $this$dialogAction12.getClass();

                if ($composer16.S($changed18 & 1, ($changed18 & 17) != 16)) {
                    ButtonText.b("Disconnect Signal Station", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer16, 6, 0, 262142);
                } else {
                    $composer16.V();
                }

                return Unit.INSTANCE;

            case 19:
                DialogActions $this$dialogAction13 = (DialogActions) obj;
                jj1 $composer17 = (jj1) obj2;
                Integer $changed19 = (Integer) obj3;

                $this$dialogAction13.getClass();

                if ($composer17.S($changed19 & 1, ($changed19 & 17) != 16)) {
                    ButtonText.b("Watch download and setup guide", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer17, 6, 0, 262142);
                } else {
                    $composer17.V();
                }

                return Unit.INSTANCE;

            case 20:
                ActionScope $this$button = (ActionScope) obj;
                jj1 $composer18 = (jj1) obj2;
                Integer $changed20 = (Integer) obj3;

                // Cases 20, 21 and 23 onward read fields a, b and c of the ActionScope and fill
                // bits 6 from f, as in case 0. Each passes them to a different target.
                $this$button.getClass();

                if (($changed20 & 6) == 0) {
                    $changed20 |= $composer18.f($this$button) ? 4 : 2;
                }
                if ($composer18.S($changed20 & 1, ($changed20 & 19) != 18)) {
                    // The first argument is ConcatenatedStrings.c of b and a, in that order; b is
                    // passed again on its own, along with c.g.
                    IconSlot.f(ConcatenatedStrings.c($this$button.b, $this$button.a), $this$button.b, null, $this$button.c.g, $composer18, 0, 4);
                } else {
                    $composer18.V();
                }

                return Unit.INSTANCE;

            case 21:
                ActionScope $this$divider = (ActionScope) obj;
                jj1 $composer19 = (jj1) obj2;
                Integer $changed21 = (Integer) obj3;

                $this$divider.getClass();

                if (($changed21 & 6) == 0) {
                    $changed21 |= $composer19.f($this$divider) ? 4 : 2;
                }
                if ($composer19.S($changed21 & 1, ($changed21 & 19) != 18)) {
                    // DialogTitle.a receives a, b and c.p with three nulls and 0.
                    DialogTitle.a($this$divider.a, $this$divider.b, $this$divider.c.p, null, null, null, $composer19, 0);
                } else {
                    $composer19.V();
                }

                return Unit.INSTANCE;

            case 22:
                ActionScope $this$card = (ActionScope) obj;
                jj1 $composer20 = (jj1) obj2;
                Integer $changed22 = (Integer) obj3;

                $this$card.getClass();
                // When S returns true nothing at all is called, so this id draws nothing; only the
                // false branch does work, calling V.
                boolean condition3 = ($changed22 & 17) != 16;
                if (!$composer20.S($changed22 & 1, condition3)) {
                    $composer20.V();
                }
                return Unit.INSTANCE;

            case 23:
                ActionScope $this$modelStatusText = (ActionScope) obj;
                jj1 $composer21 = (jj1) obj2;
                Integer $changed23 = (Integer) obj3;

                $this$modelStatusText.getClass();

                if (($changed23 & 6) == 0) {
                    $changed23 |= $composer21.f($this$modelStatusText) ? 4 : 2;
                }
                if ($composer21.S($changed23 & 1, ($changed23 & 19) != 18)) {
                    // ModelStatusText.a gets a, b and c.g with the trailing values 0 and 8.
                    ModelStatusText.a($this$modelStatusText.a, $this$modelStatusText.b, $this$modelStatusText.c.g, null, $composer21, 0, 8);
                } else {
                    $composer21.V();
                }

                return Unit.INSTANCE;

            case 24:
                ActionScope $this$rowActivationButton = (ActionScope) obj;
                jj1 $composer22 = (jj1) obj2;
                Integer $changed24 = (Integer) obj3;

                $this$rowActivationButton.getClass();

                if (($changed24 & 6) == 0) {
                    $changed24 |= $composer22.f($this$rowActivationButton) ? 4 : 2;
                }
                if ($composer22.S($changed24 & 1, ($changed24 & 19) != 18)) {
                    // Cases 24 and 25 both pass a, b and c.h. They differ only in calling
                    // RowScopeLabel.d versus RowScopeLabel.c.
                    RowScopeLabel.d($this$rowActivationButton.a, $this$rowActivationButton.b, $this$rowActivationButton.c.h, null, $composer22, 0);
                } else {
                    $composer22.V();
                }

                return Unit.INSTANCE;

            case 25:
                ActionScope $this$rowActivationButton2 = (ActionScope) obj;
                jj1 $composer23 = (jj1) obj2;
                Integer $changed25 = (Integer) obj3;

                $this$rowActivationButton2.getClass();

                if (($changed25 & 6) == 0) {
                    $changed25 |= $composer23.f($this$rowActivationButton2) ? 4 : 2;
                }
                if ($composer23.S($changed25 & 1, ($changed25 & 19) != 18)) {
                    RowScopeLabel.c($this$rowActivationButton2.a, $this$rowActivationButton2.b, $this$rowActivationButton2.c.h, null, $composer23, 0);
                } else {
                    $composer23.V();
                }

                return Unit.INSTANCE;

            case 26:
                ActionScope $this$streamUrl = (ActionScope) obj;
                jj1 $composer24 = (jj1) obj2;
                Integer $changed26 = (Integer) obj3;

                $this$streamUrl.getClass();

                if (($changed26 & 6) == 0) {
                    $changed26 |= $composer24.f($this$streamUrl) ? 4 : 2;
                }
                if ($composer24.S($changed26 & 1, ($changed26 & 19) != 18)) {
                    // Cases 26, 27, 28 and the default all call bo6.b and differ only in the field
                    // of c they pass: a, b, c and d respectively.
                    bo6.b($this$streamUrl.a, $this$streamUrl.b, $this$streamUrl.c.a, null, $composer24, 0, 8);
                } else {
                    $composer24.V();
                }

                return Unit.INSTANCE;

            case 27:
                ActionScope $this$modelSubtitle = (ActionScope) obj;
                jj1 $composer25 = (jj1) obj2;
                Integer $changed27 = (Integer) obj3;

                $this$modelSubtitle.getClass();

                if (($changed27 & 6) == 0) {
                    $changed27 |= $composer25.f($this$modelSubtitle) ? 4 : 2;
                }
                if ($composer25.S($changed27 & 1, ($changed27 & 19) != 18)) {
                    bo6.b($this$modelSubtitle.a, $this$modelSubtitle.b, $this$modelSubtitle.c.b, null, $composer25, 0, 8);
                } else {
                    $composer25.V();
                }

                return Unit.INSTANCE;

            case 28:
                ActionScope $this$streamWarningText = (ActionScope) obj;
                jj1 $composer26 = (jj1) obj2;
                Integer $changed28 = (Integer) obj3;

                $this$streamWarningText.getClass();

                if (($changed28 & 6) == 0) {
                    $changed28 |= $composer26.f($this$streamWarningText) ? 4 : 2;
                }
                if ($composer26.S($changed28 & 1, ($changed28 & 19) != 18)) {
                    bo6.b($this$streamWarningText.a, $this$streamWarningText.b, $this$streamWarningText.c.c, null, $composer26, 0, 8);
                } else {
                    $composer26.V();
                }

                return Unit.INSTANCE;

            default:
                // The default branch serves id 29 and every unlisted id, so an out-of-range id
                // still draws with c.d instead of throwing.
                ActionScope $this$streamWarningText2 = (ActionScope) obj;
                jj1 $composer27 = (jj1) obj2;
                Integer $changed29 = (Integer) obj3;

                $this$streamWarningText2.getClass();

                if (($changed29 & 6) == 0) {
                    $changed29 |= $composer27.f($this$streamWarningText2) ? 4 : 2;
                }
                if ($composer27.S($changed29 & 1, ($changed29 & 19) != 18)) {
                    bo6.b($this$streamWarningText2.a, $this$streamWarningText2.b, $this$streamWarningText2.c.d, null, $composer27, 0, 8);
                } else {
                    $composer27.V();
                }

                return Unit.INSTANCE;
        }
    }
}
