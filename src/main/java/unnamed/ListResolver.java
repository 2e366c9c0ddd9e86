/*
 * Returns a list on demand. The two-argument constructor selects mode 0, which yields a new list
 * of the source's TypeNode entries passed through TypeOps.normalize, with null results dropped.
 * The one-argument constructor selects mode 1, which returns the source list itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListResolver implements Action {
	
    public final int mode; 
    public final List source;

	public ListResolver(List list) { 
		this.mode = 1;
		this.source = list;
	}

	public ListResolver(List list, ResolverContext context) {
		this.mode = 0;
        this.source = list;
	}

	@Override
	public final Object get() {
        int mode = this.mode;
        Object source = this.source;

        switch (mode) {
            case 0:
                List<TypeNode> list = (List) source;
                
                // A new list is built on every call and the source is not modified. An empty
                // source gives an empty list.
                ArrayList resolved = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    TypeNode normalized = TypeOps.normalize((TypeNode) it.next());
                    if (normalized != null) {
                        resolved.add(normalized);
                    }
                }
                return resolved;
            
            default:
                return source;
        }
    }
}
