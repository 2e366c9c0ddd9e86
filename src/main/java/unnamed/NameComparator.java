/*
 * The converter an animation takes its values through: Comparators.nameComparator is the one for
 * Float values, which an animation reads as they are.
 */
package unnamed;

public final class NameComparator {
    NameComparator() {
    }
}
