/*
 * The about page of the settings: the app's version, its licence, notices, privacy, source code and
 * download links, and the contact address (links open through the host's UriOpener); an about/<path>
 * route shows that bundled document (AppInfo.readDocument). local is the AppInfo the page reads,
 * provided by ScreenPanelsKt.SettingsProvider.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AboutScreens {
    public static final CompositionLocal local = new CompositionLocal((Function0<Object>) () -> {
        throw new IllegalStateException("CompositionLocal app info not present");
    });

    private static final ComposableLambdaImpl BACK_TO_ABOUT = new ComposableLambdaImpl(-1519462512, false, new ComposeScreenLambda(11));

    private AboutScreens() {
    }

    public static void AboutPage(String route, String version, Function1 onNavigate, Composer composer, int changed) {
        AppInfo info = (AppInfo) composer.consume(local);
        UriOpener opener = (UriOpener) composer.consume(Locals.uriHandler);
        Navigator navigator = (Navigator) composer.consume(ProgressBarKey.local);
        composer.startReplaceGroup(route.hashCode());
        if (route.startsWith("about/")) {
            String path = route.substring("about/".length());
            PanelKit.page(composer, c -> {
                // The licence is titled by the first commit's "License" heading (ComposeScreenLambda kind 16).
                if (path.equals("LICENSE")) {
                    new ComposeScreenLambda(16).invoke(new ColumnScope((Density) c.consume(Locals.density)), c, 0);
                } else {
                    ScreenPanelsKt.SectionHeading(path, c, 6);
                }
                // The document is read from the assets once per route, not on every pass.
                Object text = c.rememberedValue();
                if (text == Composer.Companion.Empty) {
                    text = info.readDocument(path);
                    c.updateRememberedValue(text);
                }
                PanelKit.text(c, (String) text, null);
                // The first commit's "Back to About" (kind 11) does what back does here.
                IconButtons.textButton(new BackAction(navigator, 3), null, true, null, null, null, BACK_TO_ABOUT, c, 0, 6);
                return Unit.INSTANCE;
            });
            composer.endReplaceGroup();
            return;
        }
        PanelKit.page(composer, c -> {
            ScreenPanelsKt.SectionHeading("About Signal Station", c, 6);
            PanelKit.caption(c, TextChecks.isBlank(version) ? "Version unknown" : "Version " + version);
            // The first commit's about links (ScreenContentLambda2 kind 0): the licence, notices and privacy buttons open
            // their about/<document> route, Source code and Download page and guide open the app's links.
            new ScreenContentLambda2(new StateAction(new StateHolder(navigator), 0), opener, info, 0).invoke(null, c, 0);
            PanelKit.textButton(c, "Contact " + info.contactEmail, (Function0<Object>) () -> opener.openUri("mailto:" + info.contactEmail));
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
