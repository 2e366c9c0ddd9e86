/*
 * Combines bj3 conditions. a passes only when every child passes, while b and p forward to each
 * child and gather their output.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class AndFilter implements bj3 {
    public final String description;
    public final List conditions;

    public AndFilter(List children, String description) {
        this.description = description;
        this.conditions = children;
        // A null children list fails here with a NullPointerException. The sizes are not kept.
        children.size();
        CollectionUtils.x0(children).size();
    }

    @Override
    public final boolean a(dg1 context) {
        context.getClass();
        for (bj3 condition : (List<bj3>) this.conditions) {
            // Stops at the first child that Request.f rejects. An empty list passes.
            if (Request.f(condition, context)) continue;
            return false;
        }
        return true;
    }

    @Override
    public final void b(dg1 context, ArrayList collection) {
        context.getClass();
        for (bj3 condition : (List<bj3>) this.conditions) {
            condition.getClass();
            context.getClass();
            // Children append into the same collection in list order.
            condition.b(context, collection);
        }
    }

    @Override
    public final Collection p(dg1 context, Callback2 callback) {
        context.getClass();
        // A HashSet drops duplicates across children and keeps no order.
        HashSet<Object> set = new HashSet<Object>();
        for (bj3 condition : (List<bj3>) this.conditions) {
            set.addAll(condition.p(context, callback));
        }
        return set;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
