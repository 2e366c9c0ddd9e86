/*
 * The standard library copy's whole-file read under the name the cache index loader uses: the
 * file's bytes decoded as UTF-8. A file that cannot be read throws IOException, which the loader
 * logs.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileIo {
    private FileIo() {
    }

    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
