/*
 * The copy's layout coordinates: where a laid-out node is (NodeCoordinator is the one made). A tells
 * whether its node is still attached to an owner, so its position can be asked for.
 */
package unnamed;

public interface zi2 {
    boolean A();
}
