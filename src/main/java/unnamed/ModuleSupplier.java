/*
 * Builds one of many unrelated objects on demand, chosen by the kind fixed at construction:
 * inference counter sets, a time format, serial descriptors, enum and delegating serializers,
 * runtime version data, stores and simple constants. Every call to build runs the chosen branch
 * again, so most branches return a new object each time, while others return shared instances or
 * null. The object keeps no state beyond kind, so build may be called any number of times and in
 * any order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class ModuleSupplier implements Action {
    /**
     * Selects the branch of build; every value outside 0 to 28 falls to the default branch.
     */
    public final int kind;

    public ModuleSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * The spec argument is ignored: this constructor always yields kind 12, the descriptor branch
     * for the name kotlin.Unit.
     */
    public ModuleSupplier(Spec spec) {
        this(12);
    }

    @Override
    public final Object build() {
        // Each arm either returns or throws, so every path out of the switch carries a result or
        // an exception.
        switch (kind) {
            case 0 -> {
                // Five counters share this table. Each is registered under one InferenceEvent, and
                // the returned id is paired with a CacheCounter for the matching cache usage, so
                // the order of registration decides which id each counter holds.
                CounterTable table = new CounterTable(20);
                // Read only to initialize the class before use
                Object defaults = InferenceCounters.DEFAULTS;
                int uncachedId = CounterIds.register(table, InferenceEvent.INFERENCE_WITHOUT_CACHE);
                CacheUsage withoutCache = CacheUsage.INFERENCE_WITHOUT_CACHE;
                CacheCounter uncachedCounter = new CacheCounter(table, withoutCache);
                UncachedCounter uncached = new UncachedCounter(uncachedId, uncachedCounter);
                int creationId = CounterIds.register(table, InferenceEvent.CACHE_CREATION);
                CounterCallback creationCallback = new CounterCallback(16);
                CacheCreationCounter creation = new CacheCreationCounter(creationId, creationCallback);
                int cachedId = CounterIds.register(table, InferenceEvent.INFERENCE_WITH_CACHE);
                CacheUsage withCache = CacheUsage.INFERENCE_WITH_CACHE;
                CacheCounter cachedCounter = new CacheCounter(table, withCache);
                CachedCounter cached = new CachedCounter(cachedId, cachedCounter);
                // The structured output counters reuse the same two CacheUsage values as the plain
                // ones but get their own ids and their own CacheCounter instances.
                int structuredUncachedId = CounterIds.register(table, InferenceEvent.STRUCTURED_OUTPUT_INFERENCE_WITHOUT_CACHE);
                CacheCounter structuredUncachedCounter = new CacheCounter(table, withoutCache);
                UncachedCounter structuredUncached = new UncachedCounter(structuredUncachedId, structuredUncachedCounter);
                int structuredCachedId = CounterIds.register(table, InferenceEvent.STRUCTURED_OUTPUT_INFERENCE_WITH_CACHE);
                CacheCounter structuredCachedCounter = new CacheCounter(table, withCache);
                CachedCounter structuredCached = new CachedCounter(structuredCachedId, structuredCachedCounter);
                return new InferenceCounters(table, uncached, creation, cached, structuredUncached, structuredCached);
            }
            // Kinds 1, 2 and 25 produce null, so callers of build must accept a null result.
            case 1 -> { return null; }
            case 2 -> { return null; }
            // Reading LocalDefaults only touches that class; the value returned is always the
            // shared DefaultValues.DEFAULT.
            case 3 -> {
                LocalDefault localDefault = LocalDefaults.DEFAULT;
                return DefaultValues.DEFAULT;
            }
            // Kind 4 never builds anything: every call throws, and the message names the missing
            // composition local.
            case 4 -> throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 5 -> {
                // Lays out a zero-padded hour, a literal colon and then a zero-padded minute, so
                // nine past five appears as 09:05. alternativeParsing adds the extra parse forms
                // given by the two FormatLambda instances, and build runs only after all parts are
                // appended.
                FormatContext context = new FormatContext(1, (byte) 0);
                TimeFormatBuilder builder = new TimeFormatBuilder(context);
                PaddingMode padding = PaddingMode.ZERO;
                HourDirective hours = new HourDirective(padding);
                builder.append(new FieldStructure(hours));
                FormatBuilders.appendChar(builder, ':');
                MinuteDirective minutes = new MinuteDirective(padding);
                builder.append(new FieldStructure(minutes));
                FormatBuilders.alternativeParsing(builder, new Callback2[]{new FormatLambda(11)}, new FormatLambda(12));
                FormatSpec spec = builder.build();
                return new TimeFormat(spec);
            }
            // Kinds 6 and 7 return fixed values: the boxed integer 1 and Boolean.FALSE.
            case 6 -> { return 1; }
            case 7 -> { return Boolean.FALSE; }
            case 8 -> { return EmptyState.INSTANCE; }
            case 9 -> {
                Descriptor[] typeParameters = new Descriptor[0];
                DescriptorImpl descriptor;
                // A blank name would go to Errors.illegalArgument and leave descriptor null; with
                // this fixed name, the builder path runs.
                if (!StringUtils.isBlank("kotlinx.datetime.MonthBased")) {
                    ClassDescriptorBuilder builder = new ClassDescriptorBuilder("kotlinx.datetime.MonthBased");
                    IntSerialization intSerialization = IntSerialization.INSTANCE;
                    builder.element("months", IntSerialization.DESCRIPTOR);
                    StructureKinds classKind = StructureKinds.CLASS;
                    // The element count is read after months is added, so it includes that
                    // element; the list of type parameters is empty.
                    int size = builder.elementNames.size();
                    List list = ArrayUtils.toList(typeParameters);
                    descriptor = new DescriptorImpl("kotlinx.datetime.MonthBased", classKind, size, list, builder);
                } else {
                    Errors.illegalArgument("Blank serial names are prohibited");
                    descriptor = null;
                }
                return descriptor;
            }
            case 10 -> { return new SizedStateFactory(15); }
            case 11 -> {
                Spacing spacing = Spacing.DEFAULT;
                return StyleDefaults.DEFAULT;
            }
            case 12 -> {
                StructureKinds objectKind = StructureKinds.OBJECT;
                Descriptor[] typeParameters = new Descriptor[0];
                if (!StringUtils.isBlank("kotlin.Unit")) {
                    // An object-kind descriptor takes the direct path with no elements, while the
                    // CLASS kind is turned away to the class builder, as the message says.
                    if (objectKind != StructureKinds.CLASS) {
                        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("kotlin.Unit");
                        int size = builder.elementNames.size();
                        List list = ArrayUtils.toList(typeParameters);
                        return new DescriptorImpl("kotlin.Unit", objectKind, size, list, builder);
                    }
                    Errors.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    Errors.illegalArgument("Blank serial names are prohibited");
                }
                // Reached only after an Errors.illegalArgument call for a rejected name or kind.
                return null;
            }
            case 13 -> {
                PlainStateStore store = new PlainStateStore();
                return new StateStoreHolder(store);
            }
            case 14 -> {
                // Kinds 14 and 19 build enum serializers from all constants of an enum under a
                // fixed serial name, while kinds 16 and 17 ask each enum's companion for its
                // serializer.
                OutdoorBasis[] values = OutdoorBasis.values();
                return new NamedEnumSerializer("cysarix.pebble.signal.OutdoorBasis", values);
            }
            case 15 -> {
                SerializerRegistry registry = SerializerRegistry.INSTANCE;
                // Kinds 15, 26 and 27 all read the registry and return a new DelegatingSerializer
                // with no argument; kind 18 wraps StatusSerializer instead.
                return new DelegatingSerializer();
            }
            case 16 -> { return OutdoorBasis.Companion.serializer(); }
            case 17 -> { return OutdoorStatus.Companion.serializer(); }
            case 18 -> {
                StatusSerializer statusSerializer = StatusSerializer.INSTANCE;
                return new DelegatingSerializer(statusSerializer);
            }
            case 19 -> {
                OutdoorStatus[] values = OutdoorStatus.values();
                return new NamedEnumSerializer("cysarix.pebble.signal.OutdoorStatus", values);
            }
            case 20 -> { return new DefaultOptions(); }
            case 21 -> {
                DispatcherRef dispatcher = DispatcherLocal.INSTANCE;
                return ContextDefaults.DEFAULT;
            }
            case 22 -> {
                RuntimeVersion unknown = RuntimeVersion.UNKNOWN;
                // The version property is split on hyphen or underscore. Exactly two parts give a
                // name and a numeric build, any other count keeps the whole string with build -1,
                // and any failure, such as a non-numeric second part, yields UNKNOWN. For example,
                // 11_7 gives name 11 and build 7, 17.0.2 gives build -1, and 17.0.2+8-LTS fails at
                // parseInt and gives UNKNOWN.
                String property = System.getProperty("java.version");
                RuntimeVersion version;
                try {
                    // Splits e.g. "name-build" or "name_build" into its two parts
                    List list = StringUtils.split(property, new char[]{'-', '_'});
                    if (list.size() == 2) {
                        String name = (String) list.get(0);
                        int build = Integer.parseInt((String) list.get(1));
                        version = new RuntimeVersion(name, build);
                    } else {
                        version = new RuntimeVersion(property, -1);
                    }
                } catch (Throwable e) {
                    version = RuntimeVersion.UNKNOWN;
                }
                return version;
            }
            case 23 -> { return new RuntimeOptions(); }
            case 24 -> {
                Object empty = MapStore.EMPTY;
                // Each call wraps a fresh LinkedHashMap, so stores never share contents and keep
                // their insertion order.
                LinkedHashMap map = new LinkedHashMap<>();
                return new MapStore(map);
            }
            case 25 -> { return null; }
            case 26 -> {
                SerializerRegistry registry = SerializerRegistry.INSTANCE;
                return new DelegatingSerializer();
            }
            case 27 -> {
                SerializerRegistry registry = SerializerRegistry.INSTANCE;
                return new DelegatingSerializer();
            }
            case 28 -> { return new IndexCounter(0); }
            // Any kind not listed above, whether negative or 29 and higher, gets a new TestClock
            // built with 1L.
            default -> { return new TestClock(1L); }
        }
    }
}
