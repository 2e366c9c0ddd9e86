package unnamed;

/**
 * A LifecycleListener that can also be released through dispose.
 */
public interface Disposable extends LifecycleListener {

    public void dispose();
}
