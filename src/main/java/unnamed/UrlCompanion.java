package unnamed;

import kotlinx.serialization.KSerializer;

/** Url's companion: its serializer, which writes a URL as its text. */
public final class UrlCompanion {
    public final KSerializer serializer() {
        return UrlSerializer.INSTANCE;
    }
}
