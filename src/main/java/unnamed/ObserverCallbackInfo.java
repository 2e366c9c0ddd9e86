/*
 * The lifecycle handlers of one ReadingListener class, by event (ObserverInfoCache builds them
 * from the methods marked OnLifecycleEvent). dispatchEvent calls each handler of a list on the
 * listener, with the arguments its method takes (none, the owner, or the owner and the event); a
 * null list calls nothing.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public final class ObserverCallbackInfo {
    public final HashMap<LifecycleEvent, List<Method>> handlers;

    public ObserverCallbackInfo(HashMap<LifecycleEvent, List<Method>> handlers) {
        this.handlers = handlers;
    }

    public static void dispatchEvent(List handlers, LifecycleOwner source, LifecycleEvent event, Object listener) {
        if (handlers == null) {
            return;
        }
        for (int i = handlers.size() - 1; i >= 0; i--) {
            Method method = (Method) handlers.get(i);
            try {
                switch (method.getParameterCount()) {
                    case 0:
                        method.invoke(listener);
                        break;
                    case 1:
                        method.invoke(listener, source);
                        break;
                    default:
                        method.invoke(listener, source, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
