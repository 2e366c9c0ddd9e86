/*
 * A payload that a PayloadDescriptor describes by its string form.
 */
package unnamed;

public final class Payload {
}
