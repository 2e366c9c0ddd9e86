package unnamed;

/**
 * Combines KPropertyRef with Callback2, adding a getter accessor and a receiver lookup.
 */
public interface Descriptor extends KPropertyRef, Callback2 {

    PropertyGetter getGetter();

    Object get(Object receiver);
}
