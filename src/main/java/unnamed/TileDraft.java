/*
 * The draft of a home tile as its edit form (ActionTask kind 1) keeps it: its id, name, the value it
 * shows (null for none), the fields its topic resolves (a map), its rank, its topic path and whether
 * it raises an alarm. copy$default makes the edited copy: a set mask bit keeps the draft's value for
 * that argument (bit 0 the id ... bit 6 the alarm), as Kotlin's copy does.
 */
package unnamed;

import java.util.Map;

public final class TileDraft {
    public final String id;
    public final String name;
    public final String value;
    public final Map fields;
    public final int rank;
    public final String path;
    public final boolean alarm;

    public TileDraft(String id, String name, String value, Map fields, int rank, String path, boolean alarm) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.fields = fields;
        this.rank = rank;
        this.path = path;
        this.alarm = alarm;
    }

    public static TileDraft copy$default(TileDraft draft, String id, String name, String value, Map fields, int rank, String path, boolean alarm, int mask) {
        return new TileDraft((mask & 1) != 0 ? draft.id : id, (mask & 2) != 0 ? draft.name : name,
                (mask & 4) != 0 ? draft.value : value, (mask & 8) != 0 ? draft.fields : fields,
                (mask & 16) != 0 ? draft.rank : rank, (mask & 32) != 0 ? draft.path : path,
                (mask & 64) != 0 ? draft.alarm : alarm);
    }
}
