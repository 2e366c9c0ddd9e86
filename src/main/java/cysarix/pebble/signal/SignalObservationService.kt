/*
 * The background observation of a running observation session (the manifest's service): started
 * by AppService.startObservation once Android granted the session's permissions, stopped by
 * stopObservation. While the session runs it captures the session's sources (captureContext, the
 * same capture as Refresh readings) into the session's observations, counts and saves them with the
 * session (SampleSaver, which also saves a local change analysis when the session asks for one; a
 * session analysed by a model then compares its latest two: AppService.scheduleAnalysis), and waits
 * the interval ThrottleCache gives for the session's mode, each sample racing that interval
 * (observationSync); a session with an end time stops itself there.
 */
package cysarix.pebble.signal

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.norveren.signalstation.SignalApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.SampleSaver
import unnamed.ThrottleCache
import unnamed.captureContext
import unnamed.RetryConfig
import unnamed.observationSync

class SignalObservationService : Service() {
    /** The observation loop of the session this service runs for. */
    private var job: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val viewModel = (application as SignalApplication).signalRepository()
        val session = viewModel.runningSession
        if (session == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        job?.cancel()
        val throttle = ThrottleCache(1)
        job = viewModel.scope.launch {
            // A session with an end time is stopped there (and this service with it), unless another session runs by then.
            session.endsAt?.let { end ->
                launch {
                    delay(end - viewModel.now())
                    if (viewModel.runningSession === session) viewModel.stopObservation()
                }
            }
            // Each sample of the session's sources (requiredKeys, its sources) races the interval it has
            // (observationSync): one not saved when the next is due is given up. A sample of a session that
            // has ended stops it, and the loop with it.
            while (viewModel.runningSession === session) {
                val interval = throttle.computeInterval(viewModel.now(), session.intervalMinutes, session.mode)
                val running = viewModel.state.value.observationSession ?: break
                observationSync(RetryConfig(interval), viewModel.now(), this@SignalObservationService, running)
                delay(interval)
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Takes one sample of sensors for the running session; false (and the session stopped) once
     * the session has ended, or when none runs.
     */
    suspend fun sample(sensors: Set<String>): Boolean {
        val viewModel = (application as SignalApplication).signalRepository()
        val session = viewModel.runningSession ?: return false
        val now = viewModel.now()
        val end = session.endsAt
        if (end != null && now >= end) {
            viewModel.stopObservation()
            return false
        }
        val snapshot = viewModel.captureSnapshot().copy(enabledSignals = sensors, mode = session.mode)
        val sample = viewModel.captureContext("Observation sample", snapshot, now, true, null, null, false, session.id)
        // The sample is counted and saved with the session (and, for a session with local change
        // analysis, compared with the previous sample at the same place) by SampleSaver.
        val running = viewModel.state.value.observationSession ?: return true
        val (_, counted) = SampleSaver(viewModel, sample, sample.evidence, sensors, viewModel.state.value.settings).saveSample(running, running)
        viewModel.scheduleAnalysis(counted)
        return true
    }

    override fun onDestroy() {
        job?.cancel()
        super.onDestroy()
    }
}
