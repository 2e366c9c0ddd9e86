/*
 * The address of this device on the network: a, whose host name stands in when no other is set.
 */
package unnamed;

import java.net.InetAddress;

public final class gz1 {
    public final InetAddress a;

    public gz1(InetAddress a) {
        this.a = a;
    }
}
