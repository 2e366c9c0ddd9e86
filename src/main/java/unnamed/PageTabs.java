/*
 * The wide layout's tab bar: the pages that have a tab (tabPages, in order) as buttons, the one
 * shown filled, and a menu button that opens the settings. While the tabs are locked (a detail,
 * the field test or a page without a tab is open) a back button comes first and the tabs are
 * disabled.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageTabs {
    public static final List<Page> tabPages = CollectionUtils2.listOf(new Page[]{Page.Today, Page.Conversation, Page.History, Page.Home});

    private PageTabs() {
    }

    /** The tab's label. */
    public static String label(Page page) {
        switch (page) {
            case Today:
                return "Today";
            case Conversation:
                return "Ask";
            case History:
                return "History";
            default:
                return "Home";
        }
    }

    public static void tabBar(Page current, boolean locked, Object onBack, Function1 onSelect, Object onMenu, Composer composer, int changed) {
        Modifier2 modifier = ModifierChain.padding(ModifierChain.fillMaxWidth(Modifier.Companion), 16f, 8f, 0);
        PanelKit.row(composer, modifier, 8f, row -> {
            row.startReplaceGroup(locked ? 1 : 0);
            if (locked) {
                IconButtons.iconButton(onBack, null, true, null, null, null, SharedLambdas.backIcon, row, 0, 0);
            }
            row.endReplaceGroup();
            Logos.appMark(row, 0);
            for (Page page : tabPages) {
                row.startReplaceGroup(page.ordinal());
                tab(row, page, page == current, !locked, onSelect);
                row.endReplaceGroup();
            }
            IconButtons.iconButton(onMenu, null, true, null, null, null, SharedLambdas.menuIcon, row, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /** One tab: filled when selected; a tap opens its page. */
    static void tab(Composer composer, Page page, boolean selected, boolean enabled, Function1 onSelect) {
        kotlin.jvm.functions.Function0<Object> open = () -> onSelect.invoke(page);
        if (selected) {
            PanelKit.button(composer, label(page), open, enabled);
        } else {
            IconButtons.textButton(open, null, enabled, null, null, null, new TextSlot(label(page), null), composer, 0, 2);
        }
    }
}
