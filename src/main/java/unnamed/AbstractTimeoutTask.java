/*
 * A task run in a TaskContext that completes once: complete records its result, marks it done
 * and calls onCompletion with that result (ParkingTask wakes its blocked thread there). A second
 * complete is ignored.
 */
package unnamed;

public abstract class AbstractTimeoutTask {
    public final TaskContext context;
    public final boolean initParent;
    public final boolean active;
    public Object result;
    public boolean completed;

    public AbstractTimeoutTask(TaskContext context, boolean initParent, boolean active) {
        this.context = context;
        this.initParent = initParent;
        this.active = active;
    }

    public final void complete(Object value) {
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
            result = value;
        }
        onCompletion(value);
    }

    public abstract void onCompletion(Object obj);
}
