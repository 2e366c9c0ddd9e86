/*
 * Outcome of delivering watch message values to a watch app whose script accepted them.
 */
package unnamed

data object DeliverySucceeded : TransmissionResult
