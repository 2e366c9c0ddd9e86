/*
 * The element of Modifier.layout (qn6.d): its node measures the rest of the layout node by the
 * measure function, handing it the measure scope, the rest of the node and the boxed constraints.
 */
package unnamed;

public final class LayoutBlockElement extends ModifierNodeElement<LayoutBlockElement.Node> {
    public final Object measure;

    public LayoutBlockElement(Object measure) {
        this.measure = measure;
    }

    @Override
    public Node create() {
        Node node = new Node();
        node.measure = measure;
        return node;
    }

    @Override
    public void update(Node node) {
        node.measure = measure;
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutBlockElement && ((LayoutBlockElement) other).measure.equals(measure);
    }

    @Override
    public int hashCode() {
        return measure.hashCode();
    }

    public static final class Node extends ModifierNode implements MeasuringNode {
        public Object measure;

        @Override
        public MeasureOutcome measure(MeasureContext context, MeasurableRef measurable, long constraints) {
            return (MeasureOutcome) ComposableLambdas.call(measure, context, measurable, new og0(constraints));
        }
    }
}
