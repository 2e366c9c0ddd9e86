/*
 * IsoDate's companion: the receiver of IsoDate's static entry points such as parsing.
 */
package unnamed;

public final class IsoDateCompanion {
}
