/*
 * The profile writer ContextTask calls: androidx.profileinstaller's ProfileInstaller (served), under
 * the name the copy gives it. DEFAULT reports the installer's diagnostics and results to the log.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

public final class ContextWriter {
    public static final ProfileInstaller.DiagnosticsCallback DEFAULT = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
            Log.d("ProfileInstaller", "diagnostic " + code + (data == null ? "" : ": " + data));
        }

        @Override
        public void onResultReceived(int code, Object data) {
            Log.d("ProfileInstaller", "result " + code + (data == null ? "" : ": " + data));
        }
    };

    private ContextWriter() {
    }

    /**
     * Writes the app's baseline profile through the installer. Unforced, the installer skips an
     * install it has already written for; forced, the note of that earlier write is removed first.
     */
    public static void write(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean force) {
        if (force) {
            new java.io.File(context.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat").delete();
        }
        ProfileInstaller.writeProfile(context, executor, diagnostics);
    }
}
