/*
 * A model import that failed for a reason the user is told: its message is shown as it is.
 */
package unnamed

class ModelImportException(message: String) : Exception(message)
