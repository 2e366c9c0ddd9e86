/*
 * One running download of the model file. cancelled (it is a CancelSignal) is set from other
 * threads to ask the download to stop; it is volatile so the downloading thread sees it at its
 * next check, and connection is the open connection a cancel disconnects. run fetches url into
 * the partial file, going on from the bytes it already holds, reports each new byte count to
 * progress, runs verifying once every byte is there, checks the length and moves the file into
 * place with its verified mark beside it.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ModelDownload extends CancelSignal {
    public final String url;
    public final ModelFiles files;
    public volatile HttpURLConnection connection;

    public ModelDownload(String url, ModelFiles files) {
        this.url = url;
        this.files = files;
    }

    /**
     * Returns early, leaving the partial file for a later run, when cancelled is set. A broken
     * connection or a server that asks to come back later throws IOException (the job waits for
     * the network and retries); too little free space, a refused request or a file of the wrong
     * length throws IllegalStateException (the download has failed).
     */
    public void run(long usableSpace, Function1<? super Long, ?> progress, Function0<?> verifying) throws IOException {
        long total = ModelInfo.TOTAL_BYTES;
        File part = this.files.partialFile;
        this.files.directory.mkdirs();
        long have = part.isFile() ? part.length() : 0L;
        if (have > total) {
            part.delete();
            have = 0L;
        }
        if (total - have > usableSpace) {
            throw new IllegalStateException("The model needs " + (total - have) + " more bytes than are free.");
        }
        if (have < total) {
            HttpURLConnection conn = (HttpURLConnection) new URL(this.url).openConnection();
            this.connection = conn;
            try {
                conn.setConnectTimeout(30_000);
                conn.setReadTimeout(60_000);
                if (have > 0) {
                    conn.setRequestProperty("Range", "bytes=" + have + "-");
                }
                if (this.cancelled) {
                    return;
                }
                int code = conn.getResponseCode();
                boolean append;
                if (code == HttpURLConnection.HTTP_PARTIAL && have > 0) {
                    append = true;
                } else if (code == HttpURLConnection.HTTP_OK) {
                    // The server sent the whole file, so the partial bytes are written over.
                    append = false;
                    have = 0L;
                } else if (code >= 500 || code == 408 || code == 429) {
                    throw new IOException("The model server answered " + code + "; retrying later.");
                } else {
                    throw new IllegalStateException("The model server answered " + code + ".");
                }
                try (InputStream in = conn.getInputStream();
                     OutputStream out = new FileOutputStream(part, append)) {
                    byte[] buffer = new byte[64 * 1024];
                    int read;
                    while (have < total && (read = in.read(buffer)) != -1) {
                        if (this.cancelled) {
                            return;
                        }
                        if (have + read > total) {
                            throw new IllegalStateException("The model file is longer than " + total + " bytes.");
                        }
                        out.write(buffer, 0, read);
                        have += read;
                        progress.invoke(have);
                    }
                }
            } finally {
                this.connection = null;
                conn.disconnect();
            }
            if (this.cancelled) {
                return;
            }
            if (have < total) {
                throw new IOException("The connection closed after " + have + " of " + total + " bytes.");
            }
        }
        verifying.invoke();
        if (part.length() != total) {
            part.delete();
            throw new IllegalStateException("The model file has " + part.length() + " bytes, not " + total + ".");
        }
        File model = this.files.modelFile;
        model.delete();
        if (!part.renameTo(model)) {
            throw new IllegalStateException("The model file could not be moved into place.");
        }
        // The mark names the checked length and time, so a changed model file no longer matches it.
        File mark = this.files.verifiedFile;
        File newMark = new File(mark.getParentFile(), ComposeUpdater.withSuffix(mark.getName(), ".new"));
        try (OutputStream out = new FileOutputStream(newMark)) {
            out.write((model.length() + ":" + model.lastModified()).getBytes("UTF-8"));
        }
        mark.delete();
        if (!newMark.renameTo(mark)) {
            throw new IllegalStateException("The model's verified mark could not be written.");
        }
    }

    /**
     * Runs the download with the space free where the model goes, reporting no progress (the
     * bound command form: ActionDispatcher kinds 8 and 9).
     */
    public void execute() throws IOException {
        this.files.directory.mkdirs();
        run(this.files.directory.getUsableSpace(), bytes -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
    }
}
