/*
 * Holds six public static int arrays of resource ids, one per named group; the class is abstract
 * and has no instance members.
 */
package unnamed;

public abstract class ResourceAttrs {
    /**
     * Each array is in ascending order, and some ids recur across groups: the first entry here is
     * also the first entry in COLOR_ATTRS.
     */
    public static final int[] ICON_ATTRS = new int[]{
            16843173,
            16844052
    };
    /**
     * Every id here also appears in another group: 2130903193 and 2130903194 in PROGRESS_ATTRS,
     * and 2130903196 in SWITCH_ATTRS.
     */
    public static final int[] SEGMENT_ATTRS = new int[]{
            2130903193,
            2130903194,
            2130903196
    };
    public static final int[] SWITCH_ATTRS = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903185,
            2130903195,
            2130903196,
            2130903197,
            2130903353
    };
    public static final int[] TEXT_ATTRS = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    public static final int[] COLOR_ATTRS = new int[]{
            16843173,
            16843551,
            16844359,
            2130903083,
            2130903216
    };

    public static final int[] PROGRESS_ATTRS = new int[]{
            2130903187,
            2130903188,
            2130903189,
            2130903190,
            2130903191,
            2130903192,
            2130903193,
            2130903194
    };
}
