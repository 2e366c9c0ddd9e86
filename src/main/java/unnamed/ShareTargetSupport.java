/*
 * Holds shared comparator pairs and two kinds of helpers. addShareTargets fills a text-selection
 * menu with one item per resolved share target, and lowerOf and upperOf read a bound from a
 * resolved type. The comparator pairs are fixed at class load from KeyComparator codes 16 to 29
 * and Priority codes 0 to 3.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public abstract class ShareTargetSupport implements KeyProvider {
    public static final ComparatorPair nameComparator;
    public static final ComparatorPair keyPair17;
    public static final ComparatorPair keyPair19;
    public static final ComparatorPair keyPair21;
    public static final ComparatorPair keyPair23;
    public static final ComparatorPair keyPair25;
    public static final ComparatorPair keyPair27;
    public static final ComparatorPair keyPriorityPair;
    public static final ComparatorPair priorityPair;

    static {
        nameComparator = new ComparatorPair(new KeyComparator(16), new Priority(3));
        keyPair17 = new ComparatorPair(new KeyComparator(17), new KeyComparator(18));
        keyPair19 = new ComparatorPair(new KeyComparator(19), new KeyComparator(20));
        keyPair21 = new ComparatorPair(new KeyComparator(21), new KeyComparator(22));
        keyPair23 = new ComparatorPair(new KeyComparator(23), new KeyComparator(24));
        keyPair25 = new ComparatorPair(new KeyComparator(25), new KeyComparator(26));
        keyPair27 = new ComparatorPair(new KeyComparator(27), new KeyComparator(28));
        keyPriorityPair = new ComparatorPair(new KeyComparator(29), new Priority(0));
        priorityPair = new ComparatorPair(new Priority(1), new Priority(2));
    }

    public static final void addShareTargets(MenuBuilder menu, Context context, boolean editable, CharSequence text, long selection) {
        // Targets are added only when the selection is not collapsed and the text is non-empty; an
        // empty resolver result adds nothing, not even dividers.
        if (!TextRange.isCollapsed(selection) && text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List targets = (List) ShareTargets.resolver.invoke(context);
            if (!targets.isEmpty()) {
                menu.addDivider();
                int size = targets.size();
                // Each item id is the target's list position, so ids run from 0 to size minus one,
                // and the label comes from the package manager. Each ShareAction captures the text
                // and selection passed in.
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = (ResolveInfo) targets.get(i);
                    ItemId itemId = new ItemId(i);
                    String label = info.loadLabel(packageManager).toString();
                    ShareAction action = new ShareAction(context, info, editable, text, selection);
                    ShareMenuItem item = new ShareMenuItem(itemId, label, 0, action);
                    menu.items.add(item);
                }
                menu.addDivider();
            }
        }
    }

    public static final PlainType lowerOf(TypeHolder holder) {
        holder.getClass();
        ResolvedType resolved = holder.resolve();
        // A BoundedType yields its lower bound and a PlainType is its own bound; any other result
        // is reported and null is returned.
        if (resolved instanceof BoundedType) {
            return ((BoundedType) resolved).lower;
        }
        if (resolved instanceof PlainType) {
            return (PlainType) resolved;
        }
        ErrorReporter.report();
        return null;
    }

    public static final PlainType upperOf(TypeHolder holder) {
        holder.getClass();
        ResolvedType resolved = holder.resolve();
        // Same as lowerOf but takes the upper bound, so a PlainType is returned by both.
        if (resolved instanceof BoundedType) {
            return ((BoundedType) resolved).upper;
        }
        if (resolved instanceof PlainType) {
            return (PlainType) resolved;
        }
        ErrorReporter.report();
        return null;
    }
}
