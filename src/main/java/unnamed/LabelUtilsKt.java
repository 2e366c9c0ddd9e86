/*
 * Gathers five unrelated helpers: a composable that draws one text inside its own group, the
 * notice of a saved on-device answer provider, a lookup
 * that turns a type parameter's class into a resolved container, and two writers that push text or
 * a whole byte array into an OutputBuffer. The static block builds defaultSpec once, when the
 * class loads.
 */
package unnamed;

import android.content.Context;

import com.norveren.signalstation.SignalApplication;

public abstract class LabelUtilsKt {
    public static final ComposableLambdaImpl defaultSpec;
    
    static {
        ComposeScreenLambda obj = new ComposeScreenLambda(25);
        defaultSpec = new ComposableLambdaImpl(1605898182, false, obj);
    }

    /**
     * The notice of a saved on-device provider in the answer settings: for Gemma its model file's
     * part (LocalModelSection: status, download, import), for Gemini Nano that Android's system
     * model answers.
     */
    public static void localProviderNotice(String provider, Composer composer, int changed) {
        if ("local-gemma".equals(provider)) {
            Context context = (Context) composer.consume(Locals.context);
            LocalModelSection.show(composer, ((SignalApplication) context.getApplicationContext()).signalRepository());
        } else {
            PanelKit.caption(composer, ScreenPanelsKt.providerLabel(provider) + " answers through Android's system model on this phone.");
        }
    }

    public static final void TextLabel(final String text, ComposerState composer, final int changed) {
        composer.startGroup(819971238);
        // 4 marks the text as changed and 2 as unchanged. With changed 0 and unchanged text, i is
        // 2, so (i & 3) != 2 is false.
        int i = changed | (composer.hasChanged(text) ? 4 : 2);
        if (composer.shouldCompose(i & 1, (i & 3) != 2)) {
            LabelText.draw(text, composer, i & 14);
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scopeUpdate = composer.endGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateBlock = new ScreenLambda(text, changed, 10);
    }

    public static final ResolvedContainer resolveContainer(TypeParameterRef theClass) {
        Class javaClass = ReflectionUtils.toJavaClass(theClass);
        ResolvedContainer container = (ResolvedContainer) (javaClass != null ? ContainerLookup.shared.lookup(javaClass) : null);
        if (container != null) {
            return container;
        }
        Assert.raise("Type parameter container is not resolved: ", theClass.getDeclaringContainer());
        return (ResolvedContainer)null;
    }

    public static void writeText(OutputBuffer output, CharSequence text) {
        CharSequence param2 = text;
        int param3 = param2.length();
        TextEncoding.encodeInto(output, param2, param3, 8);
    }

    public static void writeBytes(OutputBuffer output, byte[] bytes) {
        int len = bytes.length;
        output.write(bytes, 0, len);
    }
}
