/*
 * Content provider that hands exported history files to other apps for sharing. It serves only the
 * files in the app cache's "signal-export" folder, read-only, under
 * content://<authority>/signal-export/<file name>, and answers the display-name and size queries
 * that share targets make. Access comes from the read grant on the share Intent.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds and resolves the content URIs of exported files. uriForFile turns a file into a
 * two-segment URI, and fileForUri maps such a URI back to a file; query, openFile and delete all
 * resolve through fileForUri, so each refuses the same paths. query answers only the display-name
 * and size columns, and getType looks only at the name's extension. No state is kept: each call
 * finds the export folder again from the context's cache directory, and each resolved path is
 * checked to lie directly in it.
 */
public class ExportProviderBase extends ContentProvider {
    static final String EXPORT_DIRECTORY = "signal-export";

    /**
     * Columns answered when a caller passes a null projection.
     */
    private static final String[] DEFAULT_COLUMNS = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};

    @Override
    public boolean onCreate() {
        // There is nothing to set up, since every call resolves its paths afresh.
        return true;
    }

    // The URI under which a file of the export folder is shared; a file anywhere else is refused.
    static Uri uriForFile(Context context, String authority, File file) {
        File exportFile;
        try {
            // Canonicalizing first collapses ".." and links, so "export/../x" becomes "cache/x",
            // whose parent is the cache folder and fails the check below.
            exportFile = file.getCanonicalFile();
        } catch (IOException exception) {
            throw new IllegalArgumentException("Failed to resolve " + file, exception);
        }
        // Only direct children pass; a file in a subfolder of the export folder has a different
        // parent and is refused.
        if (!exportDirectory(context).equals(exportFile.getParentFile())) {
            throw new IllegalArgumentException("Not in the export folder: " + file);
        }
        return new Uri.Builder()
                .scheme("content")
                .authority(authority)
                .appendPath(EXPORT_DIRECTORY)
                .appendPath(exportFile.getName())
                .build();
    }

    private static File exportDirectory(Context context) {
        File directory = new File(context.getCacheDir(), EXPORT_DIRECTORY);
        try {
            return directory.getCanonicalFile();
        } catch (IOException exception) {
            // When canonicalizing fails, the absolute path is used, and it matches canonical
            // parents only if it holds no links or dot segments.
            return directory.getAbsoluteFile();
        }
    }

    // Maps content://<authority>/signal-export/<name> back to the file; names that would leave
    // the folder (such as "..") resolve elsewhere and are refused.
    private File fileForUri(Uri uri) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        // Exactly two segments are accepted: "/signal-export/a.csv" passes, while "/signal-export"
        // and "/signal-export/x/a.csv" throw.
        if (segments.size() != 2 || !EXPORT_DIRECTORY.equals(segments.get(0))) {
            throw new FileNotFoundException("No export at " + uri);
        }
        File directory = exportDirectory(getContext());
        File file;
        try {
            file = new File(directory, segments.get(1)).getCanonicalFile();
        } catch (IOException exception) {
            throw new FileNotFoundException("No export at " + uri);
        }
        // The same direct-child rule as uriForFile, applied after canonicalizing the name a caller
        // supplied.
        if (!directory.equals(file.getParentFile())) {
            throw new FileNotFoundException("No export at " + uri);
        }
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileForUri(uri);
        } catch (FileNotFoundException exception) {
            // An unknown or refused URI gives a null cursor instead of an exception.
            return null;
        }
        String[] requested = projection != null ? projection : DEFAULT_COLUMNS;
        List<String> columns = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        // Unknown columns are dropped, so the projection {"_id", DISPLAY_NAME} yields one column.
        for (String column : requested) {
            if (OpenableColumns.DISPLAY_NAME.equals(column)) {
                columns.add(OpenableColumns.DISPLAY_NAME);
                values.add(file.getName());
            } else if (OpenableColumns.SIZE.equals(column)) {
                columns.add(OpenableColumns.SIZE);
                values.add(file.length());
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]), 1);
        // A missing file still gives the columns, but with zero rows.
        if (file.exists()) cursor.addRow(values.toArray());
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        // A null segment or a name without a dot gives the generic binary type; for "notes.tar.gz"
        // the extension is "gz".
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot < 0) return "application/octet-stream";
        // Locale.ROOT lowercases "CSV" to "csv" on any device locale, so the cases below match.
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (extension) {
            case "csv":
                return "text/csv";
            case "md":
                return "text/markdown";
            case "json":
                return "application/json";
            default:
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                return type != null ? type : "application/octet-stream";
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Any mode other than exactly "r", such as "rw" or "w", is refused before the file is
        // looked up.
        if (!"r".equals(mode)) throw new FileNotFoundException("Exports are read-only: " + uri);
        return ParcelFileDescriptor.open(fileForUri(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    // Shared exports are written only by the app itself.
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Exports are read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Exports are read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            // Gives 1 when the file was removed and 0 when it was absent, could not be removed or
            // lay outside the folder.
            return fileForUri(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException exception) {
            return 0;
        }
    }
}
