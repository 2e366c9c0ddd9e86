/*
 * Abstract Binder base for ServiceInterface, with a static version fixed at zero.
 */
package unnamed;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements ServiceInterface {
    public static final int version;

    static {
        version = 0;
    }
}
