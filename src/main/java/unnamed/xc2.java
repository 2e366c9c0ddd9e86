/*
 * A function reference under the short name screens cast their remembered callbacks to before
 * handing them on as a no-argument function: the same thing as KFunctionRef, which ki1 is.
 */
package unnamed;

public interface xc2 extends KFunctionRef {
}
