// Stands in for kotlinx.serialization's JsonConfiguration: the options a Json instance reads and writes with.
package kotlinx.serialization.json;

public final class JsonConfiguration {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean explicitNulls;
    public final boolean coerceInputValues;
    public final boolean prettyPrint;
    public final String prettyPrintIndent;
    public final boolean allowSpecialFloatingPointValues;
    public final boolean alternativeNames;
    public final boolean showInputInErrors;
    public final String classDiscriminator;

    /**
     * Only these options are held; kotlinx's JsonConfiguration also has others, such as
     * useArrayPolymorphism and allowStructuredMapKeys.
     */
    public JsonConfiguration(JsonBuilder b) {
        this.encodeDefaults = b.encodeDefaults;
        this.ignoreUnknownKeys = b.ignoreUnknownKeys;
        this.isLenient = b.isLenient;
        this.explicitNulls = b.explicitNulls;
        this.coerceInputValues = b.coerceInputValues;
        this.prettyPrint = b.prettyPrint;
        this.prettyPrintIndent = b.prettyPrintIndent;
        this.allowSpecialFloatingPointValues = b.allowSpecialFloatingPointValues;
        this.alternativeNames = b.useAlternativeNames;
        this.showInputInErrors = false;
        this.classDiscriminator = b.classDiscriminator;
    }
}
