/*
 * The on-device model the app downloads: its file name under no-backup files/models and its full
 * size in bytes, the total a download's progress is counted against, and where it is fetched from
 * (the app's downloads site; a download job's "url" extra points it elsewhere).
 */
package unnamed

object ModelInfo {
    const val FILE_NAME = "gemma-4-E2B-it.litertlm"
    const val TOTAL_BYTES = 2588147712L
    const val DOWNLOAD_URL = "https://apps.example/downloads/signal-station/models/gemma-4-E2B-it.litertlm"
}
