/*
 * Persists a credential or a personal note through the view model's repository. Case 1 builds on
 * case 0 by running it on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// caseIndex 0 stores the credential, 1 stores it and refreshes the state, any other value stores a personal note.
class SaveCredentialCoroutine(private val caseIndex: Int,private val viewModel: AppService,private val uid: String,private val cookies: String?) {
    suspend operator fun invoke(): Any? { val m = viewModel; when (caseIndex) {
        0 -> { m.repository.storeCredential(uid, cookies)
            return Unit }
        // The wait, the store and the reload all sit inside one try, so any exception other than
        // cancellation skips the state update and only shows the error message.
        1 -> { try { m.credentialAwaiter.await()
            withContext(Dispatchers.IO) { SaveCredentialCoroutine(0, m, uid, cookies)() }
            val set = m.loadCredentials(); m.signalState.update { state -> state.copy(configuredProviders = set, status = "Credential saved on this device.") }; m.reloadState()
        } catch (error: CancellationException) { throw error
        } catch (error: Exception) { m.showError("Credential could not be saved. Existing credentials were preserved.") }
            // The note's record id is uid prefixed with "note:", the cookies argument becomes its
            // title, and nextTimestamp is called separately for each of the three dates.
            return Unit } else -> { m.repository.insertRecord(
            SignalMemory(uid, "note:" + uid, "note", cookies, m.nextTimestamp(), m.nextTimestamp(), m.nextTimestamp(), emptySet<String>(), emptyList<Any>(), "Personal note entered by you.", emptySet<String>(), 0, emptySet<String>(), 0)
        )
            return Unit } } }
}
