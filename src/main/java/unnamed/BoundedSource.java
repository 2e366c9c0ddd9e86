package unnamed;

import java.util.List;

public abstract class BoundedSource {

    public qd0 cursor;
    public final sy2 source;
    public final int offset;
    public final int length;

    public BoundedSource(sy2 source, int offset, int length) {
        source.getClass();
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    public abstract List items();
}
