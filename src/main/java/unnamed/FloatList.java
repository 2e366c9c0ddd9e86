/*
 * A growable float buffer: data holds the elements and size counts how many leading slots are in
 * use, so data.length may exceed size.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList extends Counter2 {

    public float[] data;

    public int size;

    @Override
    public final int getSize() {
      return this.size;
   }

   // Grows to at least minCapacity, doubling the current length when that is larger.
   @Override
   public final void ensureCapacity(int minCapacity) {
      float[] floats = this.data;
      if (floats.length < minCapacity) {
         int doubled = floats.length * 2;
         // Example: length 4 with minCapacity 5 gives 8, and minCapacity 20 gives 20; a
         // zero-length array always grows to exactly minCapacity.
         this.data = Arrays.copyOf(floats, minCapacity < doubled ? doubled : minCapacity);
      }
   }

   @Override
   public final Object snapshot() {
      float[] values = this.data;
      int count = this.size;
      // Copies only the first size values, so spare capacity is not returned.
      Object result = Arrays.copyOf(values, count);
      return result;
   }
}
