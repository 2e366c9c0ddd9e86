/*
 * The composer's empty-slot sentinel under the short type name screens hold kd0.a by; EmptyMarker
 * is the one kind of it.
 */
package unnamed;

public class nw {
}
