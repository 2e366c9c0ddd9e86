/*
 * Hands out z1 slots from a growable array, claiming them in allocateSlot and returning them in
 * freeSlot. Every change to slots, slotCount and nextIndex happens under the pool's own lock.
 * Subclasses supply create for single slots and createArray for the first array. Once
 * getSubscriptionCount has built the sd5 counter, each allocation adds 1 and each release adds -1,
 * always after the lock is left.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;

public abstract class ObjectPool {
    public z1[] slots;
    public int slotCount;
    public int nextIndex;
    public sd5 subscriptionCount;

    public abstract z1 create();

    public abstract z1[] createArray();

    // Takes the next free slot, doubling the slot array when every slot is in use.
    public final z1 allocateSlot() {
        z1 slot;
        sd5 counter;
        synchronized (this) {
            z1[] slots = this.slots;
            if (slots == null) {
                slots = createArray();
                this.slots = slots;
            } else if (this.slotCount >= slots.length) {
                // Arrays.copyOf pads the new half with nulls, which the scan below fills lazily
                // through create(). Four busy slots become an array of 8 with indices 4 to 7
                // empty.
                Object[] grown = Arrays.copyOf(slots, slots.length * 2);
                this.slots = (z1[]) grown;
                slots = (z1[]) grown;
            }
            int index = this.nextIndex;
            // Scans circularly from nextIndex and wraps to 0 at the end, stopping at the first
            // slot whose a(this) returns true. nextIndex is left one past the claimed slot, so the
            // next search starts after it.
            while (true) {
                slot = slots[index];
                if (slot == null) {
                    slot = create();
                    slots[index] = slot;
                }
                index++;
                if (index >= slots.length) {
                    index = 0;
                }
                if (slot.a(this)) {
                    break;
                }
            }
            this.nextIndex = index;
            this.slotCount++;
            counter = this.subscriptionCount;
        }
        // Runs outside the synchronized block, so x is never called while the pool lock is held.
        if (counter != null) {
            counter.x(1);
        }
        return slot;
    }

    // Releases a slot and resumes every continuation that was waiting on it.
    public final void freeSlot(z1 slot) {
        sd5 counter;
        rh0[] continuations;
        synchronized (this) {
            int count = this.slotCount - 1;
            this.slotCount = count;
            counter = this.subscriptionCount;
            // When the last slot in use is freed, the next allocation scans from index 0 again.
            if (count == 0) {
                this.nextIndex = 0;
            }
            slot.getClass();
            continuations = slot.b(this);
        }
        // The continuations collected by b(this) are resumed with Unit.INSTANCE only after the lock is
        // released, and null entries are skipped.
        for (rh0 continuation : continuations) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        if (counter != null) {
            counter.x(-1);
        }
    }

    public final sd5 getSubscriptionCount() {
        sd5 counter;
        synchronized (this) {
            counter = this.subscriptionCount;
            if (counter == null) {
                // Built on first request and seeded with the current slotCount, so the later +1
                // and -1 updates keep it equal to the number of slots in use.
                counter = new sd5(1, Integer.MAX_VALUE, nv.DROP_OLDEST);
                counter.r(this.slotCount);
                this.subscriptionCount = counter;
            }
        }
        return counter;
    }
}
