/*
 * The saveable-state holder (lb4) under the names the lazy-list cache reads: savedStates is lb4's
 * k, the saved state of keys not composed now, and registries its l, the registry of each key
 * composed now.
 */
package unnamed;

import java.util.Map;

public class StateHolderImpl extends lb4 {
    public final Map savedStates;
    public final o83 registries;

    public StateHolderImpl(Map savedStates) {
        super(savedStates);
        this.savedStates = this.k;
        this.registries = this.l;
    }
}
