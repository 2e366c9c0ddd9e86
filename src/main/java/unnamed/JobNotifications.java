/*
 * The notification of a user-initiated job (API 34 and later): update shows the given
 * notification for the job, replacing the one shown before, and keeps it after the job ends so
 * its last state stays visible.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.app.job.JobService;

public final class JobNotifications {
    /** The id of the job's notification; one job shows one notification. */
    public static final int NOTIFICATION_ID = 7300;

    private JobNotifications() {
    }

    public static void update(JobService service, JobParameters params, Notification notification) {
        service.setNotification(params, NOTIFICATION_ID, notification, JobService.JOB_END_NOTIFICATION_POLICY_DETACH);
    }
}
