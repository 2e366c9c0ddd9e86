/*
 * HomeLedgerEntry's companion: hands out the ledger entry's serializer.
 */
package unnamed;

public final class HomeLedgerEntryCompanion {
    public final xd2 serializer() {
        return HomeLedgerEntrySerializer.INSTANCE;
    }
}
