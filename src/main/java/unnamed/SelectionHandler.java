/*
 * What a row of choice buttons hands the picked choice's title to (the record detail's variant 0
 * row): called with the title.
 */
package unnamed;

public interface SelectionHandler extends Callback2 {
}
