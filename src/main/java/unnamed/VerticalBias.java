/*
 * Holds a float bias and converts it into an integer offset within a range; equality and hashing
 * use the bias alone.
 */
package unnamed;

public final class VerticalBias implements VerticalAlignment
{
    public final float bias;
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof VerticalBias && Float.compare(this.bias, ((VerticalBias)o).bias) == 0);
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }
    
    @Override
    public final String toString() {
        return TextBuilders.appendAndClose(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
    
    public VerticalBias(final float bias) {
        this.bias = bias;
    }
    
    /**
     * Maps bias -1..1 onto 0..(n2 - n) and rounds. For n 10 and n2 50, bias -1 gives 0, bias 0
     * gives 20 and bias 1 gives 40.
     */
    @Override
    public final int offset(final int n, final int n2) {
        return Math.round((1.0f + this.bias) * ((n2 - n) / 2.0f));
    }
}
