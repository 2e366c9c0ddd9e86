/*
 * The receiver a list item's content gets, under the name the presence sections (the wireless
 * card's section) cast it to; ListItemScope is one.
 */
package unnamed;

public interface SectionScope extends ol2 {
}
