/*
 * The composer: runs composable functions in compiled form and keeps what they leave behind in a
 * tree of groups. Each group has a key, the values remembered in it (slots), its child groups and,
 * for a node group, the node it emitted. On a later pass a group is found again by its key at the
 * same position, its slots are read back in order, and groups no longer started are removed with
 * their nodes. Nodes are created through factories and handed to an Applier at once; the node type
 * stays Object here. Restart groups carry a RecomposeScope: a state read while the group runs ties
 * the state to that scope, and a write later asks the Recomposer to run the scope's restart block
 * again at the group's place in the tree. Composition locals travel down as an immutable map
 * (CompositionContext) and are replaced inside provider groups. UiComposer, ComposerState,
 * GroupComposer and jj1 are the same composer under other names; jj1 is the class made.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class Composer {
    /** Holds the empty-slot sentinel as Composer.Companion.Empty. */
    public static final class Companion {
        public static final EmptyMarker Empty = ComposerSentinels.EMPTY;

        private Companion() {
        }
    }

    /** Key of the group that holds a provider's locals. */
    static final int PROVIDER_KEY = 201;
    /** Key of a node group. */
    static final int NODE_KEY = 125;
    /** Key of the defaults group. */
    static final int DEFAULTS_KEY = -127;
    /** Key of the root group of a composition. */
    static final int ROOT_KEY = 100;

    /** A remembered value told when its group leaves the composition. */
    public interface Forgettable {
        void onForgotten();
    }

    /** One group of the slot tree. */
    static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        /** The node of a node group. */
        Object node;
        /** Nodes this group places directly under the enclosing node: 1 for a node group. */
        int nodeCount;
        /** The restart scope of a restart group. */
        SkippableUpdater scope;
        /** The data a group keeps beside its key: for a locals group, the locals in effect inside it. */
        Object aux;
        /** The compound key hash and the locals in effect where the group starts. */
        long parentHash;
        CompositionContext parentLocals;

        Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }
    }

    /** An open group during a pass. */
    static final class Frame {
        final Group group;
        final boolean inserting;
        /** Where the group's nodes start among the enclosing node's children. */
        final int nodeStart;
        int childIndex;
        int slotIndex;
        /** The locals in effect inside the group. */
        CompositionContext locals;

        Frame(Group group, boolean inserting, int nodeStart, CompositionContext locals) {
            this.group = group;
            this.inserting = inserting;
            this.nodeStart = nodeStart;
            this.locals = locals;
        }
    }

    /** True while the group being composed is new, so every slot and node in it is new. */
    public boolean inserting;
    /** The same flag under the name some callers read. */
    public boolean S;
    /** The compound key hash of the current position, under every name the callers read. */
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compoundHash;
    public long compoundKey;
    public long compositionKey;
    public long uniqueId;
    public long T;
    /** True while the locals above the current group changed on this pass. */
    public boolean providersInvalid;
    /** Nodes placed so far under the enclosing node on this pass. */
    public int groupNodeCount;

    public final Applier applier;
    public final Recomposer recomposer;
    final Object rootNode;
    final Group root = new Group(ROOT_KEY, null, false);
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<SkippableUpdater> scopes = new ArrayList<>();
    /** The providersInvalid flags of the enclosing provider groups, as 1 or 0. */
    final ChangeTracker providersInvalidStack = new ChangeTracker();
    /** Reads the stored groups where the composer stands: the children of the current group. */
    public final SlotReader reader = new SlotReader();
    /** The locals a provider has just made, in effect for the group it opens next; null otherwise. */
    public CompositionContext providerCache;
    /**
     * True while stored groups are composed again for other content (node reuse). This composer
     * reuses no nodes, so it is never set; provider groups read it.
     */
    public boolean reusing;
    /** True once a provider group was inserted on this pass. */
    public boolean writerHasProvider;
    CompositionContext currentLocals;
    /** Effects to run once the current pass has finished. */
    private final ArrayList<Runnable> afterPass = new ArrayList<>();
    private final CompositionContext parentLocals;
    private Object content;
    private SkippableUpdater rootScope;
    boolean composing;
    boolean disposed;
    /** The composer composing on this thread, so that state reads find the scope reading them. */
    static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    public Composer(Applier applier, Recomposer recomposer, CompositionContext parentLocals) {
        this.applier = applier;
        this.recomposer = recomposer;
        this.rootNode = applier.getCurrent();
        this.parentLocals = parentLocals != null ? parentLocals : CompositionContext.EMPTY;
        this.currentLocals = this.parentLocals;
    }

    // ---- composition of the whole content ----

    /**
     * Composes content, a composable lambda called with (composer, changed), as the whole
     * composition. The first call inserts everything; a later call with other content composes it
     * again against what is stored.
     */
    public final void setContent(Object content) {
        this.content = content;
        composeRoot();
    }

    private void composeRoot() {
        if (disposed) {
            return;
        }
        boolean wasComposing = composing;
        Composer outer = CURRENT.get();
        composing = true;
        CURRENT.set(this);
        try {
            frames.clear();
            scopes.clear();
            providersInvalidStack.clear();
            boolean first = root.scope == null;
            Frame frame = new Frame(root, first, 0, parentLocals);
            frames.add(frame);
            reader.at(frame);
            writerHasProvider = false;
            setInserting(first);
            setHash(0L);
            currentLocals = parentLocals;
            groupNodeCount = 0;
            if (first) {
                rootScope = new SkippableUpdater(this, root);
                root.scope = rootScope;
            }
            rootScope.invalid = false;
            rootScope.forced = true;
            scopes.add(rootScope);
            ComposableLambdas.call(content, this, 0);
            scopes.remove(scopes.size() - 1);
            rootScope.forced = false;
            while (frame.childIndex < root.children.size()) {
                removeChildGroup(frame, frame.childIndex);
            }
            root.nodeCount = groupNodeCount;
            frames.clear();
        } finally {
            composing = wasComposing;
            CURRENT.set(outer);
        }
        if (!composing) {
            runAfterPass();
        }
    }

    /** Runs effect when the pass under way has finished, or at once outside a pass. */
    public final void runAfterPass(Runnable effect) {
        if (composing) {
            afterPass.add(effect);
        } else {
            effect.run();
        }
    }

    private void runAfterPass() {
        while (!afterPass.isEmpty()) {
            ArrayList<Runnable> effects = new ArrayList<>(afterPass);
            afterPass.clear();
            for (Runnable effect : effects) {
                effect.run();
            }
        }
    }

    /** Runs the restart block of every invalid scope, outer scopes first. */
    public final void recompose() {
        if (disposed || composing) {
            return;
        }
        for (int guard = 0; guard < 10000; guard++) {
            SkippableUpdater scope = firstInvalid(root);
            if (scope == null) {
                return;
            }
            if (scope == rootScope) {
                composeRoot();
            } else {
                Composer outer = CURRENT.get();
                composing = true;
                CURRENT.set(this);
                try {
                    recomposeScope(scope);
                } finally {
                    composing = false;
                    CURRENT.set(outer);
                }
                runAfterPass();
            }
        }
    }

    /** Leaves the composition: every remembered value is forgotten and the node tree cleared. */
    public final void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        for (Group child : root.children) {
            forgetGroup(child);
        }
        root.children.clear();
        if (rootScope != null) {
            rootScope.released = true;
        }
        applier.clearRoot();
    }

    private static SkippableUpdater firstInvalid(Group group) {
        SkippableUpdater scope = group.scope;
        if (scope != null && scope.invalid && !scope.released) {
            return scope;
        }
        for (int i = 0; i < group.children.size(); i++) {
            SkippableUpdater found = firstInvalid(group.children.get(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs scope's restart block with the composer placed at its group: the enclosing node is made
     * the applier's current node, and the node index, key hash and locals are those at the group.
     */
    final void recomposeScope(SkippableUpdater scope) {
        Group group = scope.group;
        Group parent = group.parent;
        Object block = scope.restartBlock();
        if (parent == null || block == null) {
            // Without a restart block the nearest enclosing scope runs instead.
            scope.invalid = false;
            Group up = parent;
            while (up != null && (up.scope == null || up.scope.restartBlock() == null) && up != root) {
                up = up.parent;
            }
            if (up != null && up.scope != null) {
                up.scope.invalid = true;
            }
            return;
        }
        int index = parent.children.indexOf(group);
        if (index < 0) {
            scope.invalid = false;
            return;
        }
        // Saved so that a recomposition run from inside a pass leaves that pass as it was.
        int savedFrames = frames.size();
        int savedScopes = scopes.size();
        boolean savedInserting = inserting;
        long savedHash = compoundKeyHash;
        CompositionContext savedLocals = currentLocals;
        int savedNodeIndex = groupNodeCount;
        boolean savedProvidersInvalid = providersInvalid;

        Object enclosing = rootNode;
        for (Group g = parent; g != null; g = g.parent) {
            if (g.isNode) {
                enclosing = g.node;
                break;
            }
        }
        applier.push(enclosing);
        Frame frame = new Frame(parent, false, 0, group.parentLocals);
        frame.childIndex = index;
        frame.slotIndex = parent.slots.size();
        frames.add(frame);
        reader.at(frame);
        setInserting(false);
        setHash(group.parentHash);
        currentLocals = group.parentLocals;
        groupNodeCount = nodeOffset(group);
        providersInvalid = false;
        int before = group.nodeCount;
        try {
            ComposableLambdas.call(block, this, 1);
        } finally {
            while (frames.size() > savedFrames) {
                frames.remove(frames.size() - 1);
            }
            while (scopes.size() > savedScopes) {
                scopes.remove(scopes.size() - 1);
            }
            applier.pop();
            if (!frames.isEmpty()) {
                reader.at(top());
            }
            setInserting(savedInserting);
            setHash(savedHash);
            currentLocals = savedLocals;
            groupNodeCount = savedNodeIndex;
            providersInvalid = savedProvidersInvalid;
        }
        scope.invalid = false;
        int after = 0;
        for (int i = index; i < frame.childIndex && i < parent.children.size(); i++) {
            after += parent.children.get(i).nodeCount;
        }
        int delta = after - before;
        for (Group g = parent; g != null && delta != 0; g = g.parent) {
            if (g.isNode) {
                break;
            }
            g.nodeCount += delta;
        }
    }

    /** The index under the enclosing node where the nodes of group start. */
    private static int nodeOffset(Group group) {
        int offset = 0;
        Group child = group;
        for (Group parent = child.parent; parent != null; parent = parent.parent) {
            for (Group sibling : parent.children) {
                if (sibling == child) {
                    break;
                }
                offset += sibling.nodeCount;
            }
            if (parent.isNode) {
                break;
            }
            child = parent;
        }
        return offset;
    }

    // ---- groups ----

    final Frame top() {
        return frames.get(frames.size() - 1);
    }

    final void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    final void setHash(long hash) {
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compoundHash = hash;
        compoundKey = hash;
        compositionKey = hash;
        uniqueId = hash;
        T = hash;
    }

    /**
     * Opens a group with key (and dataKey, compared with equals) at the current position. A stored
     * group with the same key further on is reused and the groups before it are removed; when
     * none matches, a new group is inserted and everything under it is new.
     */
    final Group start(int key, Object dataKey, boolean isNode) {
        Frame parent = top();
        ArrayList<Group> children = parent.group.children;
        boolean insert = parent.inserting;
        Group group = null;
        if (!insert) {
            int found = -1;
            for (int i = parent.childIndex; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && candidate.isNode == isNode && Objects.equals(candidate.dataKey, dataKey)) {
                    found = i;
                    break;
                }
            }
            if (found < 0) {
                insert = true;
            } else {
                for (int i = parent.childIndex; i < found; i++) {
                    removeChildGroup(parent, parent.childIndex);
                }
                group = children.get(parent.childIndex);
            }
        }
        if (insert) {
            group = new Group(key, dataKey, isNode);
            group.parent = parent.group;
            children.add(parent.childIndex, group);
        }
        parent.childIndex++;
        group.parentHash = compoundKeyHash;
        group.parentLocals = currentLocals;
        Frame frame = new Frame(group, insert, groupNodeCount, currentLocals);
        frames.add(frame);
        reader.at(frame);
        if (isNode) {
            groupNodeCount = 0;
        }
        setInserting(insert);
        setHash(Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key));
        return group;
    }

    /** Closes the current group; with isNode the group is a node group and its node is placed. */
    public final void end(boolean isNode) {
        Frame frame = top();
        Group group = frame.group;
        if (!frame.inserting) {
            while (frame.childIndex < group.children.size()) {
                removeChildGroup(frame, frame.childIndex);
            }
            while (group.slots.size() > frame.slotIndex) {
                forgetValue(group.slots.remove(group.slots.size() - 1));
            }
        }
        frames.remove(frames.size() - 1);
        if (group.isNode) {
            if (group.node != null) {
                applier.pop();
                if (frame.inserting) {
                    applier.insertChild(frame.nodeStart, group.node);
                }
            }
            groupNodeCount = frame.nodeStart + 1;
            group.nodeCount = 1;
        } else {
            group.nodeCount = groupNodeCount - frame.nodeStart;
        }
        Frame outer = top();
        reader.at(outer);
        setInserting(outer.inserting);
        setHash(group.parentHash);
        currentLocals = outer.locals;
    }

    /** Removes the child group at index of frame's group, with its nodes and remembered values. */
    private void removeChildGroup(Frame frame, int index) {
        Group child = frame.group.children.remove(index);
        if (child.nodeCount > 0) {
            ArrayList<Object> nodes = new ArrayList<>();
            collectNodes(child, nodes);
            for (int i = 0; i < nodes.size(); i++) {
                applier.onRemoveChild(groupNodeCount + i, nodes.get(i));
            }
            applier.remove(groupNodeCount, child.nodeCount);
        }
        forgetGroup(child);
    }

    private static void collectNodes(Group group, ArrayList<Object> nodes) {
        if (group.isNode) {
            nodes.add(group.node);
            return;
        }
        for (Group child : group.children) {
            collectNodes(child, nodes);
        }
    }

    private void forgetGroup(Group group) {
        if (group.scope != null) {
            group.scope.released = true;
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetValue(group.slots.get(i));
        }
        for (Group child : group.children) {
            forgetGroup(child);
        }
    }

    private static void forgetValue(Object value) {
        if (value instanceof Forgettable) {
            ((Forgettable) value).onForgotten();
        }
    }

    public final void startGroup(int key) {
        start(key, null, false);
    }

    public final void startReplaceGroup(int key) {
        start(key, null, false);
    }

    public final void startReplaceableGroup(int key) {
        start(key, null, false);
    }

    /**
     * Closes the current group and returns its restart scope, so that any group can be given a
     * restart block at its end: a restart group's own scope, or one made for a plain group.
     */
    public final SkippableUpdater endGroup() {
        Group group = top().group;
        SkippableUpdater current = getRecomposeScope();
        if (current != null && current.group == group) {
            return endRestartGroup();
        }
        if (group.scope == null) {
            group.scope = new SkippableUpdater(this, group);
        }
        end(false);
        return group.scope;
    }

    /** Closes a node group when isNode is true, else a plain group. */
    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceGroup() {
        end(false);
    }

    public final void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public final void endBlock(boolean isNode) {
        end(isNode);
    }

    public final void startDefaults() {
        start(DEFAULTS_KEY, null, false);
    }

    public final void endDefaults() {
        end(false);
    }

    /** True when default argument expressions must be evaluated again. */
    public final boolean getDefaultsInvalid() {
        return !isSkipping();
    }

    /**
     * Opens a restart group: its scope becomes current, so state read while it runs recomposes it.
     */
    public final Composer startRestartGroup(int key) {
        Group group = start(key, null, false);
        SkippableUpdater scope = group.scope;
        if (scope == null) {
            scope = new SkippableUpdater(this, group);
            group.scope = scope;
        }
        scope.forced = scope.invalid;
        scope.invalid = false;
        scopes.add(scope);
        return this;
    }

    /**
     * Closes the restart group; the caller stores in the returned scope the block that runs the
     * function again with the same arguments.
     */
    public final SkippableUpdater endRestartGroup() {
        SkippableUpdater scope = scopes.remove(scopes.size() - 1);
        scope.forced = false;
        end(false);
        return scope;
    }

    /** The restart scope reading state on this thread now, or null outside composition. */
    static SkippableUpdater readingScope() {
        Composer composer = CURRENT.get();
        return composer == null ? null : composer.getRecomposeScope();
    }

    /** The restart scope of the innermost restart group being composed. */
    public final SkippableUpdater getRecomposeScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    // ---- skipping ----

    /** True when the current group's stored result is still good unless its inputs changed. */
    public final boolean isSkipping() {
        if (inserting || providersInvalid) {
            return false;
        }
        SkippableUpdater scope = getRecomposeScope();
        return scope == null || !scope.forced;
    }

    public final boolean skipping() {
        return isSkipping();
    }

    public final boolean getInserting() {
        return inserting;
    }

    /**
     * True when the body must run: forced by bit 0 of the change flags, an input changed, or the
     * group cannot be skipped.
     */
    public final boolean shouldExecute(int force, boolean changed) {
        return force != 0 || changed || !isSkipping();
    }

    public final boolean shouldCompose(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public final boolean shouldRun(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    /** The same test as shouldExecute: true when the body must run. */
    public final boolean shouldSkip(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public final void skipRemaining() {
        skipToGroupEnd();
    }

    /**
     * Keeps the current group as stored: scopes inside it that wait to run are run now, and the
     * position moves past its slots, children and nodes.
     */
    public final void skipToGroupEnd() {
        Frame frame = top();
        Group group = frame.group;
        if (frame.inserting) {
            return;
        }
        for (int guard = 0; guard < 10000; guard++) {
            SkippableUpdater invalid = null;
            for (int i = frame.childIndex; i < group.children.size() && invalid == null; i++) {
                invalid = firstInvalid(group.children.get(i));
            }
            if (invalid == null) {
                break;
            }
            recomposeScope(invalid);
        }
        frame.childIndex = group.children.size();
        frame.slotIndex = group.slots.size();
        reader.at(frame);
        int nodes = 0;
        for (Group child : group.children) {
            nodes += child.nodeCount;
        }
        groupNodeCount = frame.nodeStart + nodes;
    }

    // ---- slots ----

    /**
     * Reads the next slot of the current group; EMPTY when nothing is stored there. In a group
     * being inserted nothing is stored yet: EMPTY comes back and the position stays, since the
     * value is added by updateValue.
     */
    public final Object nextSlot() {
        Frame frame = top();
        if (frame.inserting) {
            return ComposerSentinels.EMPTY;
        }
        ArrayList<Object> slots = frame.group.slots;
        int index = frame.slotIndex++;
        if (index >= slots.size()) {
            return ComposerSentinels.EMPTY;
        }
        return slots.get(index);
    }

    /**
     * Stores value: in a group being inserted it is added as the next slot; otherwise it replaces
     * the slot last read by nextSlot or rememberedValue.
     */
    public final void updateValue(Object value) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.inserting) {
            slots.add(value);
            frame.slotIndex = slots.size();
            return;
        }
        int index = frame.slotIndex - 1;
        if (index < 0) {
            index = 0;
            frame.slotIndex = 1;
        }
        while (slots.size() <= index) {
            slots.add(ComposerSentinels.EMPTY);
        }
        Object old = slots.set(index, value);
        if (old != value) {
            forgetValue(old);
        }
    }

    public final Object rememberedValue() {
        return nextSlot();
    }

    public final void updateRememberedValue(Object value) {
        updateValue(value);
    }

    /** Compares value with the stored one by equals, stores it, and tells whether it differed. */
    public final boolean changed(Object value) {
        Object stored = nextSlot();
        if (stored != ComposerSentinels.EMPTY && Objects.equals(stored, value)) {
            return false;
        }
        updateValue(value);
        return true;
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedLong(long value) {
        return changed((Object) value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public final boolean hasChanged(Object value) {
        return changed(value);
    }

    /** Like changed, but compares by identity. */
    public final boolean changedInstance(Object value) {
        Object stored = nextSlot();
        if (stored == value) {
            return false;
        }
        updateValue(value);
        return true;
    }

    // ---- nodes ----

    /** Opens a node group; createNode or useNode follows. */
    public final void startNode() {
        start(NODE_KEY, null, true);
    }

    public final void startReusableNode() {
        start(NODE_KEY, null, true);
    }

    /**
     * Makes the node of the group being inserted from factory (a CompositionKey or a function of
     * no arguments) and makes it the applier's current node for its children.
     */
    public final void createNode(Object factory) {
        Group group = top().group;
        Object node = factory instanceof CompositionLocal
                ? ((CompositionLocal) factory).create()
                : ComposableLambdas.call0(factory);
        group.node = node;
        applier.push(node);
    }

    /** Takes up the stored node of the current node group again. */
    public final void useNode() {
        applier.push(top().group.node);
    }

    /** Closes the node group. */
    public final void endNode() {
        end(true);
    }

    /** The node of the innermost node group. */
    public final Object currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Group group = frames.get(i).group;
            if (group.isNode) {
                return group.node;
            }
        }
        return rootNode;
    }

    /** Hands value to setter on the current node at once. */
    public final void apply(Object value, NodeSetter setter) {
        setter.set(currentNode(), value);
    }

    // ---- composition locals ----

    /** The value of local where the composer stands, or its default when none is provided. */
    public final Object consume(CompositionLocal local) {
        return currentLocals.getOrDefault(local);
    }

    /** The locals in effect at the current position. */
    public final hn3 currentCompositionLocalScope() {
        return (hn3) currentLocals;
    }

    public final hn3 currentLocals() {
        return (hn3) currentLocals;
    }

    public final hn3 getCurrentCompositionLocalMap() {
        return (hn3) currentLocals;
    }

    /** The locals at the current position: those a provider has just made, else those in effect. */
    public final hn3 currentScope() {
        return (hn3) (providerCache != null ? providerCache : currentLocals);
    }

    /** The context a composition started under this position takes its locals from. */
    public final hn3 getCompositionContext() {
        return (hn3) currentLocals;
    }

    public final hn3 getCurrentCompositionContext() {
        return (hn3) currentLocals;
    }

    public final hn3 currentContext() {
        return (hn3) currentLocals;
    }

    /**
     * Opens a provider group in which values replace the locals they name. The new map is kept in
     * the group; when it differs from the one stored, everything inside runs again.
     */
    public final void startProviders(ProvidedValue[] values) {
        start(PROVIDER_KEY, null, false);
        CompositionContext next = currentLocals.with(values);
        Object stored = nextSlot();
        boolean changed;
        if (stored instanceof CompositionContext && stored.equals(next)) {
            next = (CompositionContext) stored;
            changed = false;
        } else {
            updateValue(next);
            changed = !inserting;
        }
        providersInvalidStack.push(providersInvalid ? 1 : 0);
        providersInvalid = providersInvalid || changed;
        currentLocals = next;
        top().locals = next;
    }

    /** Opens a plain group found again by key and dataKey (compared with equals). */
    public final void startReplaceableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    /**
     * Opens a group (a node group when kind is not 0) keeping aux beside it. A group whose aux is a
     * CompositionContext is a locals group: those locals are in effect inside it.
     */
    public final void start(Object dataKey, int key, Object aux, int kind) {
        Group group = start(key, dataKey, kind != 0);
        group.aux = aux;
        if (aux instanceof CompositionContext) {
            currentLocals = (CompositionContext) aux;
            top().locals = currentLocals;
        }
    }

    /**
     * Records that the locals of the stored locals group the reader stands at changed to locals:
     * the group keeps them as its aux from now on.
     */
    public final void recordProviderUpdate(CompositionContext locals) {
        if (reader.currentGroup < reader.groups.size()) {
            reader.groups.get(reader.currentGroup).aux = locals;
        }
    }

    public final void endProviders() {
        providersInvalid = providersInvalidStack.pop() != 0;
        end(false);
    }

    // ---- the short names some callers use ----

    /** rememberedValue. */
    public final Object P() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public final void j0(Object value) {
        updateRememberedValue(value);
    }

    /** shouldExecute. */
    public final boolean S(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    /** skipToGroupEnd. */
    public final void V() {
        skipToGroupEnd();
    }

    /** startReplaceGroup. */
    public final void a0(int key) {
        startReplaceGroup(key);
    }

    /** startRestartGroup. */
    public final void b0(int key) {
        startRestartGroup(key);
    }

    /** endRestartGroup. */
    public final SkippableUpdater t() {
        return endRestartGroup();
    }

    /** Closes a node group when isNode is true, else a plain group. */
    public final void p(boolean isNode) {
        end(isNode);
    }

    /** changed for an int. */
    public final boolean d(int value) {
        return changed(value);
    }

    /** changed for a long. */
    public final boolean e(long value) {
        return changed(value);
    }

    /** changed for an object, by equals. */
    public final boolean f(Object value) {
        return changed(value);
    }

    /** changed for a boolean. */
    public final boolean g(boolean value) {
        return changed(value);
    }

    /** changedInstance. */
    public final boolean h(Object value) {
        return changedInstance(value);
    }

    /** startNode. */
    public final void d0() {
        startNode();
    }

    /** createNode. */
    public final void k(Object factory) {
        createNode(factory);
    }

    /** useNode. */
    public final void m0() {
        useNode();
    }

    /** currentCompositionLocalScope. */
    public final hn3 l() {
        return currentCompositionLocalScope();
    }

    /** consume. */
    public final Object j(CompositionLocal local) {
        return consume(local);
    }

    // ---- for WirelessCardContent ----

    /** consume under the name the wireless card reads the theme by. */
    public final Object current(CompositionLocal local) {
        return consume(local);
    }
}
