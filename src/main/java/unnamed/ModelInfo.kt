/*
 * The on-device model the app downloads: its file name under no-backup files/models and its full
 * size in bytes, the total a download's progress is counted against.
 */
package unnamed

object ModelInfo {
    const val FILE_NAME = "gemma-4-E2B-it.litertlm"
    const val TOTAL_BYTES = 2588147712L
}
