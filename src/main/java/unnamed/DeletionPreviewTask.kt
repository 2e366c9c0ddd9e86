/*
 * Works out the deletion preview of the records with ids (SignalCoroutineBody kind 5, run on the
 * IO dispatcher): the saved ones among them, by id, for the deletion to be reviewed before it runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DeletionPreviewTask(private val ids: Set<*>?, private val viewModel: AppService) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val saved = LinkedHashSet<String>()
        for (id in ids.orEmpty()) {
            if (id is String && viewModel.repository.findRecord(id) != null) saved.add(id)
        }
        return FilterSpec(false, saved, null)
    }
}
