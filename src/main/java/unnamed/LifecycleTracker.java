/*
 * The lifecycle of one owner (an activity): it keeps the current state and each observer's own
 * state, and whenever the current state moves, or an observer joins, it sends every observer the
 * events one step at a time until that observer has reached the current state. Moving down, the
 * newest observers hear first; moving up, the oldest do. Once DESTROYED, all observers are dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class LifecycleTracker extends LifecycleRegistry {
    public final LifecycleOwner owner;
    /** Each observer with the last state it was moved to, in the order they were added. */
    public final LinkedHashMap<ReadingSink, LifecycleStage> observers = new LinkedHashMap<>();
    public boolean syncing;
    public boolean syncAgain;

    public LifecycleTracker(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(ReadingSink observer) {
        if (this.observers.containsKey(observer)) {
            return;
        }
        // A lifecycle already destroyed takes the observer in as destroyed, so it hears nothing.
        LifecycleStage initial = this.currentState == LifecycleStage.DESTROYED
                ? LifecycleStage.DESTROYED : LifecycleStage.INITIALIZED;
        this.observers.put(observer, initial);
        sync();
    }

    @Override
    public void removeObserver(ReadingSink observer) {
        this.observers.remove(observer);
    }

    /**
     * Moves to the state the event leads to and tells the observers.
     */
    public void handleLifecycleEvent(LifecycleEvent event) {
        moveTo(event.getTargetState());
    }

    public void moveTo(LifecycleStage next) {
        LifecycleStage current = this.currentState;
        if (current == next) {
            return;
        }
        if (current == LifecycleStage.INITIALIZED && next == LifecycleStage.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next
                    + ", but was " + current + " in component " + this.owner);
        }
        this.currentState = next;
        sync();
        if (this.currentState == LifecycleStage.DESTROYED && !this.syncing) {
            this.observers.clear();
        }
    }

    /**
     * Brings every observer to the current state. A call made while events are being sent (an
     * observer adding another, or moving the state) only asks the running pass to go round again.
     */
    public void sync() {
        if (this.syncing) {
            this.syncAgain = true;
            return;
        }
        this.syncing = true;
        try {
            do {
                this.syncAgain = false;
                List<ReadingSink> newestFirst = new ArrayList<>(this.observers.keySet());
                Collections.reverse(newestFirst);
                for (ReadingSink observer : newestFirst) {
                    moveObserver(observer, true);
                }
                for (ReadingSink observer : new ArrayList<>(this.observers.keySet())) {
                    moveObserver(observer, false);
                }
            } while (this.syncAgain);
        } finally {
            this.syncing = false;
        }
    }

    /**
     * Steps one observer down (or up) towards the current state, one event per step; it stops when
     * the observer is removed on the way.
     */
    public void moveObserver(ReadingSink observer, boolean down) {
        while (true) {
            LifecycleStage state = this.observers.get(observer);
            if (state == null) {
                return;
            }
            int order = state.compareTo(this.currentState);
            LifecycleEvent event;
            if (down && order > 0) {
                event = LifecycleEvent.downFrom(state);
            } else if (!down && order < 0) {
                event = LifecycleEvent.upFrom(state);
            } else {
                return;
            }
            if (event == null) {
                // Only an observer that never left INITIALIZED meets a destroyed lifecycle: no
                // event leads down from there, so it just takes the state.
                this.observers.put(observer, this.currentState);
                return;
            }
            this.observers.put(observer, event.getTargetState());
            observer.onStateChanged(this.owner, event);
        }
    }
}
