/*
 * Gives each thread one EventLoop, lazily creating a CurrentThreadLoop bound to the calling thread
 * on first use and returning that same loop afterwards.
 */
package unnamed;

public abstract class ThreadLocalRegistry {
   public static final ThreadLocal<EventLoop> threadLocal = new ThreadLocal<>();

   public static EventLoop getCurrent() {
      ThreadLocal<EventLoop> local = threadLocal;
      EventLoop current = local.get();
      if (current == null) {
         current = new CurrentThreadLoop(Thread.currentThread());
         local.set(current);
      }

      return current;
   }
}
