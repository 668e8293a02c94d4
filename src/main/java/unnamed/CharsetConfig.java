package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/** The plain-text plugin's settings: the charsets to accept, with or without a quality, and the charset of a response that names none. */
public final class CharsetConfig {
    public final LinkedHashSet charsets = new LinkedHashSet<>();
    public final LinkedHashMap charsetQuality = new LinkedHashMap<>();
    public Charset fallbackCharset = CharsetDefaults.DEFAULT;
}
