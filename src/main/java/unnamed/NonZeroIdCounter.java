/*
 * Hands out ids from the shared AtomicLong in IdGenerator, skipping zero. Both kinds take the same
 * path.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class NonZeroIdCounter implements Action {
    public final int kind;
    public final IdGenerator generator;

    public NonZeroIdCounter(IdGenerator idGenerator, int i) {
        this.kind = i;
        this.generator = idGenerator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AtomicLong atomicLong = this.generator.counter;
                // Zero is never handed out as an id.
                long andIncrement = atomicLong.getAndIncrement();
                while (andIncrement == 0) {
                    andIncrement = atomicLong.getAndIncrement();
                }
                return Long.valueOf(andIncrement);
            default:
                AtomicLong atomicLong2 = this.generator.counter;
                long andIncrement2 = atomicLong2.getAndIncrement();
                while (andIncrement2 == 0) {
                    andIncrement2 = atomicLong2.getAndIncrement();
                }
                return Long.valueOf(andIncrement2);
        }
    }
}
