/*
 * Runs a wrapped task in one of three ways, chosen by kind. Kind 0 runs it and logs any Exception
 * instead of letting it escape. Kind 1 adds it to the TaskQueues.pendingTasks queue so that nested
 * tasks run one after another. Any other kind installs a fresh empty queue there before running
 * the task.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public DispatchingRunnable(int kind0, Runnable task0) {
        kind = kind0;
        task = task0;
    }

    @Override
    public final void run() {
        int local = kind;
        Runnable task0 = task;
        switch (local) {
            case 0:
                try {
                    task0.run();
                } 
                catch (Exception exc) {
                    Log.e("TransportRuntime." + "Executor", "Background execution failure.", exc);
                }
                break;
            case 1: {
                Deque<Runnable> queue = (Deque<Runnable>) TaskQueues.pendingTasks.get();
                Checks.checkPresent(queue);
                queue.add(task0);
                // only the first caller drains the queue; nested calls just enqueue
                if (queue.size() <= 1) {
                    // Example: A runs; a nested call for B sees size 2 and returns; after A is
                    // removed, peekFirst yields B and the loop runs it.
                    do {
                        task0.run();
                        queue.removeFirst();
                        task0 = (Runnable)queue.peekFirst();
                    } while (task0 != null);
                }
                break;
            }
            default: 
                TaskQueues.pendingTasks.set(new ArrayDeque<>());
                task0.run();
        }
    }
}
