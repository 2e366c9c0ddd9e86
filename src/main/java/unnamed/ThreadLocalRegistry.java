package unnamed;

public abstract class ThreadLocalRegistry {
   public static final ThreadLocal<v61> threadLocal = new ThreadLocal<>();

   public static v61 getCurrent() {
      ThreadLocal<v61> local = threadLocal;
      v61 current = local.get();
      if (current == null) {
         current = new vs(Thread.currentThread());
         local.set(current);
      }

      return current;
   }
}
