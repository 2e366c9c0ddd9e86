/*
 * The lifecycle handlers of each ReadingListener class, worked out once per class (callbackMap):
 * createInfo reads the class's methods marked OnLifecycleEvent (methods given, else its declared
 * ones), checks their arguments, adds the handlers its superclass and interfaces have (a handler
 * the class itself overrides is kept once, as the class's own), and keeps the result for the class.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ObserverInfoCache {
    public static final ObserverInfoCache INSTANCE = new ObserverInfoCache();

    public final Map<Class<?>, ObserverCallbackInfo> callbackMap = new HashMap<>();

    public ObserverCallbackInfo createInfo(Class<?> type, Method[] declaredMethods) {
        HashMap<LifecycleEvent, List<Method>> handlers = new HashMap<>();
        List<Class<?>> inherited = new ArrayList<>();
        if (type.getSuperclass() != null) {
            inherited.add(type.getSuperclass());
        }
        for (Class<?> face : type.getInterfaces()) {
            inherited.add(face);
        }
        for (Class<?> parent : inherited) {
            if (!ReadingListener.class.isAssignableFrom(parent)) {
                continue;
            }
            ObserverCallbackInfo info = callbackMap.get(parent);
            if (info == null) {
                info = createInfo(parent, null);
            }
            for (Map.Entry<LifecycleEvent, List<Method>> entry : info.handlers.entrySet()) {
                handlers.computeIfAbsent(entry.getKey(), k -> new ArrayList<>()).addAll(entry.getValue());
            }
        }
        for (Method method : declaredMethods != null ? declaredMethods : type.getDeclaredMethods()) {
            OnLifecycleEvent mark = method.getAnnotation(OnLifecycleEvent.class);
            if (mark == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length > 0 && !LifecycleOwner.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("invalid parameter type. Must be one and instanceof LifecycleOwner");
            }
            if (params.length > 1 && (params[1] != LifecycleEvent.class || mark.value() != LifecycleEvent.ON_ANY)) {
                throw new IllegalArgumentException("Second arg is supported only for ON_ANY value");
            }
            if (params.length > 2) {
                throw new IllegalArgumentException("cannot have more than 2 params");
            }
            method.setAccessible(true);
            List<Method> list = handlers.computeIfAbsent(mark.value(), k -> new ArrayList<>());
            list.removeIf(m -> !Modifier.isPrivate(m.getModifiers()) && m.getName().equals(method.getName())
                    && Arrays.equals(m.getParameterTypes(), params));
            list.add(method);
        }
        ObserverCallbackInfo info = new ObserverCallbackInfo(handlers);
        callbackMap.put(type, info);
        return info;
    }
}
