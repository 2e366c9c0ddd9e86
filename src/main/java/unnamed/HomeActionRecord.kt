/*
 * A home action recorded as granted: which connection, entity and capability it acts on, with what
 * parameters, when it was made, under which identity and with the connection and capability
 * bindings it was checked against. HomeState keeps these in its grants list.
 */
package unnamed

data class HomeActionRecord(
    @JvmField val id: String,
    @JvmField val connectionId: String,
    @JvmField val entityId: String,
    @JvmField val capabilityId: String,
    @JvmField val parameters: Map<*, *>,
    @JvmField val createdAt: Long,
    @JvmField val identity: String,
    @JvmField val connectionBinding: String,
    @JvmField val capabilityBinding: String,
) {
    companion object
}
