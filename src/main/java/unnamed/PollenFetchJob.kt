/*
 * A suspending coroutine body that hands a set of type keys, a time window and a new
 * PollenCallback to RequestTask.fetch, and returns whatever fetch returns. The two public
 * constructors differ only in argument order, and that order picks the private mode: types first
 * gives mode 1, repository first gives mode 0. The callback gets the same repository, params,
 * listener, regionKey and window, the final type set, and the mode number as its last argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Requests [pollenTypes] from [repository] over [windowMillis].
 * Mode 1 first adds the keys of the "weather.pollen" group to the requested types.
 */
class PollenFetchJob private constructor(
        private val mode: Int,
        private val pollenTypes: LinkedHashSet<String>,
        private val repository: RequestTask,
        private val windowMillis: Long,
        private val params: Map<*, *>,
        private val listener: PollenListener,
        private val regionKey: String,
) : suspend (CoroutineScope) -> Any? {

    constructor(
            pollenTypes: LinkedHashSet<String>,
            repository: RequestTask,
            windowMillis: Long,
            params: Map<*, *>,
            listener: PollenListener,
            regionKey: String,
    ) : this(1, pollenTypes, repository, windowMillis, params, listener, regionKey)

    constructor(
            repository: RequestTask,
            pollenTypes: LinkedHashSet<String>,
            windowMillis: Long,
            params: Map<*, *>,
            listener: PollenListener,
            regionKey: String,
    ) : this(0, pollenTypes, repository, windowMillis, params, listener, regionKey)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Any mode other than 0 takes the widening branch. Only the constructors set mode, so it
        // is always 0 or 1.
        when (mode) {
            0 -> {
                val typeItem = pollenTypes
                val builder = PollenCallback(repository, params, typeItem, listener, regionKey, windowMillis, 0)
                return repository.fetch(typeItem, windowMillis, builder)
            }
            else -> {
                // Set plus Iterable builds a new set, so pollenTypes itself is not changed. Keys
                // already present are not repeated, and the group's keys come after the caller's.
                val typeItem = pollenTypes + (MetricGroups.lookup("weather.pollen") as Iterable<String>)
                val builder = PollenCallback(repository, params, typeItem, listener, regionKey, windowMillis, 1)
                return repository.fetch(typeItem, windowMillis, builder)
            }
        }
    }
}
