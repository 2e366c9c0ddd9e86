/*
 * Holds four zr1 rulers (start, end, inner, outer), either for a single named shape or combined
 * from several Rulers. The type field picks the kind. The getters read the same fields for both
 * kinds, so a composite can contain other composites.
 */
package unnamed;

import java.io.Serializable;

public final class Rulers {

    /**
     * 0 for the array constructor and 1 for the string one; toString casts behaviorMask according
     * to it.
     */
    public final int type;
    public final Serializable behaviorMask;
    public final zr1 outerRuler;
    public final zr1 startRuler;
    public final zr1 endRuler;
    public final zr1 innerRuler;

    /**
     * Requires a non-null array of non-null, already constructed elements; an empty array yields
     * rulers over empty arrays. Example: with components A and B, startRuler wraps a z06 over
     * [A.start, B.start] with flag 0, and endRuler wraps a z06 over the end rulers with flag 1.
     */
    public Rulers(Rulers[] rulersArr) {
        this.type = 0;
        // The caller's array is kept by reference for toString, while each ruler gets its own
        // freshly built array.
        this.behaviorMask = rulersArr;
        int rulerCount = rulersArr.length;
        zr1[] startRulers = new zr1[rulerCount];
        for (int i = 0; i < rulerCount; i++) {
            startRulers[i] = ((Rulers[]) this.behaviorMask)[i].getStartRuler();
        }
        z06 subject1 = new z06(startRulers, 0);
        this.startRuler = new zr1(1, subject1);
        int rulerCount2 = ((Rulers[]) this.behaviorMask).length;
        zr1[] innerRulers = new zr1[rulerCount2];
        for (int i2 = 0; i2 < rulerCount2; i2++) {
            innerRulers[i2] = ((Rulers[]) this.behaviorMask)[i2].getInnerRuler();
        }
        yr1 subject2 = new yr1(innerRulers, 0);
        this.innerRuler = new zr1(0, subject2);
        int rulerCount3 = ((Rulers[]) this.behaviorMask).length;
        zr1[] endRulers = new zr1[rulerCount3];
        for (int i3 = 0; i3 < rulerCount3; i3++) {
            endRulers[i3] = ((Rulers[]) this.behaviorMask)[i3].getEndRuler();
        }
        z06 subject3 = new z06(endRulers, 1);
        this.endRuler = new zr1(1, subject3);
        int rulerCount4 = ((Rulers[]) this.behaviorMask).length;
        zr1[] outerRulers = new zr1[rulerCount4];
        for (int i4 = 0; i4 < rulerCount4; i4++) {
            outerRulers[i4] = ((Rulers[]) this.behaviorMask)[i4].getOuterRuler();
        }
        yr1 subject4 = new yr1(outerRulers, 1);
        this.outerRuler = new zr1(0, subject4);
    }

    /**
     * Named form: all four rulers carry a null subject but keep the same first arguments, 1 for
     * start and end and 0 for inner and outer.
     */
    public Rulers(String str) {
        this.type = 1;
        this.behaviorMask = str;
        this.startRuler = new zr1(1, null);
        this.innerRuler = new zr1(0, null);
        this.endRuler = new zr1(1, null);
        this.outerRuler = new zr1(0, null);
    }

    public final zr1 getOuterRuler() {
        int i = this.type;
        return this.outerRuler;
    }

    public final zr1 getStartRuler() {
        int i = this.type;
        return this.startRuler;
    }

    public final zr1 getEndRuler() {
        int i = this.type;
        return this.endRuler;
    }

    public final zr1 getInnerRuler() {
        int i = this.type;
        return this.innerRuler;
    }

    @Override
    public final String toString() {
        int i = this.type;
        Serializable obj = this.behaviorMask;
        switch (i) {
            case 0:
                return en.D((Rulers[]) obj, null, "innermostOf(", ")", null, 57);
            default:
                return HashCodes.concat("RectRulers(", (String) obj, ')');
        }
    }
}
