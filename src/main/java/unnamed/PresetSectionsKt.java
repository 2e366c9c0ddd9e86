/*
 * Renders two settings sections as lazy columns, and also reads UTF-8 text from a segmented buffer
 * and normalizes a list of node groups. PresetsSection and SourcesSection each compare their
 * arguments with the composer and skip when nothing changed. Otherwise they build their row
 * content as a remembered lambda, then register a restart block that re-runs them with the same
 * arguments. normalizeNodes walks groups from the back, queueing childless groups and folding each
 * into an accumulated result through flushPending, mergeNodes and mergeHead. Later groups are
 * therefore merged first, and earlier ones are placed in front of them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PresetSectionsKt {
    /**
     * n carries the caller's change bits for each argument: state uses 0x6 (0x8 asks for an
     * instance comparison), viewModel uses 0x30 (0x40), and clock uses 0xC00. function1, clock2
     * and clock3 are not part of that check and only reach the restart block.
     */
    public static final void PresetsSection(final SignalState state, final LocationViewModel viewModel, final Function1 function1, final Clock clock, final Clock clock2, final Clock clock3, ComposerState composerState, int n) {
        state.getClass();
        function1.getClass();
        clock.getClass();
        clock3.getClass();
        composerState.startRestartGroup(938175713);
        int n2;
        // When the caller left state's bits at zero, the composer decides: 4 means changed and 2
        // means unchanged. A value the caller supplied is kept as it is.
        if ((n & 0x6) == 0x0) {
            n2 = ((((n & 0x8) == 0x0) ? composerState.changed(state) : composerState.changedInstance(state)) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= ((((n & 0x40) == 0x0) ? composerState.changed(viewModel) : composerState.changedInstance(viewModel)) ? 32 : 16);
        }
        if ((n & 0xC00) == 0x0) {
            n2 |= (composerState.changedInstance(clock) ? 2048 : 1024);
        }
        // The body may be skipped only when bit 0 is clear and the 2, 16 and 1024 bits are all
        // set, meaning state, viewModel and clock were all reported unchanged. For example, a
        // changed state sets 4 instead of 2, so the masked value differs from 0x412 and the body
        // runs.
        if (composerState.shouldExecute(n2 & 0x1, (n2 & 0x413) != 0x412)) {
            final FillModifier shape = ModifierChain.fillSize;
            final ListState itemScope = ProgressBarKey.rememberListState("presets", composerState);
            final ContentPadding paddingValues = new ContentPadding(16.0f, 16.0f, 16.0f, 16.0f);
            final ListSpacing listSpacing = new ListSpacing(16.0f, new ErrorLog(0));
            // True when state's bits say changed (4), or when an instance comparison was requested
            // and the composer sees a different instance.
            final boolean stateChanged = (n2 & 0xE) == 0x4 || ((n2 & 0x8) != 0x0 && composerState.changedInstance(state));
            final boolean viewModelChanged = (n2 & 0x70) == 0x20 || ((n2 & 0x40) != 0x0 && composerState.changedInstance(viewModel));
            // Example: a clock reported as changed set 0x800 above, so its masked bits equal 0x800
            // and the content lambda is rebuilt.
            final boolean clockChanged = (n2 & 0x1C00) == 0x800;
            Object key = composerState.rememberedValue();
            // ButtonDefaults.empty marks a slot that was never written. The lambda is built on
            // first composition and rebuilt whenever state, viewModel or clock changes, so the
            // rows are built from the current arguments.
            if ((stateChanged | viewModelChanged | clockChanged) || key == ButtonDefaults.empty) {
                key = new OpDispatcher(state, viewModel, clock, 18);
                composerState.updateRememberedValue(key);
            }
            // The remembered lambda becomes the column's row content, along with the list state
            // remembered under "presets", 16 padding on each side and 16 spacing between rows.
            LazyLists.column(24966, 488, null, null, listSpacing, null, (Function1)key, composerState, itemScope, shape, paddingValues, false);
        }
        else {
            // Nothing changed, so the composer keeps what it already holds for this group.
            composerState.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope was recorded. Otherwise the block
        // re-invokes this function with the same arguments and the original n.
        final ScopeUpdate scope = composerState.endRestartGroup();
        if (scope != null) {
            scope.block = new PresetsSectionBody(state, viewModel, function1, clock, clock2, clock3, n, 1);
        }
    }
    
    /**
     * Follows the same pattern as PresetsSection, with clock's bits at 0x180, and adds an expanded
     * state that is fed into the row content.
     */
    public static final void SourcesSection(final SignalState state, final LocationViewModel viewModel, final Clock clock, ComposerState composerState, int n) {
        state.getClass();
        clock.getClass();
        composerState.startRestartGroup(169377838);
        int n2;
        if ((n & 0x6) == 0x0) {
            n2 = ((((n & 0x8) == 0x0) ? composerState.changed(state) : composerState.changedInstance(state)) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= ((((n & 0x40) == 0x0) ? composerState.changed(viewModel) : composerState.changedInstance(viewModel)) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            n2 |= (composerState.changedInstance(clock) ? 256 : 128);
        }
        if (composerState.shouldExecute(n2 & 0x1, (n2 & 0x93) != 0x92)) {
            Object key = composerState.rememberedValue();
            final Object empty = ButtonDefaults.empty;
            // The ConstantProvider is remembered once and handed to rememberSaved as the source
            // for the expanded state.
            if (key == empty) {
                key = new ConstantProvider(0);
                composerState.updateRememberedValue(key);
            }
            // expanded is obtained under the "sources.expanded" key and captured by the row
            // content below.
            final MutableState expanded = ProgressBarKey.rememberSaved("sources.expanded", (Clock)key, composerState);
            final FillModifier shape = ModifierChain.fillSize;
            final ListState itemScope = ProgressBarKey.rememberListState("sources", composerState);
            final ContentPadding paddingValues = new ContentPadding(16.0f, 16.0f, 16.0f, 16.0f);
            final ListSpacing listSpacing = new ListSpacing(12.0f, new ErrorLog(0));
            final boolean stateChanged = (n2 & 0xE) == 0x4 || ((n2 & 0x8) != 0x0 && composerState.changedInstance(state));
            final boolean viewModelChanged = (n2 & 0x70) == 0x20 || ((n2 & 0x40) != 0x0 && composerState.changedInstance(viewModel));
            // The identity of expanded is part of the rebuild condition, so receiving a different
            // state object rebuilds the content lambda.
            final boolean expandedChanged = composerState.changed(expanded);
            // clock counts as changed only when its bits equal 0x100.
            final boolean clockChanged = (n2 & 0x380) == 0x100;
            Object key2 = composerState.rememberedValue();
            if ((stateChanged | viewModelChanged | expandedChanged | clockChanged) || key2 == empty) {
                final MultiStepContinuation2 content = new MultiStepContinuation2(state, viewModel, expanded, clock, 11);
                composerState.updateRememberedValue(content);
                key2 = content;
            }
            LazyLists.column(24966, 488, null, null, listSpacing, null, (Function1)key2, composerState, itemScope, shape, paddingValues, false);
        }
        else {
            composerState.skipToGroupEnd();
        }
        final ScopeUpdate scope = composerState.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes SourcesSection with the same state, viewModel, clock
            // and n.
            scope.block = new SourcesSectionLambda(n, 15, state, viewModel, clock);
        }
    }
    
    /**
     * Decodes n bytes from cell as UTF-8 and consumes them. The fast path decodes in place from
     * the head segment when that segment already holds n bytes. Otherwise readByteArray first
     * gathers n bytes across segments into a copy.
     */
    public static final String readString(final SegmentBuffer cell, final long n) {
        // A zero length returns early, so an empty buffer with n = 0 never reaches the head check.
        if (n == 0L) {
            return "";
        }
        CharSequence charSequence;
        final ByteSegment segment = cell.head;
        if (segment != null) {
            if (segment.readableBytes() >= n) {
                // Example: with pos 10, limit 100 and n 5, bytes 10 to 14 are decoded. decode only
                // reads the array, so the skip call is what consumes the bytes.
                charSequence = Utf8.decode(segment.data, segment.pos, Math.min(segment.limit, segment.pos + (int)n));
                cell.skip(n);
            }
            else {
                final byte[] bytes = cell.readByteArray((int)n);
                charSequence = Utf8.decode(bytes, 0, bytes.length);
            }
        }
        else {
            // A null head with n > 0 means nothing is buffered. ErrorLog.fail is called, and null
            // is returned if it comes back.
            ErrorLog.fail("Unreacheable");
            charSequence = null;
        }
        return (String)charSequence;
    }
    
    /**
     * The result starts as an empty group. Each childless group's items are queued. A group with
     * children first flushes the queue, then is merged in front of the result. Example for [A (no
     * children), B (children), C (no children)]: C is queued, then B flushes C and is merged
     * before it, and A is queued and flushed at the end. The outcome is A merged before B, merged
     * before C.
     */
    public static final NodeGroup normalizeNodes(final List list) {
        final Ref.ObjectRef exportBuffer = new Ref.ObjectRef();
        exportBuffer.element = new NodeGroup(Collections.EMPTY_LIST, Collections.EMPTY_LIST);
        final ArrayList pending = new ArrayList();
        // Walk the groups from last to first.
        final Iterator iterator = new ReversedView(list).iterator();
        while (true) {
            // The ReversedIterator is stepped through its ListIterator delegate with hasPrevious
            // and previous, so this loop reads the list from its end.
            final ListIterator delegate = (ListIterator)((ReversedIterator)iterator).delegate;
            if (!delegate.hasPrevious()) {
                break;
            }
            final NodeGroup nodeGroup = (NodeGroup)delegate.previous();
            if (nodeGroup.children.isEmpty()) {
                pending.add(nodeGroup.items);
            }
            else {
                flushPending(pending, exportBuffer);
                exportBuffer.element = mergeNodes(nodeGroup, (NodeGroup)exportBuffer.element);
            }
        }
        // This final flush covers childless groups at the front of the list, or a list in which no
        // group has children.
        flushPending(pending, exportBuffer);
        return (NodeGroup)exportBuffer.element;
    }
    
    /**
     * Concatenates all queued item lists into one childless group, merges it in front of
     * exportBuffer.element, then empties the queue so no items are merged twice.
     */
    public static final void flushPending(final ArrayList list, final Ref.ObjectRef exportBuffer) {
        // With nothing queued, the result stays unchanged.
        if (list.isEmpty()) {
            return;
        }
        final List builder = Lists.builder();
        // Pending item lists were collected back to front; restore their order.
        final Iterator iterator = new ReversedView(list).iterator();
        while (true) {
            final ListIterator delegate = (ListIterator)((ReversedIterator)iterator).delegate;
            if (!delegate.hasPrevious()) {
                break;
            }
            // Example: a queue holding C's items then B's items (collected back to front) yields
            // items B, C.
            builder.addAll((List)delegate.previous());
        }
        final List items = Lists.build(builder);
        exportBuffer.element = mergeNodes(new NodeGroup(items, Collections.EMPTY_LIST), (NodeGroup)exportBuffer.element);
        list.clear();
    }
    
    /**
     * Builds a group whose items are the prefix list, then the pending chunk items joined onto the
     * head of nodeGroup, then list3 at the very end; nodeGroup's children are kept. Example:
     * prefix [X], list2 [a], list3 [m] and items [Chunk(b), Y] give [X, Chunk(a, b), Y, m].
     */
    public static final NodeGroup mergeHead(final List list, final ArrayList list2, final ArrayList list3, final NodeGroup nodeGroup) {
        final List list4 = nodeGroup.items;
        final Node node = (Node)CollectionsKt.first(list4);
        final List merged = Lists.builder();
        merged.addAll(list);
        // With no pending chunk items, nodeGroup's items are copied unchanged.
        if (list2 == null) {
            merged.addAll(list4);
        }
        else if (node instanceof Chunk) {
            // Join the pending chunk items with the leading chunk.
            merged.add(new Chunk(CollectionsKt.plus(list2, ((Chunk)node).items)));
            // Starts at index 1 because index 0 was the chunk just joined.
            for (int n = list4.size() - 1, i = 1; i <= n; ++i) {
                merged.add(list4.get(i));
            }
        }
        else {
            // The head is not a chunk, so the pending items become their own chunk placed before
            // it.
            merged.add(new Chunk(list2));
            merged.addAll(list4);
        }
        merged.addAll(list3);
        return new NodeGroup(Lists.build(merged), nodeGroup.children);
    }
    
    /**
     * Merges nodeGroup in front of nodeGroup2, the result built from later groups. Adjacent chunks
     * are fused and markers are held until the next flush. A chunk still open at the end may be
     * joined onto the first chunk of what follows.
     */
    public static final NodeGroup mergeNodes(final NodeGroup nodeGroup, final NodeGroup nodeGroup2) {
        final ArrayList merged = new ArrayList();
        final ArrayList markers = new ArrayList();
        ArrayList chunkItems = null;
        // Consecutive Chunk items accumulate into chunkItems and markers are held back. Any other
        // node writes the open chunk, then the held markers, then itself. Example: [Chunk(a), m,
        // Chunk(b), N] gives Chunk(a, b), m, N. Markers seen while no chunk is open stay held
        // until the end.
        for (final Node node : (List<Node>)nodeGroup.items) {
            if (node instanceof Chunk) {
                if (chunkItems != null) {
                    chunkItems.addAll(((Chunk)node).items);
                }
                else {
                    chunkItems = new ArrayList(((Chunk)node).items);
                }
            }
            else if (node instanceof Marker) {
                markers.add(node);
            }
            else {
                if (chunkItems != null) {
                    merged.add(new Chunk(chunkItems));
                    merged.addAll(markers);
                    markers.clear();
                    chunkItems = null;
                }
                merged.add(node);
            }
        }
        final ArrayList children = new ArrayList();
        for (final NodeGroup child : (Iterable<NodeGroup>)nodeGroup.children) {
            // Each child is merged with the same nodeGroup2, so the following content continues
            // every branch.
            final NodeGroup mergedChild = mergeNodes(child, nodeGroup2);
            Collection o;
            if (mergedChild.items.isEmpty()) {
                // An empty group is replaced by its children.
                o = mergedChild.children;
                // If the merged child has no children either, the empty group itself is kept.
                if (o.isEmpty()) {
                    o = Lists.listOf(mergedChild);
                }
            }
            else {
                o = Lists.listOf(mergedChild);
            }
            CollectionsKt.addAll(children, o);
        }
        List list2 = children;
        // With no children of its own, nodeGroup runs straight into nodeGroup2. It joins
        // nodeGroup2's items through mergeHead when there are any; otherwise nodeGroup2's children
        // become its children.
        if (children.isEmpty()) {
            if (!nodeGroup2.items.isEmpty()) {
                return mergeHead(merged, chunkItems, markers, nodeGroup2);
            }
            list2 = nodeGroup2.children;
        }
        // If a chunk is still open or nothing was written, and some following child starts with a
        // chunk, the open chunk and held markers are pushed into every child through mergeHead
        // instead of being appended here.
        if ((chunkItems != null || merged.isEmpty()) && (list2 == null || !list2.isEmpty())) {
            final Iterator iterator = list2.iterator();
            while (iterator.hasNext()) {
                if (CollectionsKt.first(((NodeGroup)iterator.next()).items) instanceof Chunk) {
                    final ArrayList mapped = new ArrayList(Lists.sizeOrDefault(list2, 10));
                    for (final NodeGroup group : (List<NodeGroup>)list2) {
                        mapped.add(mergeHead(Collections.EMPTY_LIST, chunkItems, markers, group));
                    }
                    return new NodeGroup(merged, mapped);
                }
            }
        }
        // Otherwise the open chunk and then the held markers close off this group's items.
        if (chunkItems != null) {
            merged.add(new Chunk(chunkItems));
        }
        merged.addAll(markers);
        return new NodeGroup(merged, list2);
    }
    
    /**
     * Wraps the array in an enum entries list; a null array is rejected first.
     */
    public static final EnumEntries enumEntries(final Enum[] array) {
        array.getClass();
        return EnumEntriesKt.enumEntries(array);
    }
    
    /**
     * Calls request with Long.MAX_VALUE before decoding buffer().size bytes, so the entire
     * buffered content is read as UTF-8 and consumed.
     */
    public static final String readAllText(final BufferedInput source) {
        source.getClass();
        source.request(Long.MAX_VALUE);
        return readString(source.buffer(), source.buffer().size);
    }
}
