/*
 * The continuation a ParkingTask keeps for the thread it blocks.
 */
package unnamed;

public interface ContinuationHandle {
}
