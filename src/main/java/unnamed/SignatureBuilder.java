/*
 * The copy's JVM signature of a reflected property (kotlin-reflect's JvmPropertySignature, whose
 * constructor Java can't call): asString gives the signature as the JVM spells it, a name followed
 * by its descriptor.
 */
package unnamed;

public abstract class SignatureBuilder {
    public abstract String asString();
}
