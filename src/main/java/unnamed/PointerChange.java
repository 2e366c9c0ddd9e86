/*
 * One pointer's move as a gesture sees it: position is where the pointer is now, its x and y as
 * float bits packed in the high and low 32 bits.
 */
package unnamed;

public final class PointerChange {
    public final long position;

    public PointerChange(long position) {
        this.position = position;
    }
}
