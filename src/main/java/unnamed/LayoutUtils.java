/*
 * Static helpers that resolve an alignment line offset for a node through its parent, hash a
 * string ignoring case, remember a flow collector in a composer, and wrap an operation as a flow (BlockFlow).
 */
package unnamed;

public abstract class LayoutUtils {

    public static final nq3 defaultPolicy = new nq3(null, new zp3());

    /**
     * Returns the position of {@code alignmentLine} for {@code node}, or {@link Integer#MIN_VALUE}
     * when it cannot be determined.
     */
    public static final int calculateAlignment(
            NodeCoordinator node,
            AlignmentLine alignmentLine
    ) {
        NodeCoordinator parent = node.wrapped;
        if (parent == null) {
            Errors.illegalState(
                    "Child of " + node + " cannot be null when calculating alignment line"
            );
        }
        // A position the node itself has recorded wins; a null stored value gives MIN_VALUE
        // without consulting the parent.
        if (node.result.getAlignmentLines().containsKey(alignmentLine)) {
            Integer result = (Integer) node.result.getAlignmentLines().get(alignmentLine);
            return (result != null) ? result : Integer.MIN_VALUE;
        }

        int result = parent.alignmentLinePosition(alignmentLine);
        if (result == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        parent.shallowPlacing = true;
        node.placingForAlignment = true;
        node.replace();
        parent.shallowPlacing = false;
        node.placingForAlignment = false;
        // The position is read as two 32-bit halves: horizontal lines add the low half (y), others
        // the high half (x); with position (5L<<32)|7 and result 10, horizontal gives 17, others 15.
        return result + (int) (alignmentLine instanceof HorizontalAlignmentLine
                ? (parent.position() & 4294967295L) : (parent.position() >> 32));
    }


    /**
     * Calculates a case-insensitive hash code without instantiating a new lower-case string object
     */
    public static int hashIgnoreCase(String lowerCaseString) {
        int hash = 0;

        int len = lowerCaseString.length();
        for (int i = 0; i < len; i++) {
            char c = lowerCaseString.charAt(i);
            // Per-character lowering gives the String hashCode of the lower-cased text, e.g. "Ab"
            // yields 31*97+98 = 3105.
            hash = 31 * hash + Character.toLowerCase(c);
        }

        return hash;
    }


    /**
     * Collects {@code flow} into a state that starts from the flow's current value.
     * The collector is remembered and recreated when the context or the flow changes.
     */
    public static final u83 collectState(kotlinx.coroutines.flow.StateFlow flow, jj1 composer) {
        Object value = flow.getValue();
        l31 context = l31.k;
        boolean changed = composer.h(context) | composer.h(flow);
        Object collector = composer.P();
        // The r01 collector is rebuilt and stored when context or flow changed or the slot still
        // holds kd0.a; otherwise the remembered one is reused.
        if (changed || collector == kd0.a) {
            collector = new FlowStateProducer(context, flow, null, 22);
            composer.j0(collector);
        }
        return Effects.produceState(value, flow, context, (ph1) collector, composer, 0);
    }


    public static final BlockFlow createFlow(ch1 operation) {
        SignalCoroutineBody task = new SignalCoroutineBody(operation, null, 17);
        return new BlockFlow(5, task);
    }

}
