/*
 * Which intrinsic size a node takes along an axis: the smallest it can be (Min) or the size at
 * which it needs no more room (Max).
 */
package unnamed;

public enum IntrinsicSize {
    Min,
    Max
}
