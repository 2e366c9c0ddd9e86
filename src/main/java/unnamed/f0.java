/*
 * Work handed to a thread's looper. Kind 9, the only kind built, applies an EntityRecord there.
 */
package unnamed;

public final class f0 implements Runnable {
    public final int kind;
    public final Object target;

    public f0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((EntityRecord) this.target).apply();
    }
}
