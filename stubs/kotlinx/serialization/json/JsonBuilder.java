// Stands in for kotlinx.serialization's JsonBuilder: the mutable options a Json { ... } block sets.
package kotlinx.serialization.json;

public class JsonBuilder {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean explicitNulls = true;
    public boolean coerceInputValues;
    public boolean prettyPrint;
    public boolean allowSpecialFloatingPointValues;
    public boolean useAlternativeNames = true;
    public String classDiscriminator = "type";

    public JsonBuilder(Json from) {
        JsonConfiguration c = from.configuration;
        this.encodeDefaults = c.encodeDefaults;
        this.ignoreUnknownKeys = c.ignoreUnknownKeys;
        this.isLenient = c.isLenient;
        this.explicitNulls = c.explicitNulls;
        this.coerceInputValues = c.coerceInputValues;
        this.prettyPrint = c.prettyPrint;
        this.allowSpecialFloatingPointValues = c.allowSpecialFloatingPointValues;
        this.useAlternativeNames = c.alternativeNames;
        this.classDiscriminator = c.classDiscriminator;
    }

    JsonBuilder() {
    }
}
