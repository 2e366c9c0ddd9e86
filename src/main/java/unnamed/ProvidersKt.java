/*
 * Runs a content lambda under an extended scope of provided values and tracks whether that scope
 * changed since the last pass. provideCommon and provideMultiple follow one protocol with the
 * composer. They open a restart group and a provider group and compute the new scope. If it
 * differs, they record an update, then save providersInvalid on providersInvalidStack, set
 * providerCache, invoke content, close both groups and restore the saved flag. The file also pairs
 * schema fields into a key-to-wrapper map, wraps a data source and scales a packed color's alpha.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;

public abstract class ProvidersKt {
    /**
     * Provides a single [value] to [content] by extending the current local scope of the composition
     * with the entry resolved for the value's key.
     */
    public static final void provideCommon(final ProvidedValue value, final SuspendFunction content, final Composer composer, int changed) {
        composer.startRestartGroup(-149765515);
        // The stack is taken before any group opens; the flag pushed below is popped after content
        // returns, so a nested provider always hands the outer flag back.
        ChangeTracker invalidStack = composer.providersInvalidStack;
        CompositionContext currentRecord = composer.currentScope();
        composer.startReplaceableGroup(201, GroupKeys.PROVIDER);
        // A remembered value equal to the EMPTY sentinel means no entry was stored on an earlier
        // pass, so resolution starts from null.
        Object rememberedValue = composer.rememberedValue();

        ProviderValue previousState;

        if (Intrinsics.areEqual(rememberedValue, ButtonDefaults.EMPTY)) {
            previousState = null;
        } else {
            rememberedValue.getClass();
            previousState = (ProviderValue) rememberedValue;
        }

        CompositionLocal key = value.compositionLocal;
        // resolveEntry receives the previous entry, and the unchanged result decides both whether
        // the new entry is stored and whether the old scope may be reused below.
        ProviderValue providerState = key.resolveEntry(value, previousState);
        boolean unchanged = providerState.equals(previousState);

        if (!unchanged) {
            composer.updateRememberedValue(providerState);
        }

        CompositionContext compositionContext = currentRecord;
        boolean areEqual;
        // When inserting there is no earlier scope to compare with, so the change flag stays
        // false; a value that cannot override is dropped if the parent scope already holds its
        // key.
        if (composer.inserting) {
            if (value.canOverride || !currentRecord.containsKey(key)) {
                compositionContext = currentRecord.withEntry(key, providerState);
            }

            composer.writerHasProvider = true;
            areEqual = false;
        } else {
            SlotReader slotReader = composer.reader;
            int groupSlotIndex = slotReader.currentGroup;
            // The scope stored on the previous pass is read from the aux slot of the reader's
            // current group and is expected to be non-null.
            Object obj = slotReader.groupAux(slotReader.groups, groupSlotIndex);
            obj.getClass();
            CompositionContext prevRecord = (CompositionContext) obj;

            // The old scope is a candidate when skipping with an unchanged entry, or when a
            // non-overriding value meets a key already present; otherwise the entry is added
            // afresh. Even then prevRecord is taken only while providersInvalid is false; when it
            // is true, currentRecord from currentScope is used as is.
            if (composer.isSkipping() && unchanged || !value.canOverride && currentRecord.containsKey(key)) {
                if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                    compositionContext = prevRecord;
                }
            } else {
                compositionContext = currentRecord.withEntry(key, providerState);
            }

            // Reusing always reports a change; otherwise a change means a different scope object,
            // compared by identity rather than equals.
            if (composer.reusing || prevRecord != compositionContext) {
                areEqual = true;
            } else {
                areEqual = false;
            }
        }

        // On the inserting path areEqual is always false, so inserted groups never record a
        // provider update.
        if (areEqual && !composer.inserting) {
            composer.recordProviderUpdate(compositionContext);
        }

        // The outer flag is saved as 1 or 0, then providersInvalid is set to this provider's own
        // result, which is what nested providers read while content runs.
        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = areEqual;
        composer.providerCache = compositionContext;
        composer.start(GroupKeys.PROVIDER_END, 202, compositionContext, 0);
        // The caller's flags are shifted right by three and masked to bits 1 to 3; for example
        // changed 0x70 becomes 0xe.
        content.invoke(composer, changed >> 3 & 0xe);
        // The first end closes the group opened by start, the second the replaceable provider
        // group; the restart group closes separately below.
        composer.end(false);
        composer.end(false);
        composer.providersInvalid = invalidStack.pop() != 0;
        // providerCache is cleared, not restored, so after this call it is null.
        composer.providerCache = null;

        final SkippableUpdater tmp = composer.endRestartGroup();

        if (tmp != null) {
            // The restart block captures value, content and changed so the group can be rerun with
            // the same inputs.
            tmp.block = new LambdaWrapper(value, content, changed, 3);
        }
    }

    /**
     * Provides several [values] to [content] at once; the merged scope is kept in a slot group so
     * that an unchanged set of values can skip the group.
     */
    public static final void provideMultiple(final ProvidedValue[] values, final SuspendFunction content, final Composer composer, int changed) {
        composer.startRestartGroup(415205898);
        ChangeTracker invalidStack = composer.providersInvalidStack;
        CompositionContext parentScope = composer.currentScope();
        composer.startReplaceableGroup(201, GroupKeys.PROVIDER);
        boolean inserting = composer.inserting;
        // The snapshot group keeps two slots: slot 0 holds the full scope built over parentScope,
        // slot 1 the merged provided values alone; the non-inserting path reads them back by these
        // indexes.
        GroupKey snapshotKey = GroupKeys.SNAPSHOT;
        CompositionContext currentRecord;
        boolean doesValueChange;

        if (inserting) {
            // On insertion the values are merged against the EMPTY context because no earlier
            // values exist.
            final CompositionContext resultScope = Providers2.mergeSchemas(values, parentScope, CompositionContext.EMPTY);
            parentScope.getClass();
            SchemaBuilder builder = new SchemaBuilder(parentScope);
            builder.source = parentScope;
            builder.putAll(resultScope);
            currentRecord = builder.build();
            composer.startReplaceableGroup(204, snapshotKey);
            composer.nextSlot();
            composer.updateValue(currentRecord);
            composer.nextSlot();
            composer.updateValue(resultScope);
            composer.end(false);
            composer.writerHasProvider = true;
            doesValueChange = false;
        } else {
            final SlotReader slotReader = composer.reader;
            final Object obj = slotReader.groupSlot(slotReader.currentGroup, 0);
            obj.getClass();
            final CompositionContext compositionLocalMap = (CompositionContext) obj;
            final SlotReader valuesReader = composer.reader;
            final Object valuesObj = valuesReader.groupSlot(valuesReader.currentGroup, 1);
            valuesObj.getClass();
            final CompositionContext previousValues = (CompositionContext) valuesObj;
            // Merging against previousValues lets the result be compared with what was stored on
            // the last pass.
            final CompositionContext mapOf = Providers2.mergeSchemas(values, parentScope, previousValues);

            // The snapshot group is skipped only when skipping, not reusing, and the merged values
            // equal the stored ones; the count returned by skipGroup is added to groupNodeCount so
            // the skipped nodes still count, and the stored scope is reused.
            if (composer.isSkipping() && !composer.reusing && previousValues.equals(mapOf)) {
                int nodeCount = composer.groupNodeCount;
                composer.groupNodeCount = composer.reader.skipGroup() + nodeCount;
                currentRecord = compositionLocalMap;
                doesValueChange = false;
            } else {
                parentScope.getClass();
                SchemaBuilder builder = new SchemaBuilder(parentScope);
                builder.source = parentScope;
                builder.putAll(mapOf);
                currentRecord = builder.build();
                composer.startReplaceableGroup(204, snapshotKey);
                composer.nextSlot();
                composer.updateValue(currentRecord);
                composer.nextSlot();
                composer.updateValue(mapOf);
                composer.end(false);

                // Unlike provideCommon, this test uses equals on the rebuilt scope, so an equal
                // but new scope does not mark nested providers invalid.
                if (composer.reusing || !currentRecord.equals(compositionLocalMap)) {
                    doesValueChange = true;
                } else {
                    doesValueChange = false;
                }
            }
        }

        if (doesValueChange && !composer.inserting) {
            composer.recordProviderUpdate(currentRecord);
        }

        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = doesValueChange;
        composer.providerCache = currentRecord;
        composer.start(GroupKeys.PROVIDER_END, 202, currentRecord, 0);
        content.invoke(composer, changed >> 3 & 0xe);
        composer.end(false);
        composer.end(false);
        composer.providersInvalid = invalidStack.pop() != 0;
        composer.providerCache = null;

        final SkippableUpdater tmp = composer.endRestartGroup();

        if (tmp != null) {
            tmp.block = new LambdaWrapper(values, content, changed, 4);
        }
    }

    /**
     * Maps the keys of the fields of [previous] to wrappers of the types of the fields of [next].
     */
    public static final TypeConstructorSubstitution mergeSchemas(final ClassDescriptor previous, final ClassDescriptor next) {
        previous.getClass();
        next.getClass();
        previous.getDeclaredTypeParameters().size();
        next.getDeclaredTypeParameters().size();
        Iterable previousFields = previous.getDeclaredTypeParameters();
        previousFields.getClass();
        ArrayList keys = new ArrayList<>(CollectionUtils2.sizeOrDefault(previousFields, 10));
        for (TypeParameterDescriptor field : (Iterable<TypeParameterDescriptor>) previousFields) {
            keys.add(field.getTypeConstructor());
        }
        Iterable nextFields = next.getDeclaredTypeParameters();
        nextFields.getClass();
        ArrayList wrappers = new ArrayList<>(CollectionUtils2.sizeOrDefault(nextFields, 10));
        for (TypeParameterDescriptor field : (Iterable<TypeParameterDescriptor>) nextFields) {
            SimpleType type = field.getDefaultType();
            type.getClass();
            wrappers.add(new TypeProjectionImpl(type));
        }
        // Keys and wrappers are paired by position, so the nth key of previous maps to a wrapper
        // of the nth field type of next.
        Map map = MapsKt.toMap(CollectionsKt.zip(keys, wrappers));
        return TypeConstructorSubstitution.Companion.createByConstructorsMap(map);
    }

    public static final Modifier2 createDataSource(final DataSourceImpl data, final DataSourceOptions options, final Orientation orientation) {
        // Each call builds a new DataSourceImpl2 from the three arguments; nothing is cached.
        return new DataSourceImpl2(data, options, orientation);
    }

    /**
     * Multiplies the alpha of [color] by [alpha].
     *
     * @return the alpha modified version of [color], or [color] if [alpha] is [Float.NaN] or >= 1.0f
     */
    public static final long multiplyAlpha(final long color, final float alpha) {
        // For example alpha 0.5 on a color whose alpha is 0.8 yields a copy with alpha 0.4, while
        // 1.0, 1.5 or NaN returns color unchanged; values at or below 0 are still multiplied in.
        return !Float.isNaN(alpha) && !(alpha >= 1.0f) ? ColorValues.withAlpha(color, ColorValues.alpha(color) * alpha) : color;
    }
}
