/*
 * Where live scans come from: scan reads the radios the filter names; live asks for a new scan of
 * the radios, otherwise the results last seen are returned.
 */
package unnamed

interface ScanRepository {
    suspend fun scan(filter: ScanFilter, live: Boolean): ScanRecords
}
