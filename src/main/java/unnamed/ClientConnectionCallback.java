/*
 * A connection callback that forwards a result to the owner's i field. a() reports vf0.p and
 * returns true, while b(vf) passes on the result it is given.
 */
package unnamed;

import android.os.Bundle;

public final class ClientConnectionCallback extends y96 {

    public final com.google.android.gms.common.internal.a client;
    public ClientConnectionCallback(com.google.android.gms.common.internal.a owner, int n, Bundle bundle) {
        super(owner, n, bundle);
        this.client = owner;
    }

    @Override
    public final boolean a() {
        this.client.i.c(vf0.p);

        return true;
    }

    @Override
    public final void b(vf0 vf) {
        this.client.i.c(vf);
        System.currentTimeMillis();
    }
}
