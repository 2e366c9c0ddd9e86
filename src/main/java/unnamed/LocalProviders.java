/*
 * Provides composition locals to content: provide runs content inside a restart group and a
 * provider group whose locals are those above plus the provided values. When the provided values
 * change, everything inside runs again. It also holds what layout composables hand the composer
 * for their LayoutNode: the node factory (a CompositionKey) and the setters that write the
 * measure policy, the composition locals, the compound key hash and the modifier into the node,
 * each under the several names the callers use, and the update hook run on every pass.
 */
package unnamed;

public class LocalProviders {
    /** Makes a new LayoutNode. */
    public static final CompositionKey factory = CompositionKey.Constructor;
    public static final CompositionKey ROOT_KEY = factory;
    public static final CompositionKey b = factory;
    public static final CompositionKey nodeFactory = factory;
    public static final CompositionKey nodeKey = factory;

    /** Writes the measure policy. */
    public static final NodeSetter setMeasurePolicy = (node, value) -> ((LayoutNode) node).setMeasurePolicy((MeasurePolicy) value);
    public static final NodeSetter measurePolicy = setMeasurePolicy;
    public static final NodeSetter setRoot = setMeasurePolicy;
    public static final NodeSetter measurePolicySetter = setMeasurePolicy;
    public static final NodeSetter measurePolicyLocal = setMeasurePolicy;
    public static final NodeSetter setPolicy = setMeasurePolicy;
    public static final NodeSetter LOCAL_COLUMN_POLICY = setMeasurePolicy;
    public static final NodeSetter f = setMeasurePolicy;

    /** Writes the composition locals in force where the node is emitted. */
    public static final NodeSetter setLocalMap = (node, value) -> ((LayoutNode) node).setLocalMap(value);
    public static final NodeSetter setResolvedCompositionLocals = setLocalMap;
    public static final NodeSetter locals = setLocalMap;
    public static final NodeSetter localsSetter = setLocalMap;
    public static final NodeSetter contextLocal = setLocalMap;
    public static final NodeSetter setContext = setLocalMap;
    public static final NodeSetter LOCAL_COMPOSITION_CONTEXT = setLocalMap;
    public static final NodeSetter LocalCompositionContext = setLocalMap;
    public static final NodeSetter e = setLocalMap;
    public static final NodeSetter setLocals = setLocalMap;

    /** Writes the compound key hash of the node's place in the composition. */
    public static final NodeSetter setCompositeKeyHash = (node, value) -> ((LayoutNode) node).setCompositeKeyHash((Integer) value);
    public static final NodeSetter setCompositeHash = setCompositeKeyHash;
    public static final NodeSetter setKeyHash = setCompositeKeyHash;
    public static final NodeSetter keyHash = setCompositeKeyHash;
    public static final NodeSetter keyHashSetter = setCompositeKeyHash;
    public static final NodeSetter keyLocal = setCompositeKeyHash;
    public static final NodeSetter LocalCompositeKeyHash = setCompositeKeyHash;
    public static final NodeSetter LOCAL_ALIGNMENT = setCompositeKeyHash;

    /** Writes the modifier. */
    public static final NodeSetter setModifier = (node, value) -> ((LayoutNode) node).setModifier((Modifier) value);
    public static final NodeSetter modifier = setModifier;
    public static final NodeSetter modifierSetter = setModifier;
    public static final NodeSetter modifierLocal = setModifier;
    public static final NodeSetter LOCAL_MODIFIER = setModifier;
    public static final NodeSetter LocalModifier = setModifier;
    public static final NodeSetter d = setModifier;

    /** The update hook: a node that is being reused for other content may not be updated. */
    public static final NodeSetter updateNode = (node, value) -> {
        if (((LayoutNode) node).isReusing) {
            throw new IllegalStateException("Apply is called on a node that is being reused");
        }
    };
    public static final NodeSetter attachHook = updateNode;
    public static final NodeSetter nodeCheck = updateNode;
    public static final NodeSetter keyHashApplier = updateNode;
    public static final NodeSetter applyKeyHash = updateNode;
    public static final NodeSetter setBlank = updateNode;
    public static final NodeSetter fontLocal = updateNode;
    public static final NodeSetter LocalProvider = updateNode;
    public static final NodeSetter LOCAL_STATE = updateNode;
    public static final NodeSetter setKeyHashIfChanged = updateNode;

    protected LocalProviders() {
    }

    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        provide(new ProvidedValue[] {value}, content, composer, changed);
    }

    /**
     * Runs content, a composable lambda of (composer, changed), with values provided. The caller's
     * flags for content sit in bits 4 to 6 of changed; they are handed on shifted into its first
     * slot.
     */
    public static void provide(ProvidedValue[] values, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1390796515);
        composer.startProviders(values);
        ComposableLambdas.call(content, composer, (changed >> 3) & 0xe);
        composer.endProviders();
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (again, ignored) -> {
            provide(values, content, (Composer) again, changed | 1);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** setCompositeKeyHash under the short name the box content writes it by. */
    public static final NodeSetter g = setCompositeKeyHash;
}
