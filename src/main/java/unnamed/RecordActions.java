/*
 * What a home ledger entry's card opens it with (the record detail's variant 1 card): called with
 * the entry.
 */
package unnamed;

public interface RecordActions extends Callback2 {
}
