/*
 * A brush that paints text or shapes: a sets it on a paint for an area of the packed size, with an
 * alpha from 0 to 1.
 */
package unnamed;

public abstract class gv {
    public abstract void a(long size, vb paint, float alpha);
}
