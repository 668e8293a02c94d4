package unnamed;

/**
 * One theme pack as stored: its JSON text, whether the server took it offline and whether it is a
 * preview. ThemeValidator parses and checks the JSON.
 */
public final class ThemeItem {
    public final String json;
    public final boolean offline;
    public final boolean preview;

    public ThemeItem(String json, boolean offline, boolean preview) {
        this.json = json;
        this.offline = offline;
        this.preview = preview;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ThemeItem && this.json.equals(((ThemeItem) o).json) && this.offline == ((ThemeItem) o).offline && this.preview == ((ThemeItem) o).preview;
    }

    @Override
    public final int hashCode() {
        return (this.json.hashCode() * 31 + Boolean.hashCode(this.offline)) * 31 + Boolean.hashCode(this.preview);
    }

    @Override
    public final String toString() {
        return "ThemeItem(json=" + this.json + ", offline=" + this.offline + ", preview=" + this.preview + ")";
    }
}
