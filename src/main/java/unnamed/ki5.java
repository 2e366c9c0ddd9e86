/*
 * A task of the copy's OkHttp task runner (okhttp3.internal.concurrent.Task): name for its thread,
 * whether its queue may cancel it, and a(), one run, giving the nanoseconds to wait before the next
 * run, or -1 for none.
 */
package unnamed;

public abstract class ki5 {
    public final String name;
    public final boolean cancelable;

    public ki5(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long a();
}
