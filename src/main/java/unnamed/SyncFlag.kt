/*
 * The state an incoming-record sync runs under (SyncItemProcessor): whether syncing is on (a sync
 * turned off aborts the record being applied) and whether the changed-id set ran over its limit,
 * so ids were dropped. storeRecords reads it as the learning switch a stored sample is scheduled
 * under (SampleWrite).
 */
package unnamed

class SyncFlag(@JvmField @Volatile var enabled: Boolean)

class SyncLimits {
    @JvmField @Volatile var overflowed: Boolean = false
}
