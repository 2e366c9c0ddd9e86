/*
 * How a watch event was taken when its message values could not be delivered to the watch app:
 * the app is unknown, the values are too many or too large, or its script did not accept them.
 */
package unnamed

data object DeliveryFailed : TransmissionResult
