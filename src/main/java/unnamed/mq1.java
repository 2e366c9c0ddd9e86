/*
 * The ledger entry serializer under the name the home state's list slots read: a holds
 * HomeLedgerEntrySerializer's one instance.
 */
package unnamed;

public final class mq1 {
    public static final xd2 a = HomeLedgerEntrySerializer.INSTANCE;

    private mq1() {
    }
}
