/*
 * Wraps a long that packs a text-size unit and a float value, and formats that value according to
 * its unit. Bits 32-39 hold an index into a three-entry table of unit types, and the low 32 bits
 * hold the raw float bits. Equality and hashing compare only the packed long.
 */
package unnamed;

public final class TextUnitValue {
    /**
     * Indexed by the unit index from unitTypeOf; an index of 3 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final TextUnitType[] unitTypes = {
        new TextUnitType( 0x00L),          // unit type 0 — Unspecified
        new TextUnitType( 0x100000000L),   // unit type 1 — sp
        new TextUnitType( 0x200000000L),   // unit type 2 — em
    };

    public static final long Unspecified =
        TextTypes.pack( 0x00L, Float.NaN );   // unit type 0 + NaN = Unspecified sentinel

    public final long packedValue;

    public TextUnitValue( long packedValue ) {
        this.packedValue = packedValue;
    }

    public static final boolean equalsPacked( long packed, long other ) {
        return packed == other;
    }

    // Bits 32-39 hold the unit index; look it up in the static table.
    public static final long unitTypeOf( long packed ) {
        // Example: 0x100000000L masks and shifts to index 1, giving the sp entry.
        int index = (int)(( packed & 0xFF00000000L ) >>> 32 );
        return unitTypes[index].value;
    }

    // Low 32 bits reinterpreted as a float.
    public static final float rawFloat( long packed ) {
        return Float.intBitsToFloat(( int )( packed & 0xFFFFFFFFL ));
    }

    // Formats the value with the suffix of its unit type.
    public static String describe( long packed ) {
        long unitType = unitTypeOf( packed );
        // Unspecified ignores the float part, so the NaN bits are never printed.
        if ( TextUnitType.equalsUnit( unitType, 0x00L )) return "Unspecified";
        if ( TextUnitType.equalsUnit( unitType, 0x100000000L )) return rawFloat( packed ) + ".sp";
        if ( TextUnitType.equalsUnit( unitType, 0x200000000L )) return rawFloat( packed ) + ".em";
        return "Invalid";
    }

    @Override public final boolean equals( Object obj ) {
        return ( obj instanceof TextUnitValue ) && ( packedValue == ((TextUnitValue) obj).packedValue );
    }

    @Override public final int hashCode() {
        return Long.hashCode( packedValue );
    }

    @Override public final String toString() {
        return describe( packedValue );
    }
}
