/*
 * The model download's notification (JobNotifications.NOTIFICATION_ID on the "model_download"
 * channel): update shows the download as ToolCallUtils.getModelDownloadStatus reports it now, the
 * state the download last stored merged with the live download. A finished download (ready or
 * failed, with its message) and one paused for the network stay shown; progress states show their
 * bar; an idle or cancelled download has its notification removed.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class DownloadNotifier {
    public static final String CHANNEL_ID = "model_download";
    public static final DownloadNotifierFactory FACTORY = DownloadNotifier::new;

    public final Context context;

    public DownloadNotifier(Context context) {
        this.context = context;
    }

    /** The notification manager, with the download's channel made if it is not there yet. */
    public static NotificationManager channel(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Model download", NotificationManager.IMPORTANCE_LOW));
        return manager;
    }

    public void update() {
        DownloadStatus status = ToolCallUtils.getModelDownloadStatus(context);
        NotificationManager manager = channel(context);
        int percent = status.total > 0 ? (int) (100 * status.bytes / status.total) : 0;
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID).setOnlyAlertOnce(true);
        switch (status.state) {
            case DONE:
                builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentTitle("Local model ready")
                        .setContentText("Questions can now be answered on this device.");
                break;
            case FAILED:
                builder.setSmallIcon(android.R.drawable.stat_notify_error)
                        .setContentTitle("Model download failed")
                        .setContentText(status.message);
                break;
            case WAITING_FOR_NETWORK:
                builder.setSmallIcon(android.R.drawable.stat_sys_download)
                        .setContentTitle("Model download paused")
                        .setContentText("Waiting for a network connection · " + percent + "%")
                        .setProgress(100, percent, false);
                break;
            case DOWNLOADING:
                builder.setSmallIcon(android.R.drawable.stat_sys_download)
                        .setContentTitle("Downloading the local model")
                        .setContentText(percent + "%")
                        .setProgress(100, percent, false)
                        .setOngoing(true);
                break;
            case VERIFYING:
                builder.setSmallIcon(android.R.drawable.stat_sys_download)
                        .setContentTitle("Checking the local model")
                        .setProgress(100, percent, true)
                        .setOngoing(true);
                break;
            default:
                manager.cancel(JobNotifications.NOTIFICATION_ID);
                return;
        }
        manager.notify(JobNotifications.NOTIFICATION_ID, builder.build());
    }
}
