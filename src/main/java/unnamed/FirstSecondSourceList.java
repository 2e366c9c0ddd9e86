/*
 * Caches the results of the base class's a() and b(), taken once in the constructor, and returns
 * those same objects on every later call.
 */
package unnamed;

import java.util.ArrayList;

public final class FirstSecondSourceList extends je0 {

    // Values from the base class, computed once at construction
    public final ke0 first;
    public final zk3 second;
    public FirstSecondSourceList(ArrayList arrayList) {
        super(arrayList);
        this.first = super.a();
        this.second = super.b();
    }

    @Override
    public final ke0 a() {
        return this.first;
    }

    @Override
    public final zk3 b() {
        return this.second;
    }
}
