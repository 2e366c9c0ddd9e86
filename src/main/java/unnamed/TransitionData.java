/*
 * Value holder for a transition: an optional fade, an optional size change, a hold flag and a map
 * of effects. equals, hashCode and toString cover exactly these four fields, and toString also
 * prints slide, scale and veil as fixed nulls. The second constructor picks defaults from a
 * bitmask.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {

    public final FadeSpec fade;

    public final ChangeSizeSpec changeSize;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(FadeSpec fade, ChangeSizeSpec changeSize, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    /**
     * Bit 1 drops fade, bit 4 drops changeSize, and bit 64 replaces effects with
     * CenterAlignment.INSTANCE. hold is true unless bit 32 is set. For example, i = 33 gives a
     * null fade, a false hold, and the given changeSize and effects.
     */
    public TransitionData(FadeSpec fade, ChangeSizeSpec changeSize, LinkedHashMap effects, int i) {
        this((i & 1) != 0 ? null : fade, (i & 4) != 0 ? null : changeSize, (i & 32) == 0, (i & 64) != 0 ? CenterAlignment.INSTANCE : effects);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        return Objects2.areEqual(this.fade, transitionData.fade) && Objects2.areEqual(this.changeSize, transitionData.changeSize) && this.hold == transitionData.hold && Objects2.areEqual(this.effectsMap, transitionData.effectsMap);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        FadeSpec fade = this.fade;
        // A null fade or changeSize contributes 0. Every field compared in equals feeds the hash,
        // so equal objects hash alike.
        int hash = (fade == null ? 0 : fade.hashCode()) * 31 * 31;
        ChangeSizeSpec changeSize = this.changeSize;
        // effectsMap is never null-checked here, so it must be non-null.
        return this.effectsMap.hashCode() + HashCodes.addBoolean(((hash + (changeSize != null ? changeSize.hashCode() : 0)) * 31 * 31) * 31, 31, this.hold);
    }

    @Override // java.lang.Object
    public final String toString() {
        // slide, scale and veil have no fields and always print as null.
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=" + this.changeSize + ", scale=null, veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
