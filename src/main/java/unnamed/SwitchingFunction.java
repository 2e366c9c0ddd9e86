/*
 * Packs many small one-argument callbacks into one class: caseId picks a branch in G, and target
 * supplies the object that branch works on, so a caseId must always be paired with a target of the
 * type its branch casts to. Most branches perform a side effect and return Unit.INSTANCE; others return a
 * value such as formatted text, a negated consumed float or an initialised Engine. Any Throwable,
 * including checked errors from the asset read, leaves G unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.ai.edge.litertlm.Backend;
import com.google.ai.edge.litertlm.Engine;
import com.google.ai.edge.litertlm.EngineConfig;
import com.norveren.localmodels.ModelInferenceService;
import com.norveren.signalstation.MainActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class SwitchingFunction implements mh1 {
    public final int caseId;
    public final Object target;

    public SwitchingFunction(int i2, Object obj) {
        this.caseId = i2;
        this.target = obj;
    }

    /**
     * Always selects case 11; the owner argument is not stored.
     */
    public SwitchingFunction(h93 mutex, g93 owner) {
        this.caseId = 11;
        this.target = mutex;
    }

    @Override
    public final Object G(Object obj) {
        try {
            switch (this.caseId) {
                // Returns target for every argument; the getClass call only forces a
                // NullPointerException when the Integer is null.
                case 0:
                    ((Integer) obj).getClass();
                    return this.target;
                case 1: {
                    eo2 owner = (eo2) this.target;
                    return owner.z0((Integer) obj, owner.n);
                }
                case 2: {
                    ko2 state = (ko2) this.target;
                    // The incoming float is negated and used only if movement in that direction is
                    // allowed, c() for negative deltas and a() for positive ones; otherwise
                    // nothing is consumed.
                    float delta = -((Float) obj).floatValue();
                    float consumed;
                    if ((!(delta < 0.0f) || state.c()) && (!(delta > 0.0f) || state.a())) {
                        if (!(Math.abs(state.h) <= 0.5f)) {
                            wz1.c("entered drag with non-zero pending scroll");
                        }
                        state.d = true;
                        state.h += delta;
                        // Once the magnitude of state.h passes 0.5 it is rounded, so 2.6 gives a
                        // shift of 3, and f is tried on the current fo2 value. If state.c exists
                        // but cannot shift too, the shifted result is dropped and the k() and g()
                        // path runs instead. h receives the old sum minus what state.h holds after
                        // f or k.
                        if (Math.abs(state.h) > 0.5f) {
                            float pending = state.h;
                            int rounded = Math.round(pending);
                            fo2 shifted = ((fo2) state.f.getValue()).f(rounded, !state.b);
                            if (shifted != null) {
                                fo2 current = state.c;
                                if (current != null) {
                                    fo2 shiftedCurrent = current.f(rounded, true);
                                    if (shiftedCurrent != null) {
                                        state.c = shiftedCurrent;
                                    } else {
                                        shifted = null;
                                    }
                                }
                            }
                            if (shifted != null) {
                                state.f(shifted, state.b, true);
                                state.v.setValue(Unit.INSTANCE);
                                state.h(pending - state.h, shifted);
                            } else {
                                qj2 remeasurement = state.k;
                                if (remeasurement != null) {
                                    remeasurement.k();
                                }
                                state.h(pending - state.h, state.g());
                            }
                        }
                        // Whatever is still above 0.5 in state.h is taken out of the consumed
                        // amount and cleared, so the caller sees only the applied part, negated
                        // back to its original sign.
                        if (!(Math.abs(state.h) <= 0.5f)) {
                            float remaining = state.h;
                            delta -= remaining;
                            state.h = 0.0f;
                        }
                        consumed = delta;
                    } else {
                        consumed = 0.0f;
                    }
                    return Float.valueOf(-consumed);
                }
                case 3: {
                    mb4 predicate = (mb4) this.target;
                    // A null predicate accepts every value.
                    if (predicate != null) {
                        return predicate.d(obj);
                    }
                    return true;
                }
                case 4: {
                    ImportStatusHolder importStatus = (ImportStatusHolder) this.target;
                    long byteCount = ((Long) obj).longValue();
                    ya5 statusFlow = importStatus.o;
                    // Sizes of 1073741824 bytes or more are shown in GiB with one decimal in the
                    // US locale; smaller sizes use whole MB by integer division. For example,
                    // 1610612736 gives 1.5 GiB and 1572864 gives 1 MB.
                    String message = "Importing ".concat(byteCount >= 1073741824L ? String.format(Locale.US, "%.1f GiB", Arrays.copyOf(new Object[]{Double.valueOf(byteCount / 1.073741824E9d)}, 1)) : byteCount / 1048576L + " MB");
                    statusFlow.getClass();
                    statusFlow.l(null, message);
                    return Unit.INSTANCE;
                }
                case 5: {
                    EntityRecord entityRecord = (EntityRecord) this.target;
                    // Posting to the main looper makes the f0 work run on the main thread whatever
                    // thread calls G.
                    new Handler(Looper.getMainLooper()).post(new f0(9, entityRecord));
                    return Unit.INSTANCE;
                }
                case 6: {
                    MainActivity mainActivity = (MainActivity) this.target;
                    String path = (String) obj;
                    int initialMode = MainActivity.INITIAL_MODE;
                    path.getClass();
                    // Reads the named asset under the signal-station folder as text in the k40.a
                    // charset. On a read failure, xm6.b gets the reader and the error before the
                    // error is rethrown; on success the reader is closed after reading.
                    InputStream stream = mainActivity.getAssets().open("signal-station/".concat(path));
                    stream.getClass();
                    Charset charset = k40.a;
                    InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String text;
                    try {
                        text = eo6.e(bufferedReader);
                    } catch (Throwable error) {
                        xm6.b(bufferedReader, error);
                        throw error;
                    }
                    bufferedReader.close();
                    return text;
                }
                case 7: {
                    DescribedControl control = (DescribedControl) this.target;
                    oh4 semantics = (oh4) obj;
                    semantics.getClass();
                    mh4.d(semantics, control.a);
                    return Unit.INSTANCE;
                }
                case 8:
                    return ((m03) this.target).c((Integer) obj);
                case 9: {
                    ModelInferenceService modelInferenceService = (ModelInferenceService) this.target;
                    InferenceBackend backend = (InferenceBackend) obj;
                    int i2 = ModelInferenceService.INITIAL_STATE;
                    backend.getClass();
                    // The config takes the service's pendingText, a GPU or CPU backend chosen by
                    // the enum, the integer 8192 and the cache directory path. If initialize
                    // throws, the engine is closed, any failure from close is dropped, and the
                    // first error propagates.
                    Engine engine = new Engine(new EngineConfig(modelInferenceService.pendingText, backend == InferenceBackend.GPU ? new Backend.GPU() : new Backend.CPU(null, null, 3, null), null, null, Integer.valueOf(8192), null, modelInferenceService.getCacheDir().getAbsolutePath(), 44, null));
                    try {
                        engine.initialize();
                        return engine;
                    } catch (Throwable error) {
                        try {
                            engine.close();
                        } catch (Throwable ignored) {
                        }
                        throw error;
                    }
                }
                case 10: {
                    sa0 completionTarget = (sa0) this.target;
                    Throwable cause = (Throwable) obj;
                    // Only a non-null cause is forwarded to B0.
                    if (cause != null) {
                        completionTarget.B0(cause);
                    }
                    return Unit.INSTANCE;
                }
                case 11:
                    ((h93) this.target).b(null);
                    return Unit.INSTANCE;
                case 12: {
                    va5 state = (va5) this.target;
                    ((n84) obj).c(((Number) state.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
                case 13:
                    ((lk3) this.target).g((int) (((y12) obj).a >> 32));
                    return Unit.INSTANCE;
                case 14: {
                    o74 closeable = (o74) this.target;
                    closeable.close();
                    return Unit.INSTANCE;
                }
                case 15:
                    // Calls each entry's a.a with obj and that entry's b, in list order.
                    for (ch3 entry : (ArrayList<ch3>) ((dh3) this.target).c) {
                        entry.a.a(obj, entry.b);
                    }
                    return Unit.INSTANCE;
                case 16: {
                    mi4 descriptor = (mi4) this.target;
                    int index = ((Integer) obj).intValue();
                    // Produces text of the form d(index), a colon and a space, then i(index).b().
                    return descriptor.d(index) + ": " + descriptor.i(index).b();
                }
                case 17: {
                    rz3 channelOwner = (rz3) this.target;
                    Throwable cause = (Throwable) obj;
                    if (cause != null) {
                        // A CancellationException cause is used as it is; any other cause is
                        // wrapped by rq6.a with its message, or with "Channel was cancelled" when
                        // the message is null. Only the first call while c is still null records
                        // it in an a80 and closes b; later calls change nothing.
                        CancellationException cancellationException = cause instanceof CancellationException ? (CancellationException) cause : null;
                        if (cancellationException == null) {
                            String message = cause.getMessage();
                            if (message == null) {
                                message = "Channel was cancelled";
                            }
                            cancellationException = rq6.a(message, cause);
                        }
                        if (channelOwner.c == null) {
                            channelOwner.c = new a80(cancellationException);
                            channelOwner.b.close();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 18:
                    ((be0) this.target).y(obj);
                    return Unit.INSTANCE;
                case 19: {
                    v14 recomposer = (v14) this.target;
                    Throwable cause = (Throwable) obj;
                    CancellationException cancellationException = rq6.a("Recomposer effect job completed", cause);
                    // Under the lock on recomposer.c: if a job is stored, the state moves to
                    // ShuttingDown, the job receives the new exception through g, r is cleared and
                    // a w63 handler is attached with M. With no job, the exception is kept in e
                    // and the state goes straight to ShutDown.
                    synchronized (recomposer.c) {
                        t62 job = recomposer.d;
                        if (job != null) {
                            ya5 stateFlow = recomposer.u;
                            s14 shuttingDown = s14.ShuttingDown;
                            stateFlow.getClass();
                            stateFlow.l(null, shuttingDown);
                            job.g(cancellationException);
                            recomposer.r = null;
                            job.M(new w63(5, recomposer, cause));
                        } else {
                            recomposer.e = cancellationException;
                            ya5 stateFlow = recomposer.u;
                            s14 shutDown = s14.ShutDown;
                            stateFlow.getClass();
                            stateFlow.l(null, shutDown);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20:
                    ((t24) this.target).a((e21) obj);
                    return Unit.INSTANCE;
                case 21: {
                    w03 holder = (w03) this.target;
                    tg1 value = (tg1) obj;
                    value.getClass();
                    holder.h = value;
                    return Unit.INSTANCE;
                }
                case 22: {
                    mb4 predicate = ((lb4) this.target).m;
                    if (predicate != null) {
                        return predicate.d(obj);
                    }
                    return true;
                }
                case 23: {
                    jd4 scrollState = (jd4) this.target;
                    float delta = ((Float) obj).floatValue();
                    lk3 position = scrollState.a;
                    // Adds delta and the leftover fraction f to the current position, then clamps
                    // the sum between 0 and e.f(). Only the rounded whole part is written to
                    // position, and the rest is kept in f for the next call. For example, position
                    // 10, f 0.3, delta 1.4 and a maximum of 100 give 11.7, consumed 1.7, position
                    // 12 and f -0.3.
                    float absolute = position.f() + delta + scrollState.f;
                    float clamped = is6.d(absolute, 0.0f, scrollState.e.f());
                    boolean unclamped = absolute == clamped;
                    float consumed = clamped - position.f();
                    int rounded = Math.round(consumed);
                    position.g(position.f() + rounded);
                    scrollState.f = consumed - rounded;
                    // When clamping changed nothing, the full delta is reported; otherwise only
                    // the part that reached the bound is reported.
                    if (unclamped) {
                        return Float.valueOf(delta);
                    }
                    return Float.valueOf(consumed);
                }
                case 24: {
                    de4 owner = (de4) this.target;
                    yd3 offset = (yd3) obj;
                    return new yd3(owner.c(owner.k, offset.a, owner.j));
                }
                case 25: {
                    n53 bounds = (n53) this.target;
                    er3 change = (er3) obj;
                    // The change gets a() only when bounds.b accepts its c.
                    if (bounds.b(change.c)) {
                        change.a();
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    ItemLimits itemLimits = (ItemLimits) this.target;
                    // k is cleared only when the text reached through that chain is non-empty;
                    // this branch never sets it back to true.
                    if (((kf4) obj).f.a.a.l.length() > 0) {
                        itemLimits.k = false;
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    // Masks the indexed byte to 0..255 and formats it in lowercase hex before
                    // jc5.Q(2, ...); for example, byte -1 gives "ff" and 10 gives "a" before Q is
                    // applied.
                    byte b = ((byte[]) this.target)[((Integer) obj).intValue()];
                    gm6.c(16);
                    String string = Integer.toString(b & 255, 16);
                    string.getClass();
                    return jc5.Q(2, string);
                }
                case 28: {
                    NavigationTarget navigationTarget = (NavigationTarget) this.target;
                    oh4 semantics = (oh4) obj;
                    semantics.getClass();
                    mh4.d(semantics, "Navigate Signal Station, ".concat(navigationTarget.k));
                    return Unit.INSTANCE;
                }
                default: {
                    CellRecord cellRecord = (CellRecord) this.target;
                    EvidenceTag evidenceTag = (EvidenceTag) obj;
                    evidenceTag.getClass();
                    // Builds one CSV row of 18 cells from the record and the tag. A label that
                    // jc5.L rejects falls back to the tag's title, null numeric fields become empty
                    // strings, and the last cell joins cellRecord.citedIds with semicolons.
                    String[] columns = new String[18];
                    columns[0] = cellRecord.id;
                    columns[1] = cellRecord.deviceId;
                    columns[2] = evidenceTag.category;
                    columns[3] = evidenceTag.kind;
                    columns[4] = evidenceTag.origin;
                    String label = cellRecord.label;
                    if (jc5.L(label)) {
                        label = evidenceTag.title;
                    }
                    columns[5] = label;
                    columns[6] = evidenceTag.period;
                    columns[7] = String.valueOf(evidenceTag.numericValue);
                    columns[8] = evidenceTag.unit;
                    columns[9] = evidenceTag.status;
                    columns[10] = String.valueOf(evidenceTag.collectedAt);
                    Long fValue = evidenceTag.observedAt;
                    String fText = fValue != null ? String.valueOf(fValue.longValue()) : null;
                    if (fText == null) {
                        fText = "";
                    }
                    columns[11] = fText;
                    Long jValue = evidenceTag.fromTime;
                    String jText = jValue != null ? String.valueOf(jValue.longValue()) : null;
                    if (jText == null) {
                        jText = "";
                    }
                    columns[12] = jText;
                    Long kValue = evidenceTag.toTime;
                    String kText = kValue != null ? String.valueOf(kValue.longValue()) : null;
                    if (kText == null) {
                        kText = "";
                    }
                    columns[13] = kText;
                    columns[14] = evidenceTag.detail;
                    Integer qValue = evidenceTag.sampleCount;
                    String qText = qValue != null ? String.valueOf(qValue.intValue()) : null;
                    if (qText == null) {
                        qText = "";
                    }
                    columns[15] = qText;
                    Integer rValue = evidenceTag.accuracy;
                    String rText = rValue != null ? String.valueOf(rValue.intValue()) : null;
                    if (rText == null) {
                        rText = "";
                    }
                    columns[16] = rText;
                    columns[17] = w80.P(cellRecord.citedIds, ";", null, null, null, 62);
                    // Each cell goes through CsvEscaper.formatCell with a flag for the numeric
                    // positions; the cells are then joined with commas and the row ends with CRLF.
                    Iterable cells = x80.p(columns);
                    ArrayList arrayList = new ArrayList(x80.g(cells, 10));
                    Iterator iterator = cells.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            x80.v();
                            throw null;
                        }
                        // Columns 7, 10-13, 15 and 16 hold numbers.
                        arrayList.add(CsvEscaper.formatCell((String) iterator.next(), en.N(new Integer[]{7, 10, 11, 12, 13, 15, 16}).contains(Integer.valueOf(index))));
                        index = nextIndex;
                    }
                    return w80.P(arrayList, ",", null, null, null, 62).concat("\r\n");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
