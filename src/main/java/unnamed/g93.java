/*
 * One waiter for a Mutex: the owner token it locks with. The unlock handler made for it
 * (SwitchingFunction case 11, ComposeLambda kind 4) runs when the waiter is cancelled after the lock
 * was handed to it.
 */
package unnamed;

public final class g93 {
    public final Object owner;

    public g93(Object owner) {
        this.owner = owner;
    }
}
