/*
 * Function reference object whose invoke does one of two fixed jobs, chosen by the constructor
 * used. The three Object fields hold that job's arguments. The first constructor forwards to
 * SessionFlow.resolveResult. The second copies report text to the system clipboard: any span styles
 * are carried along as encoded Annotation spans, and the given MutableState is then set to a
 * confirmation message.
 */
package unnamed;

import kotlin.Unit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public final class LocalFunctionReference extends FunctionReferenceImpl implements Action {
    /**
     * Set by the constructor, 0 or 1; invoke treats any value other than 0 as the clipboard job.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LocalFunctionReference(SessionFlow sessionFlow, NodeCoordinator session, Provider provider) {
        // The owner class, name and signature passed up describe the referenced function; they are
        // not used by invoke.
        super(0, LocalFunctionOwner.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.kind = 0;
        this.first = sessionFlow;
        this.second = session;
        this.third = provider;
    }

    public LocalFunctionReference(ComposeClipboard clipboard, String str, MutableState mutableState) {
        super(0, LocalFunctionOwner.class, "copy", "SignalReportableAnswer$copy(Landroidx/compose/ui/platform/ClipboardManager;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 1;
        this.first = clipboard;
        this.second = str;
        this.third = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SessionFlow.resolveResult((SessionFlow) this.first, (NodeCoordinator) this.second, (Provider) this.third);
            default:
                ComposeClipboard clipboard = (ComposeClipboard) this.first;
                String text = (String) this.second;
                MutableState status = (MutableState) this.third;
                vj plainText = new vj(text);
                ClipboardManager manager = ((AndroidClipboard) clipboard).getManager();
                // A null spanStyles list is replaced by the empty list, so text without styles
                // goes straight to a plain clip.
                List ranges = Collections2.INSTANCE;
                ArrayList spanStyles = plainText.spanStyles;
                boolean empty = (spanStyles == null ? ranges : spanStyles).isEmpty();
                CharSequence clipText = plainText.l;
                if (!empty) {
                    // Each span style is serialized into an annotation so the styling survives the clipboard
                    SpannableString string = new SpannableString(clipText);
                    // The encoder's parcel is replaced for every span, so each annotation carries
                    // only that span's fields.
                    SpanEncoder encoder = new SpanEncoder(1);
                    encoder.parcel = Parcel.obtain();
                    if (spanStyles != null) {
                        ranges = spanStyles;
                    }
                    int size = ranges.size();
                    // Each span gets its own Annotation over its start and end, so overlapping
                    // styles stay separate entries.
                    for (int i = 0; i < size; i++) {
                        uj range = (uj) ranges.get(i);
                        f95 style = (f95) range.a;
                        int start = range.b;
                        int end = range.c;
                        encoder.parcel.recycle();
                        encoder.parcel = Parcel.obtain();
                        tl5 foreground = style.a;
                        long background = style.background;
                        long letterSpacing = style.letterSpacing;
                        long fontSize = style.fontSize;
                        long color = foreground.b();
                        long unspecifiedColor = Colors.UNSPECIFIED;
                        // Every optional field is written only when set and is preceded by its own
                        // tag byte, so a reader can tell which fields follow. Unspecified colors
                        // and text units, and null objects, are left out completely.
                        if (!ColorValues.isSame(color, unspecifiedColor)) {
                            encoder.writeByte((byte) 1);
                            encoder.writeColor(style.a.b());
                        }
                        long unspecifiedUnit = TextUnitValue.Unspecified;
                        if (!TextUnitValue.equalsPacked(fontSize, unspecifiedUnit)) {
                            encoder.writeByte((byte) 2);
                            encoder.writeTextUnit(fontSize);
                        }
                        FontWeight fontWeight = (FontWeight) style.fontWeight;
                        if (fontWeight != null) {
                            encoder.writeByte((byte) 3);
                            encoder.parcel.writeInt(fontWeight.weight);
                        }
                        PaintHolder fontStyle = (PaintHolder) style.fontStyle;
                        if (fontStyle != null) {
                            int value = fontStyle.style;
                            encoder.writeByte((byte) 4);
                            encoder.writeByte(value == 1 ? (byte) 1 : (byte) 0);
                        }
                        FontSynthesisValue fontSynthesis = (FontSynthesisValue) style.fontSynthesis;
                        if (fontSynthesis != null) {
                            int value = fontSynthesis.value;
                            encoder.writeByte((byte) 5);
                            int synthesis;
                            // Maps the synthesis value to a byte: 0 gives 0, 65535 gives 1, 1
                            // gives 2, 2 gives 3, and anything else also gives 0.
                            if (value == 0) {
                                synthesis = 0;
                            } else if (value == 65535) {
                                synthesis = 1;
                            } else if (value == 1) {
                                synthesis = 2;
                            } else if (value == 2) {
                                synthesis = 3;
                            } else {
                                synthesis = 0;
                            }
                            encoder.writeByte((byte) synthesis);
                        }
                        String featureSettings = style.fontFeatureSettings;
                        if (featureSettings != null) {
                            encoder.writeByte((byte) 6);
                            encoder.parcel.writeString(featureSettings);
                        }
                        if (!TextUnitValue.equalsPacked(letterSpacing, unspecifiedUnit)) {
                            encoder.writeByte((byte) 7);
                            encoder.writeTextUnit(letterSpacing);
                        }
                        BaselineShiftValue baselineShift = (BaselineShiftValue) style.baselineShift;
                        if (baselineShift != null) {
                            float multiplier = baselineShift.multiplier;
                            encoder.writeByte((byte) 8);
                            encoder.writeFloat(multiplier);
                        }
                        GeometricTransform transform = (GeometricTransform) style.textGeometricTransform;
                        if (transform != null) {
                            encoder.writeByte((byte) 9);
                            encoder.writeFloat(transform.scaleX);
                            encoder.writeFloat(transform.skewX);
                        }
                        if (!ColorValues.isSame(background, unspecifiedColor)) {
                            encoder.writeByte((byte) 10);
                            encoder.writeColor(background);
                        }
                        lj4 decoration = style.n;
                        if (decoration != null) {
                            encoder.writeByte((byte) 11);
                            encoder.parcel.writeInt(decoration.mask);
                        }
                        ik5 shadow = style.m;
                        if (shadow != null) {
                            encoder.writeByte((byte) 12);
                            encoder.writeColor(shadow.color);
                            long offset = shadow.offset;
                            // The offset packs two float bit patterns in one long: the high 32
                            // bits are written first, then the low 32 bits. For example,
                            // 0x3F80000040000000 writes 1.0 and then 2.0.
                            encoder.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                            encoder.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            encoder.writeFloat(shadow.blurRadius);
                        }
                        // The parcel's bytes are Base64-encoded so the span can travel as the
                        // annotation's string value.
                        string.setSpan(new Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(encoder.parcel.marshall(), 0)), start, end, 33);
                    }
                    clipText = string;
                }
                // The clip is set before the status message, so the message appears only after
                // setPrimaryClip returns without throwing.
                manager.setPrimaryClip(ClipData.newPlainText("plain text", clipText));
                status.setValue("Report copied.");
                return Unit.INSTANCE;
        }
    }
}
