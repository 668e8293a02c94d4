package unnamed;

/** The kind of the active network, as the connectivity monitor classifies it. */
public enum NetworkType {
    NONE, METERED, UNMETERED
}
