/*
 * Keeps seven Object-typed slots whose meaning depends on the constructor. The no-arg constructor
 * fills them with a MutableScatterMap, a MutableScatterSet and five ArrayLists, which applyChanges and
 * disposeRemaining read back through casts. The other constructor stores a container source,
 * declaration, lookup and requirement tables, module and container info and a new TypeDeserializer in the
 * same slots. copyWith and recreate build new instances of the second form from a second-form
 * instance. So applyChanges only works on a no-arg instance, and copyWith only on the other kind.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor;

public final class Deserializer implements ItemAnimator {
  public final Object itemMap;
  public final Object staleKeys;
  public final Object leadingItems;
  public final Object trailingItems;
  public final Object prependItems;
  public final Object appendItems;
  public final Object pendingItems;
  public final Object owner;
  /**
   * In the second form this holds the name table. In the working form applyChanges treats it as
   * the previous GroupWindow: null until the first pass, then replaced on every call.
   */
  public Object state;

  /**
   * Builds the working form: the map of keyed items, the set of stale keys, the leading, trailing,
   * prepend, append and pending lists, and an owner element that keeps a back-reference to this
   * instance.
   */
  public Deserializer() {
    // Static reads that load the shared empty defaults.
    long[] slots = ScatterMapKt.EmptyGroup;
    this.itemMap = new MutableScatterMap();
    ScatterSet set = ScatterSetKt.emptyScatterSet();
    this.staleKeys = new MutableScatterSet();
    this.leadingItems = new ArrayList<>();
    this.trailingItems = new ArrayList<>();
    this.prependItems = new ArrayList<>();
    this.appendItems = new ArrayList<>();
    this.pendingItems = new ArrayList<>();
    this.owner = new DisplayingDisappearingItemsElement(this);
  }

  /**
   * The getClass calls throw NullPointerException for a null name table, declaration, requirement
   * table, module info or context. Source, lookup table, container info and parent session may be
   * null.
   */
  public Deserializer(DeserializationComponents source, NameResolver nameTable, DeclarationDescriptor declaration, TypeTable lookupTable, VersionRequirementTable requirementTable, BinaryVersion moduleInfo, ContainerInfo containerInfo, TypeDeserializer parentSession, List context) {
    nameTable.getClass();
    declaration.getClass();
    requirementTable.getClass();
    moduleInfo.getClass();
    context.getClass();
    this.itemMap = source;
    this.state = nameTable;
    this.staleKeys = declaration;
    this.leadingItems = lookupTable;
    this.trailingItems = requirementTable;
    this.prependItems = moduleInfo;
    this.appendItems = containerInfo;
    // The session label quotes the declaration name and uses the container id, or a placeholder
    // when the container info is null.
    this.pendingItems = new TypeDeserializer(this, parentSession, context, "Deserializer for \"" + declaration.getName() + "\"",
        containerInfo != null ? containerInfo.describe() : "[container not found]");
    this.owner = new DeserializerListener(this);
  }

  /**
   * Reuses the name, lookup and requirement tables and the module info stored in the given
   * second-form instance, changing only the declaration and context.
   */
  public static Deserializer recreate(Deserializer deserializer, DeserializedMemberDescriptor declaration, List context) {
    return deserializer.copyWith(declaration, context, (NameResolver) deserializer.state, (TypeTable) deserializer.leadingItems, (VersionRequirementTable) deserializer.trailingItems, (BinaryVersion) deserializer.prependItems);
  }

  // Returns maximum shift for step.
  public static int maxShift(int[] shifts, PendingEntry step) {
    int start = step.getStart();
    int end = step.getCount() + start;
    int maxShift = 0;
    for (int i = start; i < end; ++i) {
      shifts[i] += step.getShift();
      maxShift = Math.max(maxShift, shifts[i]);
    }
    return maxShift;
  }

  public Deserializer copyWith(DeclarationDescriptor declaration, List context, NameResolver nameTable, TypeTable lookupTable, VersionRequirementTable requirementTable, BinaryVersion moduleInfo) {
    context.getClass();
    nameTable.getClass();
    requirementTable.getClass();
    moduleInfo.getClass();
    DeserializationComponents source = (DeserializationComponents) this.itemMap;
    // Older module versions keep the current requirement table.
    if (!(moduleInfo.getMajor() == 1 && moduleInfo.getMinor() >= 4 || moduleInfo.getMajor() > 1)) {
      requirementTable = (VersionRequirementTable) this.trailingItems;
    }
    ContainerInfo container = (ContainerInfo) this.appendItems;
    TypeDeserializer session = (TypeDeserializer) this.pendingItems;
    return new Deserializer(source, nameTable, declaration, lookupTable, requirementTable, moduleInfo, container, session, context);
  }

  public void insertItem(int index, Object key) {
    // Looks up the key's value in itemMap and passes it to Checks.requireNull.
    Checks.requireNull(((MutableScatterMap) this.itemMap).get(key));
  }

  public long firstPending() {
    ArrayList pending = (ArrayList) this.pendingItems;
    // An empty pending list yields 0.
    if (pending.size() > 0) {
      Checks.requireNull(pending.get(0));
      throw null;
    }
    return 0L;
  }

  /**
   * Runs one pass. It resets the initial entries, collects every mapped key, and drops the keys of
   * the initial entries from the map. It then orders the leading and trailing lists by the
   * previous window and the prepend and append lists by the new one. Finally it merges prepend and
   * append entries into pendingInitial and clears the working collections.
   */
  public void applyChanges(int akindRoot, int removeRoot, ArrayList pendingInitial, GroupWindow adapterApi, Listener listener, boolean allowDuplicationOfInput, int akindIndex, boolean allowMultipleDuplicationsOfInput, int recomposeIndex, int joinedKeyTokens) {
    ArrayList pendingResolvedModifications = (ArrayList) this.trailingItems;
    ArrayList pendingSorted = (ArrayList) this.leadingItems;
    MutableScatterSet akindObjects = (MutableScatterSet) this.staleKeys;
    MutableScatterMap akindMap = (MutableScatterMap) this.itemMap;
    ArrayList pendingRemovals = (ArrayList) this.appendItems;
    ArrayList pendingModifications = (ArrayList) this.prependItems;
    GroupWindow adapterAdapter = (GroupWindow) this.state;
    // Remember the new window for the next pass
    this.state = adapterApi;
    int size = pendingInitial.size();
    // Every slot of each initial entry is reset before the map is inspected.
    for (int i = 0; i < size; ++i) {
      PendingEntry insert = (PendingEntry) pendingInitial.get(i);
      int size2 = insert.getSize();
      for (int j = 0; j < size2; ++j) {
        insert.reset(j);
      }
    }
    // An empty map ends the pass early, so the working lists and the stale set keep their
    // contents.
    if (akindMap.isEmpty()) {
      disposeRemaining();
      return;
    }
    CollectionUtils.last(pendingInitial);
    // False only when allowDuplicationOfInput is false and allowMultipleDuplicationsOfInput is
    // true.
    boolean keepDuplicationsOfInput = allowDuplicationOfInput || !allowMultipleDuplicationsOfInput;

    // Visit each occupied slot (control byte below 0x80) and collect its key.
    Object[] mapKeys = akindMap.keys;
    long[] mapControls = akindMap.metadata;
    int last = mapControls.length - 2;
    for (int i = 0; i <= last; ++i) {
      long k = mapControls[i];
      // Each long packs eight control bytes. This test skips any group in which every byte is
      // marked empty.
      if ((~k << 7 & k & 0x8080808080808080L) != 0x8080808080808080L) {
        // When i is below last, ~(i - last) is non-negative and the shift gives 0, so the group
        // has 8 slots. When i equals last it gives 1, so the group has 7 slots and the loop then
        // breaks.
        int slotCount = 8 - (~(i - last) >>> 31);
        for (int slot = 0; slot < slotCount; ++slot) {
          if ((k & 0xFFL) < 128L) {
            // Slot 5 of group 2 maps to key index 21.
            akindObjects.add(mapKeys[(i << 3) + slot]);
          }
          k >>= 8;
        }
        if (slotCount != 8) {
          break;
        }
      }
    }
    int pendingModificationsSize = pendingInitial.size();
    for (int i = 0; i < pendingModificationsSize; ++i) {
      PendingEntry pending2 = (PendingEntry) pendingInitial.get(i);
      // An initial entry's key leaves both the stale set and the map, so the set ends up holding
      // only keys absent from pendingInitial.
      akindObjects.remove(pending2.getKey());
      int size0 = pending2.getSize();
      for (int j = 0; j < size0; ++j) {
        pending2.reset(j);
      }
      Object removalKey = pending2.getKey();
      Checks.requireNull(akindMap.remove(removalKey));
    }
    // Sized by akindIndex, so the start plus count of every entry passed to maxShift must fit
    // within it.
    int[] pendingShifts = new int[akindIndex];
    if (keepDuplicationsOfInput) {
      if (adapterAdapter != null) {
        if (!pendingSorted.isEmpty()) {
          if (pendingSorted.size() > 1) {
            // Order mode 2 against the previous window. The trailing list below uses mode 0.
            CollectionsKt.sortWith(pendingSorted, new OrderComparator(adapterAdapter, 2));
          }
          if (pendingSorted.size() > 0) {
            PendingEntry entry = (PendingEntry) pendingSorted.get(0);
            maxShift(pendingShifts, entry);
            Object movementOf = akindMap.get(entry.getKey());
            movementOf.getClass();
            Checks.requireNull(movementOf);
            entry.setIndex(0);
            throw null;
          } else {
            Arrays.fill(pendingShifts, 0, akindIndex, 0);
          }
        }
        if (!pendingResolvedModifications.isEmpty()) {
          if (pendingResolvedModifications.size() > 1) {
            CollectionsKt.sortWith(pendingResolvedModifications, new OrderComparator(adapterAdapter, 0));
          }
          if (pendingResolvedModifications.size() > 0) {
            PendingEntry entry = (PendingEntry) pendingResolvedModifications.get(0);
            maxShift(pendingShifts, entry);
            Object movementOf = akindMap.get(entry.getKey());
            movementOf.getClass();
            Checks.requireNull(movementOf);
            entry.setIndex(0);
            throw null;
          } else {
            Arrays.fill(pendingShifts, 0, akindIndex, 0);
          }
        }
      }
    }
    // Visit each key that is no longer among the positioned entries.
    Object[] staleElements = akindObjects.elements;
    long[] staleControls = akindObjects.metadata;
    int staleLast = staleControls.length - 2;
    for (int i = 0; i <= staleLast; ++i) {
      long k = staleControls[i];
      if ((~k << 7 & k & 0x8080808080808080L) != 0x8080808080808080L) {
        int slotCount = 8 - (~(i - staleLast) >>> 31);
        for (int slot = 0; slot < slotCount; ++slot) {
          if ((k & 0xFFL) < 128L) {
            // Each leftover stale key's current map value is checked.
            Checks.requireNull(akindMap.get(staleElements[(i << 3) + slot]));
          }
          k >>= 8;
        }
        if (slotCount != 8) {
          break;
        }
      }
    }
    if (!pendingModifications.isEmpty()) {
      if (pendingModifications.size() > 1) {
        // Prepended entries are ordered with mode 3, and appended entries below with mode 1, both
        // against the new window.
        CollectionsKt.sortWith(pendingModifications, new OrderComparator(adapterApi, 3));
      }
      if (pendingModifications.size() > 0) {
        PendingEntry entry = (PendingEntry) pendingModifications.get(0);
        Object movementOf = akindMap.get(entry.getKey());
        movementOf.getClass();
        Checks.requireNull(movementOf);
        maxShift(pendingShifts, entry);
        if (allowDuplicationOfInput) {
          ((PendingEntry) CollectionUtils.first(pendingInitial)).setIndex(0);
        }
        throw null;
      } else {
        Arrays.fill(pendingShifts, 0, akindIndex, 0);
      }
    }
    if (!pendingRemovals.isEmpty()) {
      if (pendingRemovals.size() > 1) {
        CollectionsKt.sortWith(pendingRemovals, new OrderComparator(adapterApi, 1));
      }
      if (pendingRemovals.size() > 0) {
        PendingEntry entry = (PendingEntry) pendingRemovals.get(0);
        Object movementOf = akindMap.get(entry.getKey());
        movementOf.getClass();
        Checks.requireNull(movementOf);
        maxShift(pendingShifts, entry);
        throw null;
      }
    }
    // Prepended entries go in front in reverse order, appended entries at the end.
    Collections.reverse(pendingModifications);
    pendingInitial.addAll(0, pendingModifications);
    pendingInitial.addAll(pendingRemovals);
    // Clear data for next pass
    pendingSorted.clear();
    pendingResolvedModifications.clear();
    pendingModifications.clear();
    pendingRemovals.clear();
    // The stale set is emptied so the next pass collects keys from scratch.
    akindObjects.clear();
  }

  /**
   * A no-op on an empty map. Otherwise it walks the occupied value slots with the same group scan
   * as applyChanges and then clears the map.
   */
  public void disposeRemaining() {
    MutableScatterMap akind = (MutableScatterMap) this.itemMap;
    if (akind._size != 0) {
      Object[] values = akind.values;
      long[] controls = akind.metadata;
      int last = controls.length - 2;
      for (int i = 0; i <= last; ++i) {
        long k = controls[i];
        if ((~k << 7 & k & 0x8080808080808080L) != 0x8080808080808080L) {
          int slotCount = 8 - (~(i - last) >>> 31);
          for (int slot = 0; slot < slotCount; ++slot) {
            if ((0xFFL & k) < 128L) {
              Checks.requireNull(values[(i << 3) + slot]);
              throw null;
            }
            k >>= 8;
          }
          if (slotCount != 8) {
            break;
          }
        }
      }
      akind.clear();
    }
  }

  /** The node that draws this animator's disappearing items while it is attached (ItemAnimator). */
  private DisappearingItemsNode ownerNode;

  public DisappearingItemsNode getOwnerNode() {
    return ownerNode;
  }

  public void setOwnerNode(DisappearingItemsNode node) {
    ownerNode = node;
  }

  /** ItemAnimator's release: this animator's disposeRemaining. */
  public void release() {
    disposeRemaining();
  }

  /** Draws the items animating out of the layout: the pending list's drawing nodes. */
  public void drawDisappearing(ContentCanvasScope scope) {
    for (Object item : (ArrayList) this.pendingItems) {
      ((DrawingNode) item).draw(scope);
    }
  }
}
