/*
 * Which characters a rectangle takes in (Compose's TextInclusionStrategy): isIncluded tells
 * whether a character with bounds textBounds counts as inside rect.
 */
package unnamed;

public interface InclusionRule {
    boolean isIncluded(x24 textBounds, x24 rect);
}
