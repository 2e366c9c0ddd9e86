/*
 * The job (id 7300) that downloads the on-device model into no-backup files/models. onStartJob
 * makes the ModelDownload the app's active download and runs it on its own thread (the download
 * action, SessionActionTask kind 2, records each state in the "model_download" preferences and
 * finishes the job); onStopJob flags the download cancelled and disconnects it, and tells the
 * scheduler to run the job again unless the app itself cancelled it. buildNotification is the
 * job's progress notification.
 */
package com.norveren.localmodels;

import android.app.Notification;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import java.net.HttpURLConnection;

import unnamed.DownloadNotifier;
import unnamed.JobNotifications;
import unnamed.ModelDownload;
import unnamed.ModelFiles;
import unnamed.ModelInfo;
import unnamed.SessionActionTask;
import unnamed.ToolCallUtils;

public final class ModelDownloadJobService extends JobService {
    public static final int JOB_ID = 7300;

    /** Set once the scheduler has stopped the job; jobFinished is then no longer called. */
    public volatile boolean stopRequested;
    /** Set when the stop was the app cancelling the job, so the download is left idle. */
    public volatile boolean cancelRequested;
    private volatile ModelDownload download;

    @Override
    public boolean onStartJob(JobParameters params) {
        ModelFiles files = new ModelFiles(this);
        String url = params.getExtras().getString("url", ModelInfo.DOWNLOAD_URL);
        ModelDownload task = new ModelDownload(url, files);
        synchronized (ToolCallUtils.instance) {
            // One download at a time: a job started while another runs has nothing to do.
            if (ToolCallUtils.activeDownload != null) {
                return false;
            }
            ToolCallUtils.initialized = false;
            ToolCallUtils.activeDownload = task;
        }
        this.stopRequested = false;
        this.cancelRequested = false;
        this.download = task;
        if (Build.VERSION.SDK_INT >= 34) {
            long bytes = files.partialFile.isFile() ? files.partialFile.length() : 0L;
            JobNotifications.update(this, params, buildNotification(bytes, false));
        }
        SessionActionTask action = new SessionActionTask(this, task, params, files, 2);
        new Thread(action::run, "model-download").start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        this.cancelRequested = params.getStopReason() == JobParameters.STOP_REASON_CANCELLED_BY_APP;
        this.stopRequested = true;
        ModelDownload task = this.download;
        if (task != null) {
            task.cancel();
            HttpURLConnection connection = task.connection;
            if (connection != null) {
                connection.disconnect();
            }
        }
        return !this.cancelRequested;
    }

    /** Progress against the model's full size; while verifying the bar runs without a figure. */
    public Notification buildNotification(long bytes, boolean verifying) {
        DownloadNotifier.channel(this);
        int percent = (int) (100 * bytes / ModelInfo.TOTAL_BYTES);
        return new Notification.Builder(this, DownloadNotifier.CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(verifying ? "Checking the local model" : "Downloading the local model")
                .setContentText(verifying ? "Almost done" : percent + "% of " + (ModelInfo.TOTAL_BYTES / 1_000_000) + " MB")
                .setProgress(100, percent, verifying)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }
}
