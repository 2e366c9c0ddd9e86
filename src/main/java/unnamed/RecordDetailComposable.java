/*
 * Renders one row of a lazy list or grid, choosing among four row layouts by the variant number
 * fixed at construction. The same items list and payload object are shared by every variant, but
 * each branch casts them to its own types. Each branch first folds the caller's change flags with
 * the composer's own change checks. It then either emits its content inside a replace group or
 * skips to the group end. The default branch builds a full evidence detail card, deriving a value
 * line, an optional long explanation and several optional metadata lines from one EvidenceTag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Used as the per-item content callback: the caller supplies the item scope, the index, the
 * composer and the change flags. The instance only holds read-only state, so one object can serve
 * every row of the same list.
 */
public final class RecordDetailComposable implements Content4 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 select their own cases, and any other value falls to
     * the evidence card branch.
     */
    public final int variant;
    /**
     * Indexed by the row index in every branch. Variant 1 casts it to IndexedList, and the other
     * branches use List.get, so the index must be within bounds.
     */
    public final List items;
    /**
     * Its type depends on the variant: SelectionHandler for 0, RecordActions for 1, a
     * OneArgFunction for 2, and RecordsState otherwise.
     */
    public final Object payload;

    public RecordDetailComposable(List items, Object payload, int variant) {
        this.variant = variant;
        this.items = items;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every branch returns this shared unit value.
        Object unit = UnitValue.instance;
        List items = this.items;
        Object payload = this.payload;
        switch (this.variant) {
            case 0: {
                ListItemScope itemScope = (ListItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // When neither bit of mask 6 is set in the incoming flags, the composer is asked
                // whether the scope changed, and 4 or 2 is OR-ed in. Otherwise the caller's flags
                // are kept as given.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                // The index gets the same treatment under mask 48, using 32 or 16. For example,
                // incoming flags 0 with an unchanged scope and index give dirty = 2 | 16 = 18.
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // The second argument is whether the bits under mask 147 differ from 146. For
                // dirty = 18, 18 & 147 = 18, which is not 146, so it is true. When shouldExecute
                // returns false, the row's previous output is kept through skipToGroupEnd.
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    // Each item is a pair of strings: the first is the title passed to the action,
                    // and the second is the text shown inside the button.
                    ValuePair pair = (ValuePair) items.get(index);
                    composer.startReplaceGroup(786775720);
                    String title = (String) pair.first;
                    String text = (String) pair.second;
                    // The button's click action is built from the title and the SelectionHandler
                    // payload. Its label is a remembered lambda that wraps the pair's text.
                    IconButtons.button(new ActionLambda(29, title, (SelectionHandler) payload, false),
                            ModifierChain.padding(ModifierChain.empty, 0.0F, 0.0F, 13), false, null, null, null, null,
                            ComposableLambdas.remember(1538304848, new TextSlot(text, null), composer), composer,
                            805306416, 508);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ListItemScope itemScope = (ListItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    // In this variant, items must be an IndexedList of HomeLedgerEntry values
                    // rather than a plain List.
                    HomeLedgerEntry homeLedgerEntry = (HomeLedgerEntry) items.get(index);
                    composer.startReplaceGroup(-1209738940);
                    // The remembered RecordLambda pairs the entry with the RecordActions payload
                    // and is passed as the content of OpenRecordContent.
                    OpenRecordContent.show(null, null, null, null,
                            ComposableLambdas.remember(-41765647,
                                    new RecordLambda(0, homeLedgerEntry, (RecordActions) payload), composer),
                            composer, 196608, 31);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ListItemScope itemScope = (ListItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                Function1 onSelect = (Function1) payload;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    CellRecord cellRecord = (CellRecord) items.get(index);
                    composer.startReplaceGroup(-715389103);
                    // Both checks run and are combined with a non-short-circuit OR, so each one
                    // still reports to the composer even when the first is already true.
                    boolean invalid = composer.changed(onSelect) | composer.changedInstance(cellRecord);
                    Object remembered = composer.rememberedValue();
                    // The click lambda is rebuilt only when the callback or the cell changed, or
                    // when nothing has been stored yet. Otherwise the stored instance is reused
                    // across recompositions.
                    if (invalid || remembered == ComposerMarkers.empty) {
                        remembered = new CellClickLambda(1, onSelect, cellRecord);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtons.iconButton((Function0) remembered, null, false, null, null, null,
                            ComposableLambdas.remember(1135787990, new CellContentLambda(cellRecord, 1), composer),
                            composer, 805306368, 510);
                    // The cell's label is drawn under the icon button in the theme's detail style.
                    ButtonText.text(cellRecord.label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            ((ThemeColors) composer.consume(ThemeKey.local)).detailStyle, composer, 0, 0, 131070);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ListItemScope itemScope = (ListItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                SignalState state = (SignalState) payload;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    EvidenceTag evidenceTag = (EvidenceTag) items.get(index);
                    composer.startReplaceGroup(-1440126059);
                    Spacers.divider(null, 0.0F, 0L, composer, 0);
                    // Linear search over the state's labels for the first entry whose key equals
                    // the tag's key. When none matches, the loop exits with match null.
                    Iterator iterator = state.sources.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!Equality.areEqual(((SourceOption) match).id, evidenceTag.kind));
                    SourceOption labelEntry = (SourceOption) match;
                    String title;
                    // The tag's raw key is used as the title when no label entry matches or when
                    // the matching entry's label is null.
                    if (labelEntry == null || (title = labelEntry.label) == null) {
                        title = evidenceTag.kind;
                    }
                    // The column spaces its children 4.0F apart. Everything emitted until the
                    // endGroup(true) near the end of this branch becomes a child of this node.
                    ColumnPolicy columnPolicy = StateHelper.measurePolicy(
                            new SpacedArrangement(4.0F, new Density2(0)), composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap locals = composer.currentLocals();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, BaseModifier.instance);
                    CompositionKey factory = UiNodeProps.factory;
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused and then updated through the setters below.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiNodeProps.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(UiNodeProps.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(UiNodeProps.setCompositeKeyHash, composer, keyHashValue);
                    // Unlike the plain setters around it, the key hash is passed through apply
                    // with setKeyHashIfChanged.
                    NodeUpdater.apply(composer, UiNodeProps.setKeyHashIfChanged);
                    NodeUpdater.set(UiNodeProps.setModifier, composer, modifier);
                    LocalKey themeKey = ThemeKey.local;
                    ButtonText.text(title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            ((ThemeColors) composer.consume(themeKey)).headingStyle, composer, 0, 0, 131070);
                    String sourceName = evidenceTag.origin;
                    Number toTimeMs = evidenceTag.toTime;
                    String key = evidenceTag.kind;
                    Long fromTimeMs = evidenceTag.fromTime;
                    Double numericValue = evidenceTag.numericValue;
                    String displayValue = evidenceTag.value;
                    // A caption line appears only for a non-blank source name. The else branch
                    // opens a group with a different key, so exactly one group is opened here and
                    // closed right after.
                    if (!TextChecks.isBlank(sourceName)) {
                        composer.startReplaceGroup(-757413026);
                        // Underscores go through replaceChar, and dots are then replaced with
                        // spaces by String.replace. For example, "wrist_sensor.main" becomes
                        // "wrist sensor main".
                        String replace = StringBytes.replace(evidenceTag.origin, '_', ' ').replace('.', ' ');
                        ButtonText.text(replace, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                ((ThemeColors) composer.consume(themeKey)).captionStyle, composer, 0, 0, 131070);
                    } else {
                        composer.startReplaceGroup(-2004870263);
                    }
                    composer.endGroup(false);
                    String valueText;
                    // Chooses the shown value text in priority order: a finite numeric value, then
                    // a boolean, then the raw display value.
                    valueSelection: {
                        if (numericValue != null) {
                            Number finiteValue;
                            // NaN and both infinities fail this check, because abs is then not
                            // less than or equal to MAX_VALUE. Such values fall through to the
                            // boolean and display fallbacks.
                            if (Math.abs(numericValue.doubleValue()) <= Double.MAX_VALUE) {
                                finiteValue = numericValue;
                            } else {
                                finiteValue = null;
                            }
                            if (finiteValue != null) {
                                double value = finiteValue.doubleValue();
                                // Whole numbers below 1e15 are shown without a fractional part
                                if (value == Math.floor(value) && Math.abs(value) < 1E15) {
                                    // For example, 72.0 is shown as "72", while 72.5 and 1e16 are
                                    // shown through String.valueOf(double).
                                    valueText = String.valueOf((long) value);
                                } else {
                                    valueText = String.valueOf(value);
                                }
                                // String.valueOf never returns null here, so any finite numeric
                                // value always ends the selection at this point.
                                if (valueText != null) {
                                    break valueSelection;
                                }
                            }
                        }
                        Boolean booleanValue = evidenceTag.booleanValue;
                        if (booleanValue != null) {
                            valueText = String.valueOf(booleanValue.booleanValue());
                        } else {
                            valueText = displayValue;
                        }
                    }
                    // A decoded minute summary takes precedence. The motion explanation below is
                    // tried only when decodeMinutes returns null.
                    MinuteSummary summary = EvidenceValueDecoder.decodeMinutes(evidenceTag);
                    String explanation;
                    if (summary == null) {
                        explanation = null;
                    } else {
                        ArrayList records = summary.records;
                        // The invalid count is records minus valid records, and the missing count
                        // is 15 minus records. For example, 12 records with 10 valid give "10
                        // valid minutes · 2 invalid · 3 missing of 15 requested."
                        StringBuilder builder = new StringBuilder(summary.validCount() + " valid minutes \u00b7 "
                                + (records.size() - summary.validCount()) + " invalid \u00b7 " + (15 - records.size())
                                + " missing of 15 requested.\n");
                        builder.append(TextBuilders.concat5("Requested ", RecordFormat.formatTime(summary.startMs),
                                " through ", RecordFormat.formatTime(summary.endMs), ".\n"));
                        if (records.isEmpty()) {
                            builder.append("No minute records returned.\n");
                        }
                        int minute = 0;
                        for (Object item : records) {
                            int nextMinute = minute + 1;
                            // The counter stops once it passes the int range; that path throws and
                            // never returns.
                            if (minute < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            MinuteRecord record = (MinuteRecord) item;
                            // Each record is stamped at fromTimeMs plus 60000 ms per position, so
                            // 2 maps to fromTimeMs + 120000. This unboxes fromTimeMs, so it must
                            // be non-null whenever a summary has any records.
                            builder.append(RecordFormat.formatTime(minute * 60000L + fromTimeMs.longValue()));
                            if (record == null) {
                                builder.append(": invalid record; readings unknown.\n");
                            } else {
                                int steps = record.steps;
                                int movementCount = record.movementCount;
                                int orientation = record.orientation;
                                builder.append(TextBuilders.startBuilder(": ", steps, " steps; movement count ",
                                        movementCount, "; orientation code ").append(orientation).append("; ")
                                        .toString());
                                Integer light = record.light;
                                // Light codes map 1 to "very dark", 2 to "dark", 3 to "light" and
                                // 4 to "very light". Null or any other code gives "unknown".
                                builder.append("light " + (light == null || light.intValue() != 1
                                        ? light == null || light.intValue() != 2
                                        ? light == null || light.intValue() != 3
                                        ? light == null || light.intValue() != 4 ? "unknown" : "very light" : "light"
                                        : "dark" : "very dark") + "; ");
                                Number heartRate = record.heartRate;
                                builder.append(heartRate != null
                                        ? TextBuilders.wrapNumber(heartRate.intValue(), "heart rate ", " bpm")
                                        : "heart rate unknown");
                                builder.append(".\n");
                            }
                            minute = nextMinute;
                        }
                        // The closing sentence is appended after every per-minute line, including
                        // when no records were returned.
                        explanation = builder.append("Light uses categories from very dark to very light; orientation uses the watch's own codes. Missing records do not establish inactivity or continuous wear.")
                                .toString();
                    }
                    if (explanation == null) {
                        // The motion explanation is built only for the "watch.motion" key. Any
                        // missing or unusable field along the way leaves the explanation null, so
                        // no explanation is shown.
                        if (Equality.areEqual(key, "watch.motion")) {
                            Object parsed;
                            try {
                                // A parse failure is caught and turned into a FailureResult, and a
                                // non-object result becomes null. Both end as a null motion on the
                                // next line.
                                JsonElement node = Json.Default.parseToJsonElement(displayValue);
                                if (node instanceof JsonObject) {
                                    parsed = (JsonObject) node;
                                } else {
                                    parsed = null;
                                }
                            } catch (Throwable e) {
                                parsed = new FailureResult(e);
                            }
                            JsonObject motion = (JsonObject) (parsed instanceof FailureResult ? null : parsed);
                            if (motion != null) {
                                // "samples" is required. Without it, no motion explanation is
                                // produced.
                                Long samples = JsonFields.longOrNull(motion, "samples");
                                if (samples != null) {
                                    long sampleTotal = samples;
                                    Object varianceNode = motion.get("variance_mg2");
                                    JsonPrimitive variancePrimitive;
                                    if (varianceNode instanceof JsonPrimitive) {
                                        variancePrimitive = (JsonPrimitive) varianceNode;
                                    } else {
                                        variancePrimitive = null;
                                    }
                                    if (variancePrimitive != null) {
                                        // The variance must be a JSON primitive whose content
                                        // parses as a double.
                                        Double variance = NumberParsing.toDoubleOrNull(variancePrimitive.getContent());
                                        if (variance != null) {
                                            double varianceValue = variance.doubleValue();
                                            // Only finite, non-negative variances are shown
                                            if (!(Math.abs(varianceValue) <= Double.MAX_VALUE)
                                                    || !(varianceValue >= 0.0)) {
                                                variance = null;
                                            }
                                            if (variance != null) {
                                                double acceptedVariance = variance;
                                                StringBuilder builder = new StringBuilder(sampleTotal
                                                        + " accepted samples");
                                                Number received = JsonFields.longOrNull(motion, "received_samples");
                                                if (received != null) {
                                                    builder.append(" of " + received.longValue() + " received");
                                                }
                                                // The variance sentences appear only when at least
                                                // one sample was accepted. With zero samples, a
                                                // short no-measurement sentence is used instead.
                                                if (sampleTotal > 0L) {
                                                    builder.append(". Movement variance: " + acceptedVariance
                                                            + " mg\u00b2.\n");
                                                    builder.append("Higher variance means the acceleration readings changed more during this capture.\n");
                                                } else {
                                                    builder.append(". No usable acceleration measurement.\n");
                                                }
                                                // Each pair maps a JSON count field to the phrase
                                                // shown after its count. Fields that are absent are
                                                // left out, so "vibration_excluded": 10 alone yields
                                                // "Excluded: 10 during vibration."
                                                Iterable exclusions = kotlin.collections.CollectionsKt.listOf(new ValuePair[]{
                                                        new ValuePair("vibration_excluded", "during vibration"),
                                                        new ValuePair("timestamp_rejected", "with invalid timestamps"),
                                                        new ValuePair("capacity_excluded", "over the sample limit")});
                                                ArrayList excluded = new ArrayList<>();
                                                for (ValuePair exclusion : (Iterable<ValuePair>) exclusions) {
                                                    String field = (String) exclusion.first;
                                                    String description = (String) exclusion.second;
                                                    Number count = JsonFields.longOrNull(motion, field);
                                                    String part;
                                                    if (count != null) {
                                                        part = count.longValue() + " " + description;
                                                    } else {
                                                        part = null;
                                                    }
                                                    if (part != null) {
                                                        excluded.add(part);
                                                    }
                                                }
                                                // An empty exclusion list becomes null, so the
                                                // "Excluded:" line is written only when at least one
                                                // count is present.
                                                if (excluded.isEmpty()) {
                                                    excluded = null;
                                                }
                                                if (excluded != null) {
                                                    builder.append("Excluded: "
                                                            + CollectionUtils.joinToString(excluded, null, null, null,
                                                            null, 63) + ".\n");
                                                }
                                                Long firstSampleMs = JsonFields.longOrNull(motion, "first_sample_ms");
                                                Long lastSampleMs = JsonFields.longOrNull(motion, "last_sample_ms");
                                                // The span is reported only when there are samples,
                                                // both timestamps are positive, and last is not
                                                // before first. For example, first 1000 and last
                                                // 3500 give "span 2500 ms".
                                                if (sampleTotal > 0L && firstSampleMs != null && lastSampleMs != null
                                                        && firstSampleMs > 0L && lastSampleMs >= firstSampleMs) {
                                                    builder.append("Watch SDK timestamps span "
                                                            + (lastSampleMs.longValue() - firstSampleMs.longValue())
                                                            + " ms.\n");
                                                }
                                                Long requestedHz = JsonFields.longOrNull(motion, "requested_hz");
                                                Long requestedDurationMs = JsonFields.longOrNull(motion,
                                                        "requested_duration_ms");
                                                // Both the requested rate and the requested duration
                                                // must be present to add this final sentence.
                                                if (requestedHz != null && requestedDurationMs != null) {
                                                    builder.append("Requested " + requestedHz
                                                            + " samples/second for " + requestedDurationMs + " ms.");
                                                }
                                                // Trimming removes the trailing newline left by the
                                                // earlier sentences when the request line is absent.
                                                explanation = kotlin.text.StringsKt.trim((CharSequence) builder.toString()).toString();
                                            } else {
                                                explanation = null;
                                            }
                                        } else {
                                            explanation = null;
                                        }
                                    } else {
                                        explanation = null;
                                    }
                                } else {
                                    explanation = null;
                                }
                            } else {
                                explanation = null;
                            }
                        } else {
                            explanation = null;
                        }
                    }
                    // The notice always receives the chosen value text, the explanation (which may
                    // be null) and the tag itself.
                    AlertDialogHost.show(null, ComposableLambdas.remember(-1950302116,
                            new RecordNotice(explanation, valueText, evidenceTag), composer), composer, 48);
                    // An extra note appears only when the raw display value is non-blank, differs
                    // from the shown text, and does not parse to the same number. For example,
                    // numeric 72.0 with display "72.0" shows no note, while display "seventy"
                    // does.
                    if (!TextChecks.isBlank(displayValue) && !displayValue.equals(valueText)) {
                        Double parsedValue;
                        if (numericValue != null && (parsedValue = NumberParsing.toDoubleOrNull(displayValue)) != null
                                && parsedValue.doubleValue() == numericValue.doubleValue()) {
                            composer.startReplaceGroup(-2004176855);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-2004297941);
                            AlertDialogHost.show(null, ComposableLambdas.remember(-828534866,
                                    new ErrorNote(2, evidenceTag), composer), composer, 48);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-2004176855);
                        composer.endGroup(false);
                    }
                    // The category and the kind, with the kind's underscores replaced, are shown
                    // on one line separated by a middle dot.
                    ButtonText.text(CommonHelpers.concat3(evidenceTag.category, " \u00b7 ",
                            StringBytes.replace(evidenceTag.kind, '_', ' ')), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            ThemeAccess.typography(composer).detailStyle, composer, 0, 0, 131070);
                    Number number = evidenceTag.sampleCount;
                    if (number == null) {
                        composer.startReplaceGroup(-2004013424);
                    } else {
                        composer.startReplaceGroup(-2004013423);
                        ButtonText.text(DelayUtils.plural(number.intValue(), "sample"), null, 0L, 0L, 0L, 0L, 0,
                                false, 0, 0, ThemeAccess.typography(composer).detailStyle, composer, 0, 0, 131070);
                    }
                    composer.endGroup(false);
                    Number number2 = evidenceTag.accuracy;
                    if (number2 == null) {
                        composer.startReplaceGroup(-2003885084);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-2003885083);
                        int accuracy = number2.intValue();
                        // Accuracy codes map -1 to "no contact", 0 to "unreliable", 1 to "low", 2
                        // to "medium" and 3 to "high". Any other code is shown as "unknown (n)".
                        ButtonText.text("Sensor accuracy: "
                                .concat(accuracy != -1
                                ? accuracy != 0
                                ? accuracy != 1
                                ? accuracy != 2 ? accuracy != 3
                                ? TextBuilders.wrapNumber(accuracy, "unknown (", ")") : "high"
                                : "medium" : "low" : "unreliable" : "no contact"), null, 0L, 0L, 0L, 0L, 0, false,
                                0, 0, ThemeAccess.typography(composer).detailStyle, composer, 0, 0, 131070);
                        composer.endGroup(false);
                    }
                    ButtonText.text("Collected ".concat(RecordFormat.formatTime(evidenceTag.collectedAt)), null, 0L, 0L,
                            0L, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).detailStyle, composer, 0, 0,
                            131070);
                    Number number3 = evidenceTag.observedAt;
                    if (number3 == null) {
                        composer.startReplaceGroup(-2003448914);
                    } else {
                        composer.startReplaceGroup(-2003448913);
                        ButtonText.text("Measured ".concat(RecordFormat.formatTime(number3.longValue())), null, 0L, 0L, 0L,
                                0L, 0, false, 0, 0, ThemeAccess.typography(composer).detailStyle, composer, 0, 0,
                                131070);
                    }
                    composer.endGroup(false);
                    String str2 = evidenceTag.reportingDate;
                    if (str2 == null) {
                        composer.startReplaceGroup(-2003329254);
                    } else {
                        composer.startReplaceGroup(-2003329253);
                        ButtonText.text("Reporting date ".concat(str2), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                ThemeAccess.typography(composer).detailStyle, composer, 0, 0, 131070);
                    }
                    composer.endGroup(false);
                    ButtonText.text(kotlin.jvm.internal.Intrinsics.stringPlus("Period: ", evidenceTag.period), null, 0L, 0L, 0L, 0L, 0, false, 0,
                            0, ThemeAccess.typography(composer).detailStyle, composer, 0, 0, 131070);
                    // With a start time, one line shows "From X", with " through Y" added when an
                    // end time exists.
                    if (fromTimeMs == null) {
                        composer.startReplaceGroup(-2003117090);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-2003117089);
                        ButtonText.text(CommonHelpers.concat3("From ", RecordFormat.formatTime(fromTimeMs.longValue()),
                                toTimeMs != null ? " through ".concat(RecordFormat.formatTime(toTimeMs.longValue())) : ""),
                                null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).detailStyle,
                                composer, 0, 0, 131070);
                        composer.endGroup(false);
                    }
                    // "Window ends" is shown only when there is an end time but no start time,
                    // because otherwise the From line already covers the end.
                    if (fromTimeMs == null) {
                        composer.startReplaceGroup(-757344778);
                        if (toTimeMs == null) {
                            composer.startReplaceGroup(-2002851637);
                        } else {
                            composer.startReplaceGroup(-2002851636);
                            ButtonText.text("Window ends ".concat(RecordFormat.formatTime(toTimeMs.longValue())), null, 0L,
                                    0L, 0L, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).detailStyle, composer,
                                    0, 0, 131070);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-2002762263);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(-757339794);
                    // Attributes are ordered by SortComparator(10) before being drawn, one
                    // key–value row each, all inside a single group.
                    for (Map.Entry entry : (List<Map.Entry>) CollectionUtils.sortedWith(
                            (Iterable) evidenceTag.attributes.entrySet(), new SortComparator(10))) {
                        String str3 = (String) entry.getKey();
                        String str4 = (String) entry.getValue();
                        AlertDialogHost.show(null, ComposableLambdas.remember(1785408823,
                                new KeyValueRow(5, str3, str4), composer), composer, 48);
                    }
                    composer.endGroup(false);
                    // A note is added when the tag's key is missing from the enabled keys in the
                    // current settings.
                    if (!state.settings.enabled.contains(key)) {
                        composer.startReplaceGroup(-757332127);
                        ButtonText.text("Currently disabled; retained locally in this record.", null, 0L, 0L, 0L, 0L,
                                0, false, 0, 0, ((ThemeColors) composer.consume(ThemeKey.local)).detailStyle,
                                composer, 6, 0, 131070);
                    } else {
                        composer.startReplaceGroup(-2002359511);
                    }
                    composer.endGroup(false);
                    // This closes the column node opened by startReusableNode. The following
                    // endGroup closes the row's replace group, so the order of these three calls
                    // must be kept.
                    composer.endGroup(true);
                    composer.endGroup(false);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
