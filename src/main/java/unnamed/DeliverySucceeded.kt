/*
 * How a watch event was taken when the watch app's script accepted its message values.
 */
package unnamed

data object DeliverySucceeded : TransmissionResult
