/*
 * Presents a ChainMap as a live Set: kind 0 is the entry set and any other kind is the key set.
 * Reads and removals go straight to the map, so size, membership and clear always reflect it, and
 * removing from the view removes the mapping. Lookups use map.find and treat a ClassCastException
 * from an incompatible key as absent.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView extends AbstractSet
{
    public final ChainMap map;
    /**
     * 0 selects entry-set behaviour; 1 and every other value select key-set behaviour.
     */
    public final int kind;
    
    @Override
    public final int size() {
        switch (this.kind) {
            default: {
                // Both views report the map's entry count.
                return this.map.count;
            }
        }
    }
    
    @Override
    public final boolean contains(final Object o) {
        switch (this.kind) {
            case 1: {
                return this.map.containsKey(o);
            }
            case 0: {
                // An entry matches only if its key is non-null and found in the map, and the
                // stored value equals the entry's value by Objects.equals. For example, (k, 2) is
                // absent when k maps to 3.
                if (o instanceof Map.Entry) {
                    final Map.Entry entry = (Map.Entry)o;
                    MapEntryNode key = null;
                    Label_0026: {
                        MapEntryNode found;
                        if (entry.getKey() != null) {
                            try {
                                found = this.map.find(entry.getKey(), false);
                            }
                            catch (ClassCastException ex) {
                                found = null;
                            }
                        }
                        else {
                            found = null;
                        }
                        key = found;
                        if (found != null) {
                            key = found;
                            if (Objects.equals(found.value, entry.getValue())) {
                                break Label_0026;
                            }
                        }
                        key = null;
                    }
                    if (key != null) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                return this.map.containsKey(o);
            }
        }
    }
    
    @Override
    public final boolean remove(final Object o) {
        switch (this.kind) {
            default: {
                MapEntryNode key = null;
                // Key-set removal never looks up a null key, so that case returns false. A found
                // node is removed from the map.
                if (o != null) {
                    try {
                        key = this.map.find(o, false);
                    }
                    catch (ClassCastException ex) {}
                }
                if (key != null) {
                    this.map.removeNode(key, true);
                }
                return key != null;
            }
            case 0: {
                int n = 0;
                // Entry removal needs the same key-and-value match as contains; a key mapped to a
                // different value is left in place.
                if (o instanceof Map.Entry) {
                    final Map.Entry entry = (Map.Entry)o;
                    MapEntryNode key2 = null;
                    Label_0063: {
                        MapEntryNode found;
                        if (entry.getKey() != null) {
                            try {
                                found = this.map.find(entry.getKey(), false);
                            }
                            catch (ClassCastException ex2) {
                                found = null;
                            }
                        }
                        else {
                            found = null;
                        }
                        key2 = found;
                        if (found != null) {
                            key2 = found;
                            if (Objects.equals(found.value, entry.getValue())) {
                                break Label_0063;
                            }
                        }
                        key2 = null;
                    }
                    if (key2 != null) {
                        this.map.removeNode(key2, true);
                        n = 1;
                    }
                }
                return n != 0;
            }
        }
    }
    
    @Override
    public final void clear() {
        switch (this.kind) {
            default: {
                this.map.clear();
                break;
            }
            case 0: {
                this.map.clear();
                break;
            }
        }
    }
    
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            default: {
                // Key-set views iterate a ChainMapIterator in mode 1, and the entry set uses mode 0.
                return (Iterator)new ChainMapIterator(this.map, 1);
            }
            case 1: {
                return (Iterator)new ChainMapIterator(this.map, 1);
            }
            case 0: {
                return (Iterator)new ChainMapIterator(this.map, 0);
            }
        }
    }
    
    /**
     * The view keeps a reference to map and copies nothing, so it follows later changes to the
     * map.
     */
    public MapView(final ChainMap map, final int n) {
        super();
        this.kind = n;
        this.map = map;
    }
}
