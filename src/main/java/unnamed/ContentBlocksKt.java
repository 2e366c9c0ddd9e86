/*
 * Holds three composition and encoding helpers. Container emits one reusable layout node and
 * pushes its modifier, context and key hash into it. encodeToBytes turns a range of characters
 * into bytes with a given encoder's charset. Render compares each argument with the previous pass,
 * reuses or rebuilds remembered derived text, callbacks, a coroutine scope and a layout, then
 * draws a vertical container and registers itself to be rerun with the same arguments.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class ContentBlocksKt {

    public static final ColorRole outlineVariantColor = ColorRole.OutlineVariant;
    public static final float defaultAlpha = 1.0f;

    /**
     * Must run inside composition: the node is opened by startReusableNode and closed by
     * endGroup(true), so every value set in between lands on that node.
     */
    public static final void Container(Composer composer, Modifier2 modifier) {
        Placeholder placeholder = Placeholder.INSTANCE;
        int hash = Long.hashCode(composer.compoundKeyHash);
        Modifier2 finalModifier = ModifierMaterializer.materialize(composer, modifier);
        CompositionContext context = composer.getCurrentCompositionContext();
        CompositionKey key = LocalProviders.nodeKey;
        composer.startReusableNode();
        // A node is created only while the composer is inserting new content; on recomposition the
        // existing node is reused and only the setters below apply.
        if (composer.inserting) {
            composer.createNode(key);
        } else {
            composer.useNode();
        }
        ProvidedValues.set(LocalProviders.setRoot, composer, placeholder);
        ProvidedValues.set(LocalProviders.setContext, composer, context);
        ProvidedValues.setDefault(composer, LocalProviders.setBlank);
        ProvidedValues.set(LocalProviders.setModifier, composer, finalModifier);
        ProvidedValues.set(LocalProviders.setCompositeHash, composer, hash);
        composer.endGroup(true);
    }


    /**
     * Encodes seq from start inclusive to end exclusive; bounds outside 0 to length fail with an
     * index exception from substring or CharBuffer.wrap.
     */
    public static final byte[] encodeToBytes(CharsetEncoder encoder, CharSequence seq, int start, int end) {
        try {
            // String input never touches the encoder itself: getBytes(Charset) always substitutes
            // replacement bytes for unmappable characters, whereas the encoder path below follows
            // the encoder's own error actions and may throw CharacterCodingException.
            if (seq instanceof String) {
                if (start == 0) {
                    String s = (String) seq;
                    // Only a full-range String skips the substring copy; for "abc" with start 0
                    // and end 3 the bytes come straight from the string.
                    if (end == s.length()) {
                        return s.getBytes(encoder.charset());
                    }
                }
                return ((String) seq).substring(start, end).getBytes(encoder.charset());
            }
            final ByteBuffer bb = encoder.encode(CharBuffer.wrap(seq, start, end));
            byte[] bytes = null;
            // Reuse the backing array only when it holds exactly the encoded bytes
            if (bb.hasArray() && bb.arrayOffset() == 0) {
                byte[] array = bb.array();
                // With offset 0, equal length and remaining mean the position is 0 and the limit
                // is the array's end, so no stray bytes slip in; a 10-byte array holding 7 encoded
                // bytes is instead copied into a new 7-byte array.
                if (array.length == bb.remaining()) {
                    bytes = array;
                }
            }
            if (bytes == null) {
                byte[] copy = new byte[bb.remaining()];
                bb.get(copy);
                return copy;
            }
            return bytes;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so the original throwable, checked or not,
            // leaves this method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final void Render(final Modifier2 modifier, final ContentState content,
                                    final Spacing spacing, final ContentPadding padding,
                                    final Shape shape,
                                    final boolean blocked,
                                    final TextStyle text,
                                    final AlignmentValue colors,
                                    final Typography typography,
                                    final Callback2 callback2,
                                    Composer $composer, final int i,
                                    final int i2) {
        $composer.startRestartGroup(708740370);
        // Change-tracking flags for each parameter
        int i3 = (i & 6) == 0 ? (($composer.changed(modifier) ? 4 : 2) | i) : i;
        if ((i & 48) == 0) {
            i3 |= $composer.changed(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= ((i & 512) == 0 ? $composer.changed(spacing) : $composer.changedInstance(spacing)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= $composer.changed(padding) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= $composer.changedBoolean(false) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= $composer.changedBoolean(true) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= $composer.changed(shape) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i3 |= $composer.changedBoolean(blocked) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i3 |= $composer.changed(text) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i3 |=  $composer.changed(colors) ? 536870912 : 268435456;
        }
        // i4 holds the same flags for typography at mask 6 and callback2 at mask 48, taken from
        // i2.
        int i4 = (i2 & 6) == 0 ? i2 | ($composer.changed(typography) ? 4 : 2) : i2;
        if ((i2 & 48) == 0) {
            i4 |= $composer.changedInstance(callback2) ? 32 : 16;
        }
        // The body is skipped only when bit 0 is clear and every slot reads exactly 2: the mask
        // keeps bit 0 plus the middle bit of each slot, so any slot at 4 or 0 clears a bit and
        // breaks the match with 306783378.
        if ($composer.shouldExecute(i3 & 1, (i3 & 306783379) != 306783378 || (i4 & 19) != 18)) {
            $composer.startDefaults();
            if ((i & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            int i10 = i3 >> 3;
            int i11 = i10 & 14;
            int i12 = i11 | (i4 & 112);
            // The reader is built on the holder from rememberUpdated rather than on callback2, and
            // the rebuild test below checks only content's bits, so a new callback alone never
            // rebuilds the remembered chain.
            MutableValue updatedCallback = StateHelpers.rememberUpdated(callback2, $composer);
            // Content's slot decides: 4 gives (4^6)=2, not above 4, but (4&6)==4, so changed; 2
            // gives 4 and 2, so unchanged without a composer call; 0 gives 6, above 4, so the
            // composer is asked.
            boolean changed = (((i12 & 14) ^ 6) > 4 && $composer.changed(content)) || (i12 & 6) == 4;
            Object rememberedValue = $composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (changed || rememberedValue == empty) {
                c85 policy = StructuralPolicy.INSTANCE;
                StateReader reader = new StateReader(updatedCallback, 4);
                ReflectionFactory reflection = Reflection.factory;
                Class<DerivedValue> cellClass = DerivedValue.class;
                DerivedValue derived = new DerivedValue(reader, policy);
                ContentLambda lambda = new ContentLambda(18, derived, content);
                DerivedValue derivedText = new DerivedValue(lambda, policy);
                rememberedValue = new PropertyReference(derivedText, cellClass,
                        "value", "getValue()Ljava/lang/Object;", 0);
                $composer.updateRememberedValue(rememberedValue);
            }
            rk5 a11yText = (rk5) rememberedValue;
            int i14 = i11 | ((i3 >> 9) & 112);
            boolean changed2 = ((((i14 & 14) ^ 6) > 4 && $composer.changed(content)) || (i14 & 6) == 4)
                    | ((((i14 & 112) ^ 48) > 32 && $composer.changedBoolean(false)) || (i14 & 48) == 32);
            Object rememberedValue2 = $composer.rememberedValue();
            if ((changed2 || rememberedValue2 == empty)) {
                rememberedValue2 = new ContentCallbacks(content);
                $composer.updateRememberedValue(rememberedValue2);
            }
            ContentCallbacks callbacks = (ContentCallbacks) rememberedValue2;
            Object obj2 = $composer.rememberedValue();
            // The coroutine scope is created once, on first composition, and is never replaced.
            if (obj2 == empty) {
                obj2 =  Effects.rememberCoroutineScope($composer);
                $composer.updateRememberedValue(obj2);
            }
            CoroutineScope rememberCoroutineScope = (CoroutineScope) obj2;
            Density density = (Density) $composer.consume(SizeKey.density);
            AiCoreDisconnectHandler adapter = ((Boolean) $composer
                    .consume(SizeKey.enabled)).booleanValue() ? null : AiCoreDisconnectHandler.INSTANCE;
            // i13 repacks flags for the layout check: content through slot 5 stay in place,
            // typography moves from i4's mask 6 to 1572864 by the shift of 18, and colors moves
            // from 805306368 to 12582912 by the shift of 6.
            int i13 = (i3 & 524272) | ((i4 << 18) & 3670016) | ((i3 >> 6) & 29360128);
            boolean contentChanged = (((i13 & 112) ^ 48) > 32 && $composer.changed(content)) || (i13 & 48) == 32;
            // The plain | evaluates every changed() call on every pass instead of stopping at the
            // first true one.
            boolean changed3 = ((((i13 & 896) ^ 384) > 256 && $composer.changed(spacing)) || (i13 & 384) == 256)
                    | contentChanged
                    | ((((i13 & 7168) ^ 3072) > 2048 && $composer.changed(padding)) || (i13 & 3072) == 2048)
                    | ((((57344 & i13) ^ 24576) > 16384 && $composer.changedBoolean(false)) || (i13 & 24576) == 16384)
                    | ((((458752 & i13) ^ 196608) > 131072 && $composer.changedBoolean(true)) || (i13 & 196608) == 131072)
                    | ((((i13 & 3670016) ^ 1572864) > 1048576 && $composer.changed(typography)) || (i13 & 1572864) == 1048576);
            boolean changed4 = ((((i13 & 29360128) ^ 12582912) > 8388608 && $composer.changed(colors)) || (i13 & 12582912) == 8388608)
                    | changed3
                    | $composer.changed(density);
            Object rememberedValue3 = $composer.rememberedValue();
            if (changed4 || rememberedValue3 == empty) {
                rememberedValue3 = new ContentLayout(content, padding, a11yText, spacing, colors, typography, rememberCoroutineScope, density, adapter);
                $composer.updateRememberedValue(rememberedValue3);
            }
            ContentLayout assistContentLayout = (ContentLayout) rememberedValue3;
            Modifier2 orientationModifier;
            // Each branch opens a group with its own key; only the blocked branch remembers a
            // ContentModel and adds a vertical data-source modifier.
            if (blocked) {
                $composer.startReplaceableGroup(27281635);
                boolean changed5 = ((i11 ^ 6) > 4 && $composer.changed(content)) || (i10 & 6) == 4;
                Object rememberedValue4 = $composer.rememberedValue();
                if (changed5 || rememberedValue4 == empty) {
                    rememberedValue4 =  new ContentModel(content);
                    $composer.updateRememberedValue(rememberedValue4);
                }
                orientationModifier = ProvidersKt.createDataSource((ContentModel) rememberedValue4,content.items,Orientation.Vertical);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(27577840);
                $composer.endGroup(false);
                orientationModifier = EmptyModifier.INSTANCE;
            }
            // The modifier chain runs caller modifier, content.left, content.decoration, the
            // container, the orientation modifier, then content.extra's value, and the result is
            // wrapped by Modifiers.withPadding before rendering.
            RenderHelpers.render(a11yText,
                    Modifiers.withPadding( Containers.create(
                                    modifier.then(content.left).then(content.decoration),
                                    a11yText, callbacks,
                                    Orientation.Vertical,
                                            blocked
                                    )
                                    .then(orientationModifier).then((Modifier2) content.extra.value)
                                    , content, Orientation.Vertical
                                    , text, blocked
                                    , shape, content
                                    .flag
                    ),

                    content.dismiss
                    , assistContentLayout
                    , $composer
                    , 0
            );
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        // When the composer returns a restart scope, its block captures every argument plus the
        // original i and i2 so this call can be rerun by itself.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentRestart(
                    modifier, content, spacing, padding, shape, blocked, text,
                    colors,
                    typography, callback2, i, i2);
        }
    }
}
