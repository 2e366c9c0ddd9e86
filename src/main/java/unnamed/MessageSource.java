/*
 * Gives the protobuf-lite message to be written (SwitchingLambda kind 16 turns it into bytes).
 */
package unnamed;

public interface MessageSource {
    mv6 getMessage();
}
