/*
 * The copy's HTTP request being built: its URL builder (a) and method (GET until b sets another).
 */
package unnamed;

public final class kv1 {
    public final pv5 a = new pv5();
    public tu1 method = tu1.b;

    public void b(tu1 method) {
        this.method = method;
    }
}
