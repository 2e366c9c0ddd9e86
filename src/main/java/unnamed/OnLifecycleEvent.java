/*
 * Marks a method of a ReadingListener as the handler of a lifecycle event (ON_ANY: of every
 * event). The method takes no arguments, the LifecycleOwner, or (for ON_ANY) the owner and the
 * event.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnLifecycleEvent {
    LifecycleEvent value();
}
