/*
 * The modifier type some screens hold materialized chains in; every Modifier2 is one.
 */
package unnamed

interface UiModifier : Modifier
