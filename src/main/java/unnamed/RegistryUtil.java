/*
 * Provides eleven prebuilt KeyedBlock constants, created once when the class loads, and three
 * independent static helpers. The first helper decides whether two Equatable values are equal,
 * trying a fast path, then an identity check, then an optional hook, then a full comparator. The
 * second measures how deeply brackets and braces nest in a string while ignoring quoted text. The
 * third exposes the head segment of a byte queue to a callback as a ByteBuffer and then consumes
 * exactly as many bytes as the callback advanced. The helpers share no mutable state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Declared abstract and holding only static members, so it acts as a namespace and is never
 * instantiated itself.
 */
public abstract class RegistryUtil {
    public static final KeyedBlock fieldSpecA;
    public static final KeyedBlock fieldSpecB;
    public static final KeyedBlock fieldSpecC;
    public static final KeyedBlock fieldSpecD;
    public static final KeyedBlock fieldSpecE;
    public static final KeyedBlock fieldSpecF;
    public static final KeyedBlock fieldSpecG;
    public static final KeyedBlock fieldSpecH;
    public static final KeyedBlock fieldSpecI;
    public static final KeyedBlock fieldSpecJ;
    public static final KeyedBlock fieldSpecK;

    static {
        // Each constant pairs an int key with an ActionHandler or ActionLambda built from a small
        // int, all with the flag false; the keys are used exactly as written.
        fieldSpecA = new KeyedBlock(-1156362303, new ActionHandler(7), false);
        fieldSpecB = new KeyedBlock(1042250192, new ActionHandler(10), false);
        fieldSpecC = new KeyedBlock(-727866481, new ActionHandler(11), false);
        fieldSpecD = new KeyedBlock(-1989837822, new ActionLambda(13), false);
        fieldSpecE = new KeyedBlock(1600724481, new ActionHandler(12), false);
        fieldSpecF = new KeyedBlock(1527260918, new ActionHandler(13), false);
        fieldSpecG = new KeyedBlock(1786935864, new ActionHandler(14), false);
        fieldSpecH = new KeyedBlock(-2028843846, new ActionLambda(14), false);
        fieldSpecI = new KeyedBlock(1973052657, new ActionLambda(15), false);
        fieldSpecJ = new KeyedBlock(-1679284115, new ActionHandler(8), false);
        fieldSpecK = new KeyedBlock(926414480, new ActionHandler(9), false);
    }

    public static final boolean areEquivalent(Equatable newRegistry, Equatable oldRegistry) {
        // Calling getClass on each argument throws NullPointerException for a null argument before
        // any comparison runs.
        newRegistry.getClass();
        oldRegistry.getClass();
        // On the fast path both arguments must be Token instances, otherwise the cast throws
        // ClassCastException; only their value fields are compared.
        if (Switches.fastPath) {
            return Values.sameValue(((Token) newRegistry).value, ((Token) oldRegistry).value);
        }
        TypeGraph graph;
        // The graph is assigned inline so that the hook lookup and the final comparator below both
        // use the same graph as the options.
        CompareOptions compareOptions = new CompareOptions(false, false, false, graph = GraphHolder.graph, Hooks.defaultHook, Rules.strict);
        AbstractResult newResolved = (AbstractResult) newRegistry;
        AbstractResult oldResolved = (AbstractResult) oldRegistry;
        // Identity short-circuit: the same object is always equivalent to itself, without
        // consulting the hook.
        if (newResolved == oldResolved) {
            return true;
        }
        Function2 traceHook = graph.getContext();
        Boolean hookResult;
        // The hook is optional; a Boolean it returns decides the answer, while a null hook or a
        // null result falls through to the comparator.
        if (traceHook != null) {
            hookResult = (Boolean) traceHook.invoke(newResolved, oldResolved);
        } else {
            hookResult = null;
        }
        if (hookResult != null) {
            return hookResult;
        }
        return ColorScheme.equality.compare(compareOptions, graph, newResolved, oldResolved);
    }

    // Deepest nesting of brackets and braces outside string literals; stops early once it exceeds 32.
    public static final int maxBracketDepth(String registryName) {
        int l = registryName.length();
        int maxDepth = 0;
        int currentDepth = 0;
        boolean quote = false;
        boolean escape = false;

        for (int i = 0; i < l; ++i) {
            char c = registryName.charAt(i);
            // Inside a string literal only escapes and the closing quote matter, so brackets in
            // quoted text never change the depth.
            if (quote) {
                if (escape) {
                    escape = false;
                } else {
                    // A backslash escapes the next character, so an escaped quote such as \" does
                    // not end the literal.
                    if (c == '\\') {
                        escape = true;
                    } else if (c == '\"') {
                        quote = false;
                    }
                }
            } else {
                if (c == '\"') {
                    quote = true;
                    continue;
                }
                // 123 and 91 are the char codes of '{' and '['. Depth is raised before it is
                // compared, so for "[{}]" the depth reaches 2 and maxDepth becomes 2.
                if (c == 123 || c == 91) {
                    maxDepth = Math.max(maxDepth, ++currentDepth);
                    // Returning as soon as depth passes 32 avoids scanning the rest of a deeply
                    // nested string; 33 openers in a row return 33.
                    if (maxDepth > 32) {
                        return maxDepth;
                    }

                    continue;
                }
                // Closers are not matched against openers, so "]][" drives currentDepth to -2, the
                // final '[' only raises it to -1, and the result stays 0.
                if (c == 125 || c == 93) {
                    --currentDepth;
                }
            }
        }

        return maxDepth;
    }

    public static final void drainBufferTo(ByteSource from, Callback2 to) {
        from.getClass();
        to.getClass();
        ByteQueue buffer = from.buffer();
        // An empty queue is rejected before the head segment is touched, because with no readable
        // bytes the head may not exist.
        if (buffer.exhausted()) {
            ThrowHelper.throwIllegalArgumentMessage("Buffer is empty");
            return;
        }

        // Only the head segment is handed over, so one call can consume at most that segment's
        // readable bytes, never the whole queue.
        ByteSegment head = buffer.head;
        head.getClass();
        byte[] nioBuf = head.data;
        int pos = head.pos;
        // ByteBuffer.wrap(array, offset, length) starts at position pos with limit pos + length;
        // for pos 10 and head.limit 50 the view covers bytes 10 to 49.
        int nioLimit = head.limit - pos;
        Buffer nioByteBuffer = ByteBuffer.wrap(nioBuf, pos, nioLimit);
        nioByteBuffer.getClass();
        to.invoke(nioByteBuffer);
        // The callback signals consumption by advancing the position; with pos 10 and a final
        // position of 25, read is 15.
        int read = nioByteBuffer.position() - pos;
        // A callback that reads nothing leaves the queue untouched.
        if (read == 0) return;
        // A negative count means the callback moved the position back before the segment start.
        if (read < 0) {
            ThrowHelper.throwIllegalState("Returned negative read bytes count");
            return;
        }

        if (read > head.readableBytes()) {
            ThrowHelper.throwIllegalState("Returned too many bytes");
            return;
        }

        // Skipping only after validation keeps the queue unchanged whenever the callback reports
        // an invalid count.
        buffer.skip(read);
    }
}
