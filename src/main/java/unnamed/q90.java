/*
 * A column's measure policy under the short name screens hold it by; ColumnPolicy is the class
 * made (o90.a gives one).
 */
package unnamed;

public interface q90 {
}
