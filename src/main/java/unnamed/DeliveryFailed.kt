/*
 * Outcome of delivering watch message values to a watch app that did not take them: the app is
 * unknown, the values are too many or too large, or its script did not accept them.
 */
package unnamed

data object DeliveryFailed : TransmissionResult
