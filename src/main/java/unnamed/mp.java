/*
 * Where a transport's events go (datatransport's TransportContext): a the backend's name, c the
 * priority they are sent at.
 */
package unnamed;

public final class mp {
    public final String a;
    public final hu3 c;

    public mp(String backendName, hu3 priority) {
        this.a = backendName;
        this.c = priority;
    }
}
