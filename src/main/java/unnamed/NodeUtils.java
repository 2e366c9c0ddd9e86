/*
 * Unrelated static helpers: walking descriptor parents, resolving a class id through builtin
 * scopes, building a clipped scroll modifier chain, remembering a scroll state in a composer, and
 * testing for an Android-namespace XML attribute. Abstract hooks let subclasses handle single
 * members and pairs of members.
 */
package unnamed;

import java.util.Collection;

import org.xmlpull.v1.XmlPullParser;

public abstract class NodeUtils {

    // Walks up to the declaration that sits directly under a top-level container.
    public static final ClassifierDescriptor findNearestParent(DeclarationDescriptor n) {
        final DeclarationDescriptor parent = n.getParent();
        if (parent == null) {
            return null;
        }
        // If n is itself a TopLevelContainer, the result is null; if the grandparent is one, the
        // parent is returned when it is a ClassifierDescriptor and null otherwise; in every other
        // case the walk repeats from the parent.
        return n instanceof TopLevelContainer ? null : (parent.getParent() instanceof TopLevelContainer ? (parent instanceof ClassifierDescriptor ? (ClassifierDescriptor) parent : null) : findNearestParent(parent));
    }

    public static boolean hasAndroidAttribute(XmlPullParser parser, String attrName)
    {
            // XmlPullParser returns null for an attribute that is not present, so the result is
            // false when the attribute is absent.
            return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    public static Modifier2 createHorizontalLayout(final ScrollPosition state) {
        final DialogColors base = DialogColors.INSTANCE;
        // Horizontal case: the isVertical argument is false and the base is DialogColors.INSTANCE.
        return createOrientedLayout(base, state, false);
    }

    public static final ScrollPosition obtainState(Composer composer) {
        ScrollPosition state;
        Object[] inputs = new Object[0];
        boolean changed = composer.changed(0);
        Object factory = composer.rememberedValue();
        // The factory is rebuilt when composer.changed(0) reports a change or when the slot still
        // holds the empty marker; otherwise the remembered factory is reused.
        if (changed || factory == Composer.Companion.Empty) {
            factory = new ModuleSupplier(28);
            composer.updateRememberedValue(factory);
        }
        // The inputs array is empty, and ScrollPosition.SAVER decides how the state is saved and
        // restored.
        state = (ScrollPosition) SaveableState.remember(inputs, ScrollPosition.SAVER, (Action) factory, composer, 0);
        return state;
    }

    public static final ClassDescriptor3 resolveFromBuiltins(final ModuleContext module, final ClassIdentifier clsName) {
        final NameUtils name = clsName.relativeName;
        // A root name has no short name to look up, so the recursion stops here with null.
        if (name.isRoot()) {
            return null;
        } else {
            final PackageScope scope = module.getPackage(clsName.getOuterId()).scope;
            final NameSegment shortName = name.shortName();
            // First the short name is looked up directly in the package scope that getOuterId
            // returns.
            final ClassifierDescriptor found = scope.resolveFirst(shortName, Origin.FROM_BUILTINS);
            ClassDescriptor3 result = found instanceof ClassDescriptor3 ? (ClassDescriptor3) found : null;
            if (result != null) {
                return result;
            } else {
                // If that fails, the outer id is resolved recursively and the short name is looked
                // up inside its member scope. For a nested A.B, B is found within A.
                result = resolveFromBuiltins(module, clsName.getOuterId());
                ClassifierDescriptor nested = null;
                if (result != null) {
                    final MemberScope memberScope = result.getMemberScope();
                    nested = null;
                    if (memberScope != null) {
                        nested = memberScope.resolveFirst(name.shortName(), Origin.FROM_BUILTINS);
                    }
                }
                ClassDescriptor3 nestedClass = null;
                if (nested instanceof ClassDescriptor3) {
                    nestedClass = (ClassDescriptor3) nested;
                }
                return nestedClass;
            }
        }
    }

    public static Modifier2 createOrientedLayout(final Modifier2 arrangement, final ScrollPosition flags, final boolean isVertical) {
        Orientation vertical = Orientation.Vertical;
        Orientation orientation;
        if (isVertical) {
            orientation = vertical;
        } else {
            orientation = Orientation.Horizontal;
        }
        final InteractionTracker interactionSource = flags.interactionSource;
        final DialogColors base = DialogColors.INSTANCE;
        // The clip direction follows the orientation, and the gesture and layout elements are
        // appended after it in that order.
        return arrangement.then(orientation == vertical ? ScrollClipping.clip(base, ClipDirection.VERTICAL) : ScrollClipping.clip(base, ClipDirection.HORIZONTAL))
                .then(new ScrollGestureElement(null, null, interactionSource, orientation, flags, true, true))
                .then(new ScrollLayoutElement(flags, isVertical));
    }

    public abstract void handleMember(MemberDescriptor member);

    public abstract void handleMemberPair(MemberDescriptor first, MemberDescriptor second);

    /**
     * The collection is handed unchanged to setRelatedMembers.
     */
    public void assignMembers(MemberDescriptor member, Collection collection) {
        member.setRelatedMembers(collection);
    }

    /** obtainState under the name a settings form calls it by. */
    public static ScrollPosition rememberScrollPosition(Composer composer) {
        return obtainState(composer);
    }

    /** createOrientedLayout under the name a settings form calls it by. */
    public static Modifier2 scrollable(Modifier2 base, ScrollPosition state, boolean isVertical) {
        return createOrientedLayout(base, state, isVertical);
    }

    /** The column measure policy for the arrangement, remembered in the composer (Columns.columnPolicy). */
    public static ColumnMeasurePolicy remember(Arrangement arrangement, Composer composer, int changed) {
        return Columns.columnPolicy(arrangement, composer, changed);
    }
}
