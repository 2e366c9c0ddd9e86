/*
 * Writes a small CSV into the signal-export folder under the cache directory, gets a content URI
 * for it, and reads it back through the ContentResolver as another app would: type, name and size,
 * then the bytes. It then makes two requests that must fail: a name that climbs out of the folder,
 * and a path outside signal-export.
 */
package cysarix.pebble.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.y91;

/** Another app reads a shared export through the provider, as a share target does. */
@RunWith(RobolectricTestRunner.class)
public class SignalExportProviderTest {
    /**
     * Used only for the two hand-built URIs below; the served URI comes from the package name
     * instead.
     */
    private static final String AUTHORITY = "com.example.signalstation.signal-export";

    @Test
    public void servesTheExportFolderReadOnly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The provider is the one the manifest declares under this authority.
        File folder = new File(context.getCacheDir(), "signal-export");
        folder.mkdirs();
        File export = new File(folder, "history.csv");
        // Try-with-resources closes the stream before the URI is made, so the file's length is
        // final when the size column is compared.
        try (FileOutputStream out = new FileOutputStream(export)) {
            out.write("id,title\n1,Kitchen\n".getBytes(StandardCharsets.UTF_8));
        }
        Uri uri = y91.c(context, context.getPackageName() + ".signal-export", export);
        ContentResolver resolver = context.getContentResolver();

        // The MIME type follows the .csv extension.
        assertEquals("text/csv", resolver.getType(uri));
        // With a null projection the cursor still has the display name and size columns;
        // moveToFirst puts it on its single row.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals("history.csv", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(export.length(), cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            assertEquals("id,title\n1,Kitchen\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // A name that would leave the export folder is not served.
        Uri outside = Uri.parse("content://" + AUTHORITY + "/signal-export/..%2Fsecret.txt");
        // The last segment decodes to ../secret.txt, so the path would step out of signal-export;
        // only FileNotFoundException passes.
        try {
            resolver.openInputStream(outside);
            throw new AssertionError("served a file outside the export folder");
        } catch (FileNotFoundException expected) {
        }
        // A path whose first segment is not signal-export gets no cursor at all.
        assertNull(resolver.query(Uri.parse("content://" + AUTHORITY + "/other/history.csv"), null, null, null, null));
    }
}
