/*
 * Represents an amount in a unit, compared and tested for equality across units by converting both
 * sides with the unit's factor. zeroByUnit holds one zero measurement per unit, in declaration
 * order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class Measurement implements Comparable {

   public static final LinkedHashMap zeroByUnit;
   public final double amount;
   public final UnitType unit;

   static {
      UnitType[] all = UnitType.values();
      int capacity = CollectionsCapacity.mapCapacity(all.length);
      // The map is sized for every unit, never below a capacity of 16.
      LinkedHashMap byUnit = new LinkedHashMap(capacity < 16 ? 16 : capacity);

      for(UnitType unitType : all) {
         Measurement zero = new Measurement(0.0, unitType);
         byUnit.put(unitType, zero);
      }

      zeroByUnit = byUnit;
   }

   public Measurement(double amount, UnitType unit) {
      this.amount = amount;
      this.unit = unit;
   }

   public final double toBaseUnit() {
      return this.unit.factor() * this.amount;
   }

   @Override
   public int compareTo(Object other) {
      Measurement that = (Measurement)other;
      that.getClass();
      // Same-unit pairs compare raw amounts, avoiding rounding from the factor; otherwise 2.0 with
      // factor 1000 against 2000.0 with factor 1 gives 2000.0 on both sides, so the result is 0.
      return this.unit == that.unit ? Double.compare(this.amount, that.amount) :
              Double.compare(this.toBaseUnit(), that.toBaseUnit());
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof Measurement)) {
         result = false;
      } else {
         Measurement that = (Measurement)other;
         result = this.unit == that.unit ? this.amount == that.amount :
                 this.toBaseUnit() == that.toBaseUnit();
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Hashing the converted value gives measurements that are equal across units the same hash.
      return Double.hashCode(this.toBaseUnit());
   }

   @Override
   public String toString() {
      double amount = this.amount;
      String unitName = this.unit.name().toLowerCase(Locale.ROOT);
      unitName.getClass();
      return amount + " " + unitName;
   }
}
