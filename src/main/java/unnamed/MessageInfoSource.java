/*
 * Where SchemaRegistry gets message infos from: l is the px2 that reads them from the copy's
 * generated lite messages (kind 1, the runtime of the copy's messages, the only kind any file makes).
 */
package unnamed;

public final class MessageInfoSource {
    public final int kind;
    public final Object l;

    public MessageInfoSource(int kind) {
        this.kind = kind;
        this.l = new px2();
    }
}
