/*
 * The network settings of a client connection: a the options set on it, b the local addresses it
 * may bind to, c the host name it reports (null until one is set).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class bh5 {
    public final ArrayList a = new ArrayList();
    public List b = new ArrayList();
    public String c;
}
