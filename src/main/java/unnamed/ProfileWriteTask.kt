/*
 * Writes a watch profile with its readings (a ReadingProfile) to the encrypted store, as the
 * reading save runs it on the IO dispatcher before the state shows the profile: a suspend block
 * in the compiled form (create binds a fresh copy to its completion, invokeSuspend runs it). The
 * profile is kept under its id as the type "watch_profile", as JSON: id, features and readings.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class ProfileWriteTask(
    @JvmField val viewModel: AppService,
    @JvmField val profile: ReadingProfile,
    completion: rh0?,
    /** Which write: 0, the one there is, stores the profile. */
    @JvmField val kind: Int,
) : cf5(2, completion), TwoArgFunction {
    @JvmField var label = 0

    override fun create(value: Any?, completion: rh0?): rh0 = ProfileWriteTask(viewModel, profile, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as rh0?) as ProfileWriteTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        resumed.getOrThrow()
        when (label) {
            0 -> {
                label = 1
                val json = encode(profile)
                val stored = suspend { viewModel.repository().storeEncrypted(profile.id, "watch_profile", json) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (stored === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> Unit
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun encode(profile: ReadingProfile): String = buildJsonObject {
            put("id", profile.id)
            putJsonArray("features") { profile.features.forEach { add(it) } }
            putJsonArray("readings") {
                profile.readings.forEach {
                    addJsonObject { put("id", it.id); put("kind", it.kind); put("source", it.source); put("status", it.status) }
                }
            }
        }.toString()
    }
}
