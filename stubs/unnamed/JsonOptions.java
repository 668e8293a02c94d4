// Stands in for kotlinx.serialization's JsonBuilder options under the app's name JsonOptions; JsonBuilder is one.
package unnamed;

public class JsonOptions {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean explicitNulls = true;
    public boolean coerceInputValues;
    public boolean prettyPrint;
    public String prettyPrintIndent = "    ";
    public boolean allowSpecialFloatingPointValues;
    public boolean useAlternativeNames = true;
    public String classDiscriminator = "type";
}
