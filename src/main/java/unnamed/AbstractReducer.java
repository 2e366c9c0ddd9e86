/*
 * Decodes a collection by creating a state, passing each decoded index to accumulate, then
 * converting the state with finishState; a() delegates to reduce, so subclasses only supply the
 * state hooks.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractReducer implements xd2 {

    @Override
    public Object a(jo0 decoder) {
        return reduce(decoder);
    }

    public abstract Object createState();

    public abstract int countItems(Object obj);

    public abstract Iterator iterateItems(Object obj);

    public abstract int sizeOf(Object obj);

    public final Object reduce(jo0 decoder) {
        Object state = createState();
        // The item count is read once before the loop: if createState already holds 3 items,
        // decoded index 0 is accumulated at 3 and index 1 at 4.
        int numStateBefore = countItems(state);
        sd0 compositeDecoder = decoder.c(d());
        // Decoded indices are shifted by the number of items already in the state.
        for (int idx = compositeDecoder.k(d()); idx != -1; idx = compositeDecoder.k(d())) {
            int nextIdx = idx + numStateBefore;
            accumulate(compositeDecoder, nextIdx, state);
        }
        compositeDecoder.a(d());
        return finishState(state);
    }

    public abstract void accumulate(sd0 decoder, int index, Object state);

    public abstract Object copyState(Object obj);

    public abstract Object finishState(Object obj);
}
