/*
 * Packs many unrelated deferred actions into one Action class: a small integer kind picks the
 * branch of run(), and one untyped payload supplies that branch's input. run() casts the payload
 * to the type its kind expects. It then either performs a side effect and returns
 * UnitValue.INSTANCE, or computes and returns a value. Because both fields are final, an instance
 * always runs the same branch. A kind that does not match the payload's real type is not caught at
 * construction; it fails with ClassCastException only when run() is called.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import de.kempmobil.ktor.mqtt.ReasonCode;
import de.kempmobil.ktor.mqtt.packet.Disconnect;
import de.kempmobil.ktor.mqtt.packet.Packet;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation;
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;

import com.norveren.signalstation.SignalApplication;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class ActionRunner implements Action {
    public final int kind;
    public final Object payload;

    public ActionRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always fixes kind to 2, so run() returns the holder's current value; the long argument is
     * never read.
     */
    public ActionRunner(lz5 holder, long _unused) {
        this.kind = 2;
        this.payload = holder;
    }

    // The kind picks what is done with the captured payload.
    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                ((BaseAction) payload).perform();
                return UnitValue.INSTANCE;
            case 1:
                return ((Iterator) payload).next();
            case 2:
                // The double cast means only a StaticValueHolder (the static value holder) works here, since it is
                // the type exposing the value field; any other lz5 throws ClassCastException.
                return ((StaticValueHolder) (lz5) payload).a;
            case 3:
                return ArrayUtils.toList((Object[]) payload);
            case 4:
                return payload;
            case 5:
                return payload;
            case 6:
                return ((Iterable) payload).iterator();
            case 7:
                return ((TargetHandler) payload).open(":memory:");
            case 8:
                return ((Provider) payload).get();
            case 9:
                return new OrientationValue((Orientation) payload, 0.0F);
            case 10: {
                Context context = (Context) payload;
                // Builds a fixed preferences file name and places it in a datastore subdirectory
                // of the files directory; going through getApplicationContext makes any passed
                // Context, such as an Activity, resolve to the same path.
                String fileName = "pebblekit_android_app_picker".concat(".preferences_pb");
                File filesDir = context.getApplicationContext().getFilesDir();
                return new File(filesDir, "datastore/".concat(fileName));
            }
            case 11:
                ((CloseableResource) payload).close();
                return UnitValue.INSTANCE;
            case 12: {
                DatabaseConfig config = (DatabaseConfig) payload;
                // Each call creates a fresh ref whose database starts as null, so no two helpers
                // built here share a ref.
                DatabaseRef ref = new DatabaseRef();
                ref.database = null;
                SQLiteOpenHelper helper = new OpenHelper(config.context, config.name, ref, config.callback);
                // The write-ahead logging flag is applied before the helper is returned, so it is
                // set before any database is opened through it.
                helper.setWriteAheadLoggingEnabled(config.useWriteAheadLogging);
                return helper;
            }
            case 13:
                return (List) payload;
            case 14: {
                et1 connection = (et1) payload;
                try {
                    // An IOException is not rethrown; it is passed to connection.b (fail) with
                    // PROTOCOL_ERROR used for both codes, and the action still returns UnitValue.
                    connection.G.i(2, 0, false);
                } catch (IOException e) {
                    ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                    connection.b(code, code, e);
                }
                return UnitValue.INSTANCE;
            }
            case 15:
                return CoroutineScopeKt.CoroutineScope(((CoroutineScope) payload).getCoroutineContext());
            case 16: {
                // The target must be a View, since its Context is used to look up the input-method
                // service; any other target fails the cast.
                Object service = ((View) ((ViewInputHandler) payload).view).getContext().getSystemService("input_method");
                return (InputMethodManager) service;
            }
            case 17: {
                FocusState state = ((ReviewCoordinator) payload).state;
                // True when the state is inactive or already done, and false only while it is
                // active and unfinished.
                return !state.isActive() || state.isDone();
            }
            case 18: {
                Object content = ((ContentHolder) payload).content;
                // Content that is not a TypeOwner, including null content, yields null instead of
                // throwing.
                TypeOwner owner = content instanceof TypeOwner ? (TypeOwner) content : null;
                return owner != null ? owner.typeClass() : null;
            }
            case 19:
                return ((SnapshotSource) payload).snapshot().value;
            case 20:
                // Passing false creates a connection that is not a full editor for the holder's
                // view.
                return new BaseInputConnection(((ViewInputHandler) payload).view, false);
            case 21: {
                String[] types = {"*/*"};
                RegisteredLauncher launcher = ((PickerRequest) payload).picker.launcher;
                if (launcher != null) {
                    launcher.e(types);
                } else {
                    Errors.illegalState("Launcher has not been initialized");
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                Disconnect message = (Disconnect) (Packet) payload;
                String reason = MqttFivePacketsKt.getReasonText(message);
                ReasonCode code = message.getReason();
                // Example: code 130 with a null reasonString and description D gives "Received
                // DISCONNECT (130 D) from server, disconnecting..."; a non-null reason string
                // replaces the description.
                return new StringBuilder("Received DISCONNECT (")
                        .append(new StringBuilder().append(code.getCode()).append(' ')
                                .append(reason == null ? code.getName() : reason).toString())
                        .append(") from server, disconnecting...").toString();
            }
            case 23:
                return "Unexpected end of input: yet to parse ".concat(((NumberSpanParserOperation) payload).toString());
            case 24:
                return ((Input) payload).describe();
            case 25:
                return new BuiltItem(payload);
            case 26:
                return new Dp(MathHelpers.lerp(24.0F, 16.0F, ((FractionSource) payload).fraction()));
            case 27: {
                Lookup lookup = (Lookup) payload;
                return lookup.table.get(lookup.key);
            }
            case 28:
                return new AppContainer((SignalApplication) payload);
            // Every kind outside 0 through 28, negative ones included, lands here and treats the
            // payload as a PlainStringParserOperation, producing text such as "Unexpected end of
            // input: yet to parse 'abc'".
            default:
                return Checks.appendClosing(new StringBuilder("Unexpected end of input: yet to parse '"),
                        ((PlainStringParserOperation) payload).getString(), '\'');
        }
    }
}
