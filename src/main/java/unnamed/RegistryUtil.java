/*
 * Provides eleven prebuilt composable lambdas (ub0), created once when the class loads, and three
 * independent static helpers. The first is kotlin-reflect's KType subtype test (KTypes.isSubtypeOf):
 * the K1 path on descriptor types, else an identity check, then the type system's optional
 * subtyping callback, then AbstractTypeChecker. The
 * second measures how deeply brackets and braces nest in a string while ignoring quoted text. The
 * third exposes the head segment of a byte queue to a callback as a ByteBuffer and then consumes
 * exactly as many bytes as the callback advanced. The helpers share no mutable state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.SystemPropertiesKt;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypePreparator;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import kotlin.reflect.jvm.internal.types.AbstractKType;
import kotlin.reflect.jvm.internal.types.DescriptorKType;
import kotlin.reflect.jvm.internal.types.ReflectTypeSystemContext;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Declared abstract and holding only static members, so it acts as a namespace and is never
 * instantiated itself.
 */
public abstract class RegistryUtil {
    public static final ub0 fieldSpecA;
    public static final ub0 fieldSpecB;
    public static final ub0 fieldSpecC;
    public static final ub0 fieldSpecD;
    public static final ub0 fieldSpecE;
    public static final ub0 fieldSpecF;
    public static final ub0 fieldSpecG;
    public static final ub0 fieldSpecH;
    public static final ub0 fieldSpecI;
    public static final ub0 fieldSpecJ;
    public static final ub0 fieldSpecK;

    static {
        // Each constant pairs an int key with an ActionHandler or ActionLambda built from a small
        // int, all with the flag false; the keys are used exactly as written.
        fieldSpecA = new ub0(-1156362303, new ActionHandler(7), false);
        fieldSpecB = new ub0(1042250192, new ActionHandler(10), false);
        fieldSpecC = new ub0(-727866481, new ActionHandler(11), false);
        fieldSpecD = new ub0(-1989837822, new ActionLambda(13), false);
        fieldSpecE = new ub0(1600724481, new ActionHandler(12), false);
        fieldSpecF = new ub0(1527260918, new ActionHandler(13), false);
        fieldSpecG = new ub0(1786935864, new ActionHandler(14), false);
        fieldSpecH = new ub0(-2028843846, new ActionLambda(14), false);
        fieldSpecI = new ub0(1973052657, new ActionLambda(15), false);
        fieldSpecJ = new ub0(-1679284115, new ActionHandler(8), false);
        fieldSpecK = new ub0(926414480, new ActionHandler(9), false);
    }

    public static final boolean areEquivalent(KType newRegistry, KType oldRegistry) {
        // Calling getClass on each argument throws NullPointerException for a null argument before
        // any comparison runs.
        newRegistry.getClass();
        oldRegistry.getClass();
        // On the K1 path both arguments must be DescriptorKTypes, otherwise the cast throws
        // ClassCastException; only their descriptor types are compared.
        if (SystemPropertiesKt.getUseK1Implementation()) {
            return TypeUtilsKt.isSubtypeOf(((DescriptorKType) newRegistry).getType(), ((DescriptorKType) oldRegistry).getType());
        }
        TypeSystemContext graph;
        // The graph is assigned inline so that the hook lookup and the final comparator below both
        // use the same graph as the options.
        TypeCheckerState compareOptions = new TypeCheckerState(false, false, false, false, graph = ReflectTypeSystemContext.INSTANCE, AbstractTypePreparator.Default.INSTANCE, AbstractTypeRefiner.Default.INSTANCE);
        AbstractKType newResolved = (AbstractKType) newRegistry;
        AbstractKType oldResolved = (AbstractKType) oldRegistry;
        // Identity short-circuit: the same object is always equivalent to itself, without
        // consulting the hook.
        if (newResolved == oldResolved) {
            return true;
        }
        Function2 traceHook = graph.getCustomSubtypingCallback();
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
        return AbstractTypeChecker.INSTANCE.isSubtypeOf(compareOptions, newResolved, oldResolved);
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

    public static final void drainBufferTo(BufferedInput from, Callback2 to) {
        from.getClass();
        to.getClass();
        SegmentBuffer buffer = from.buffer();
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
