/*
 * The watches ask sessions were connected to, one entity per id, as a state flow: put replaces the
 * entity with the same id.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AskRegistry {
    val entities = MutableStateFlow<List<AskEntity>>(emptyList())

    fun put(entity: AskEntity) {
        entities.update { list -> list.filter { it.id != entity.id } + entity }
    }
}
