/*
 * Where the encoder of a value type is registered (Firebase's EncoderConfig): putFactory makes
 * factory the encoder for contract and returns the registry for chaining.
 */
package unnamed;

public interface FactoryRegistry {
    FactoryRegistry putFactory(Class contract, RecordEncoder factory);
}
