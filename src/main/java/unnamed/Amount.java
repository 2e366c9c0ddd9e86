/*
 * How a numeric field is padded to its width when written: ZERO pads with leading zeros (a UTC
 * offset's hours as +05, not +5).
 */
package unnamed;

public enum Amount {
    ZERO
}
