/*
 * The scope a lifecycle start effect runs in: the lifecycle it follows.
 */
package unnamed;

public final class mq2 {
    public final LifecycleRegistry lifecycle;

    public mq2(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }
}
