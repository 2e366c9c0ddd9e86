/*
 * The action a record card runs with its record when the record is opened (a one-argument
 * function of the CellRecord).
 */
package unnamed;

public interface GetRecords extends Callback2 {
}
