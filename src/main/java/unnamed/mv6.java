/*
 * The base of Play services' shaded protobuf messages: protobuf-javalite's GeneratedMessageLite
 * under the copy's names. A message answers the runtime's requests in h, numbered by the
 * runtime's MethodToInvoke ordinal plus one (1 memoized initialization, 3 message info, 4 new
 * instance, 5 new builder, 6 default instance); message info comes back as the copy's
 * RawMessageInfo and is handed to the runtime as its own. e registers a message class's default
 * instance, g parses bytes into a message of the default instance's type, defaultOf gives a
 * registered default instance.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class mv6 extends GeneratedMessageLite<mv6, z96> implements b1 {
    private static final Map<Class<?>, mv6> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object h(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = h(method.ordinal() + 1);
        if (result instanceof RawMessageInfo) {
            RawMessageInfo info = (RawMessageInfo) result;
            return newMessageInfo((MessageLite) info.defaultInstance, info.infoString, info.objects);
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Class<? extends mv6> type, mv6 defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
        registerDefaultInstance((Class) type, defaultInstance);
    }

    public static mv6 g(mv6 defaultInstance, byte[] bytes, ExtensionRegistryLite extensions)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, bytes, extensions);
    }

    /** The default instance registered for type, or null while that class has not been loaded. */
    public static mv6 defaultOf(Class<?> type) {
        return DEFAULTS.get(type);
    }
}
