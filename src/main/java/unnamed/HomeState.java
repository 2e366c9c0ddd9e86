/*
 * Immutable value for the home screen: connection, tile, grant, ledger and capture-target lists, a
 * HomeSnapshot, an archived-intent count and a temperature unit. It can be built with all defaults,
 * with every value given, or from a presence mask in which each clear bit puts in a default.
 * copy builds a changed copy from a keep mask. childSerializers holds one slot per field
 * in declaration order, and equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HomeState {

    public static final HomeStateCompanion Companion = new HomeStateCompanion();
    /**
     * Eight slots in field order. Entries 4 and 6, the snapshot and archivedIntents positions, are
     * null; the others come from mm6.e with PUBLICATION mode and DefaultValueProvider
     * indexes 0 to 5.
     */
    public static final jk2[] childSerializers;
    public final List connections;
    public final List<Ranked> tiles;
    public final List grants;
    public final List<HomeLedgerEntry> ledger;
    public final HomeSnapshot snapshot;
    public final List captureTargets;
    public final long archivedIntents;
    public final HomeTemperatureUnit temperatureUnit;

    static {
        DefaultValueProvider aVar = new DefaultValueProvider(0);
        xo2 publicationMode = xo2.PUBLICATION;
        childSerializers = new jk2[]{mm6.e(publicationMode, aVar), mm6.e(publicationMode, new DefaultValueProvider(1)), mm6.e(publicationMode, new DefaultValueProvider(2)), mm6.e(publicationMode, new DefaultValueProvider(3)), null, mm6.e(publicationMode, new DefaultValueProvider(4)), null, mm6.e(publicationMode, new DefaultValueProvider(5))};
    }

    /**
     * Defaults: empty lists, a new HomeSnapshot, zero archived intents and HomeTemperatureUnit.SOURCE,
     * the same values the mask constructor uses for missing fields.
     */
    public HomeState() {
        this(EmptyLists.INSTANCE, EmptyLists.INSTANCE, EmptyLists.INSTANCE, EmptyLists.INSTANCE, new HomeSnapshot(), EmptyLists.INSTANCE, 0L, HomeTemperatureUnit.SOURCE);
    }

    public HomeState(List connections, List tiles, List grants, List ledger, HomeSnapshot snapshot, List list, long j, HomeTemperatureUnit homeTemperatureUnit) {
        this.connections = connections;
        this.tiles = tiles;
        this.grants = grants;
        this.ledger = ledger;
        this.snapshot = snapshot;
        this.captureTargets = list;
        this.archivedIntents = j;
        this.temperatureUnit = homeTemperatureUnit;
    }

    /**
     * Bit n of i, from 1 up to 128, marks the nth field argument as present; a clear bit discards
     * that argument and uses the default. Example: i = 5 keeps connections and grants from the
     * arguments and defaults the other six. Present arguments are stored without a null check.
     */
    public HomeState(int i, List list, List list2, List list3, List list4, HomeSnapshot snapshot, List list5, long j, HomeTemperatureUnit homeTemperatureUnit) {
        if ((i & 1) == 0) {
            this.connections = EmptyLists.INSTANCE;
        } else {
            this.connections = list;
        }
        if ((i & 2) == 0) {
            this.tiles = EmptyLists.INSTANCE;
        } else {
            this.tiles = list2;
        }
        if ((i & 4) == 0) {
            this.grants = EmptyLists.INSTANCE;
        } else {
            this.grants = list3;
        }
        if ((i & 8) == 0) {
            this.ledger = EmptyLists.INSTANCE;
        } else {
            this.ledger = list4;
        }
        if ((i & 16) == 0) {
            this.snapshot = new HomeSnapshot();
        } else {
            this.snapshot = snapshot;
        }
        if ((i & 32) == 0) {
            this.captureTargets = EmptyLists.INSTANCE;
        } else {
            this.captureTargets = list5;
        }
        if ((i & 64) == 0) {
            this.archivedIntents = 0L;
        } else {
            this.archivedIntents = j;
        }
        if ((i & 128) == 0) {
            this.temperatureUnit = HomeTemperatureUnit.SOURCE;
        } else {
            this.temperatureUnit = homeTemperatureUnit;
        }
    }

    /**
     * Here a set bit keeps the current field and a clear bit takes the argument, the reverse of
     * the mask constructor. Example: i = 254 replaces only connections and copies the rest. Each
     * chosen value is null-checked through getClass, so a null argument whose bit is clear throws
     * a NullPointerException.
     */
    public static HomeState copy(HomeState homeState, ArrayList arrayList, ArrayList arrayList2, List list, ArrayList arrayList3, HomeSnapshot snapshot, List list2, long j, HomeTemperatureUnit homeTemperatureUnit, int i) {
        List list3;
        List list4;
        HomeSnapshot snapshot2;
        long j2;
        HomeTemperatureUnit homeTemperatureUnit2;
        List list5 = arrayList;
        if ((i & 1) != 0) {
            list5 = homeState.connections;
        }
        List list6 = arrayList2;
        if ((i & 2) != 0) {
            list6 = homeState.tiles;
        }
        List list7 = list;
        if ((i & 4) != 0) {
            list7 = homeState.grants;
        }
        List list8 = arrayList3;
        if ((i & 8) != 0) {
            list8 = homeState.ledger;
        }
        HomeSnapshot snapshot3 = (i & 16) != 0 ? homeState.snapshot : snapshot;
        List list9 = (i & 32) != 0 ? homeState.captureTargets : list2;
        if ((i & 64) != 0) {
            list3 = list8;
            list4 = list9;
            snapshot2 = snapshot3;
            j2 = homeState.archivedIntents;
        } else {
            list3 = list8;
            list4 = list9;
            snapshot2 = snapshot3;
            j2 = j;
        }
        if ((i & 128) != 0) {
            homeTemperatureUnit2 = homeState.temperatureUnit;
        } else {
            homeTemperatureUnit2 = homeTemperatureUnit;
        }
        homeState.getClass();
        list5.getClass();
        list6.getClass();
        list7.getClass();
        list3.getClass();
        snapshot2.getClass();
        list4.getClass();
        homeTemperatureUnit2.getClass();
        return new HomeState(list5, list6, list7, list3, snapshot2, list4, j2, homeTemperatureUnit2);
    }

    /**
     * Lists and snapshot go through Objects2.equal in field order, stopping at the first
     * difference; archivedIntents is compared as a long and temperatureUnit by identity.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeState)) {
            return false;
        }
        HomeState homeState = (HomeState) obj;
        if (!Objects2.equal(this.connections, homeState.connections)) {
            return false;
        }
        if (!Objects2.equal(this.tiles, homeState.tiles)) {
            return false;
        }
        if (!Objects2.equal(this.grants, homeState.grants)) {
            return false;
        }
        if (!Objects2.equal(this.ledger, homeState.ledger)) {
            return false;
        }
        if (!Objects2.equal(this.snapshot, homeState.snapshot)) {
            return false;
        }
        if (!Objects2.equal(this.captureTargets, homeState.captureTargets)) {
            return false;
        }
        if (this.archivedIntents == homeState.archivedIntents && this.temperatureUnit == homeState.temperatureUnit) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, mixes archivedIntents in through
     * hashWithLong and adds the temperature unit's hash last, so states that are equal under
     * equals get equal hashes.
     */
    public final int hashCode() {
        return this.temperatureUnit.hashCode() + SurfaceAlphaNode.hashWithLong(HashCodes.combine(this.captureTargets, (this.snapshot.hashCode() + HashCodes.combine(this.ledger, HashCodes.combine(this.grants, HashCodes.combine(this.tiles, this.connections.hashCode() * 31, 31), 31), 31)) * 31, 31), 31, this.archivedIntents);
    }

    public final String toString() {
        return "HomeState(connections=" + this.connections + ", tiles=" + this.tiles + ", grants=" + this.grants + ", ledger=" + this.ledger + ", snapshot=" + this.snapshot + ", captureTargets=" + this.captureTargets + ", archivedIntents=" + this.archivedIntents + ", temperatureUnit=" + this.temperatureUnit + ")";
    }
}
