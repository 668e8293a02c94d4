// Stand-in for Compose resources' readResourceBytes: reads a packaged resource file from the class path.
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ResourceReader {
    private ResourceReader() {
    }

    public static byte[] read(String path) throws IOException {
        InputStream in = ResourceReader.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new FileNotFoundException("Missing resource " + path);
        }
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
