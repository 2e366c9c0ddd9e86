/*
 * A substitution linked both ways under one configuration: forward runs from the key to the
 * source, backward from the source to the key (ComposeUtils.createSubstitution).
 */
package unnamed;

public final class LinkedSubstitution {
    public final TypeKey key;
    public final Object config;
    public final SubstitutionStep forward;
    public final SubstitutionStep backward;

    public LinkedSubstitution(TypeKey key, Object config, SubstitutionStep forward, SubstitutionStep backward) {
        this.key = key;
        this.config = config;
        this.forward = forward;
        this.backward = backward;
    }
}
