/*
 * The scope a ValueConverter's invoke runs in; DelegatingPair hands it on unchanged.
 */
package unnamed;

public interface ConversionScope {
}
