/*
 * The on-device model's part of the answer provider settings, shown while "On device · Gemma" is
 * chosen: the model file's status (ModelStatusProbe: missing, downloading, or ready with its name
 * and size), the import of a portable .litertlm file the user picks (the system's document picker;
 * its result comes back through the activity to onPicked, which runs the import,
 * MultiStepContinuation kind 8) and the download by ModelDownloadJobService (job 7300) from the address the
 * "model_download" preference "url" names, ModelInfo.DOWNLOAD_URL when none is set. The button
 * labels are the first commit's made-once ComposableSwitchLambda labels in ChannelUtils. Each import or download that ends works out again which
 * providers are ready, so Ask can use the model.
 */
package unnamed

import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PersistableBundle
import com.norveren.localmodels.ModelDownloadJobService
import kotlinx.coroutines.launch

object LocalModelSection {
    /** The request code the document picker's result comes back under. */
    const val PICK_MODEL = 7301

    /** The preference (in "model_download") that points the download at another address. */
    const val URL_SETTING = "url"

    @JvmStatic
    fun show(c: Composer, viewModel: AppService) {
        val controller = viewModel.modelController
        val status = controller.status.value as String?
        // The model's file and status, read each second while the section shows (MultiStepContinuation
        // kind 7); each change of the status works out again which providers are ready.
        Effects.launchedEffect(MultiStepContinuation("local-gemma", controller, controller.file, controller.status), c, "local-gemma")
        val refreshProviders: suspend (Any?) -> Unit = { viewModel.refreshProviderSetup() }
        Effects.launchedEffect(refreshProviders, c, status)
        val download = ToolCallUtils.getModelDownloadStatus(controller.context)
        val busy = controller.busy.value as Boolean
        ScreenPanelsKt.SectionHeading("On-device model", c, 0)
        (controller.file.value as String?)?.let { PanelKit.caption(c, it) }
        PanelKit.caption(c, (controller.progressMessage.value as String?) ?: status ?: "Checking model file\u2026")
        val message = controller.message.value as String?
        if (message != null) PanelKit.caption(c, message)
        val activity = c.consume(Locals.context) as Context
        button(c, ChannelUtils.lambda31, !busy && !download.isActive) { pick(activity) }
        if (download.isActive) {
            button(c, ChannelUtils.lambda28, true) { cancelDownload(viewModel) }
        } else {
            button(c, ChannelUtils.lambda3, !busy) { startDownload(viewModel) }
        }
    }

    private fun button(c: Composer, label: ub0, enabled: Boolean, onClick: () -> Unit) {
        IconButtons.outlinedButton(PanelKit.action(onClick), null, enabled, null, null, null, label, c, 0, 2)
    }

    /** Opens the system's document picker for the model file. */
    @JvmStatic
    fun pick(context: Context) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        (context as Activity).startActivityForResult(intent, PICK_MODEL)
    }

    /**
     * The picker's answer: a picked file is imported into the controller's importFile
     * (MultiStepContinuation kind 8, which tells its outcome in the app's status).
     */
    @JvmStatic
    fun onPicked(viewModel: AppService, resultCode: Int, data: Intent?) {
        val uri: Uri = if (resultCode == Activity.RESULT_OK) data?.data ?: return else return
        val controller = viewModel.modelController
        if (controller.busy.value as Boolean || ToolCallUtils.getModelDownloadStatus(controller.context).isActive) {
            controller.message.value = "Finish or cancel the current model operation first."
        } else {
            controller.scope.launch { MultiStepContinuation(controller, viewModel, uri, 8).invoke(this) }
        }
    }

    /**
     * Schedules the download job (any network, resumed from the partial file) with the address
     * the setting names.
     */
    @JvmStatic
    fun startDownload(viewModel: AppService) {
        val context = viewModel.modelController.context
        val prefs = context.getSharedPreferences("model_download", 0)
        val extras = PersistableBundle()
        extras.putString("url", prefs.getString(URL_SETTING, null) ?: ModelInfo.DOWNLOAD_URL)
        prefs.edit().putString("state", DownloadState.WAITING_FOR_NETWORK.name).putString("message", null).apply()
        val job = JobInfo.Builder(ModelDownloadJobService.JOB_ID, ComponentName(context, ModelDownloadJobService::class.java))
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setExtras(extras)
            .build()
        context.getSystemService(JobScheduler::class.java)!!.schedule(job)
        viewModel.modelController.message.value = "Download scheduled."
    }

    /** Cancels the download job; the partial file stays for a later resume. */
    @JvmStatic
    fun cancelDownload(viewModel: AppService) {
        val context = viewModel.modelController.context
        synchronized(ToolCallUtils.instance) {
            ToolCallUtils.activeDownload?.cancel()
            context.getSystemService(JobScheduler::class.java)!!.cancel(ModelDownloadJobService.JOB_ID)
            context.getSharedPreferences("model_download", 0).edit().putString("state", DownloadState.IDLE.name).apply()
        }
        viewModel.modelController.message.value = "Download cancelled. The downloaded part is kept."
    }
}
