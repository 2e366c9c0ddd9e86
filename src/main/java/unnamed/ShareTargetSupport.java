/*
 * Holds shared comparator pairs and two kinds of helpers. addShareTargets fills a text-selection
 * menu with one item per resolved share target, and lowerOf and upperOf read a bound from a
 * resolved type. The pairs are the standard vector converters, made at class load: Float, Int,
 * Dp, DpOffset, Size, Offset, IntOffset, IntSize and Rect, in that order (see VectorLambda).
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public abstract class ShareTargetSupport implements KeyProvider {
    public static final VectorConverter nameComparator;
    public static final VectorConverter keyPair17;
    public static final VectorConverter keyPair19;
    public static final VectorConverter keyPair21;
    public static final VectorConverter keyPair23;
    public static final VectorConverter keyPair25;
    public static final VectorConverter keyPair27;
    public static final VectorConverter keyPriorityPair;
    public static final VectorConverter priorityPair;

    static {
        nameComparator = new VectorConverter(new VectorLambda(0), new VectorLambda(1));
        keyPair17 = new VectorConverter(new VectorLambda(2), new VectorLambda(3));
        keyPair19 = new VectorConverter(new VectorLambda(4), new VectorLambda(5));
        keyPair21 = new VectorConverter(new VectorLambda(6), new VectorLambda(7));
        keyPair23 = new VectorConverter(new VectorLambda(8), new VectorLambda(9));
        keyPair25 = new VectorConverter(new VectorLambda(10), new VectorLambda(11));
        keyPair27 = new VectorConverter(new VectorLambda(12), new VectorLambda(13));
        keyPriorityPair = new VectorConverter(new VectorLambda(14), new VectorLambda(15));
        priorityPair = new VectorConverter(new VectorLambda(16), new VectorLambda(17));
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

    public static final SimpleType lowerOf(KotlinType holder) {
        holder.getClass();
        UnwrappedType resolved = holder.unwrap();
        // A flexible type yields its lower bound and a SimpleType is its own bound; any other result
        // is reported and null is returned.
        if (resolved instanceof FlexibleType) {
            return ((FlexibleType) resolved).getLowerBound();
        }
        if (resolved instanceof SimpleType) {
            return (SimpleType) resolved;
        }
        ErrorReporter.report();
        return null;
    }

    public static final SimpleType upperOf(KotlinType holder) {
        holder.getClass();
        UnwrappedType resolved = holder.unwrap();
        // Same as lowerOf but takes the upper bound, so a SimpleType is returned by both.
        if (resolved instanceof FlexibleType) {
            return ((FlexibleType) resolved).getUpperBound();
        }
        if (resolved instanceof SimpleType) {
            return (SimpleType) resolved;
        }
        ErrorReporter.report();
        return null;
    }
}
