// Stands in for kotlinx.serialization's JsonBuilder: the mutable options a Json { ... } block sets (held by JsonOptions).
package kotlinx.serialization.json;

import unnamed.JsonOptions;

public class JsonBuilder extends JsonOptions {
    /**
     * Copies only these options; kotlinx also copies others, such as allowStructuredMapKeys.
     */
    public JsonBuilder(Json from) {
        JsonConfiguration c = from.configuration;
        this.encodeDefaults = c.encodeDefaults;
        this.ignoreUnknownKeys = c.ignoreUnknownKeys;
        this.isLenient = c.isLenient;
        this.explicitNulls = c.explicitNulls;
        this.coerceInputValues = c.coerceInputValues;
        this.prettyPrint = c.prettyPrint;
        this.prettyPrintIndent = c.prettyPrintIndent;
        this.allowSpecialFloatingPointValues = c.allowSpecialFloatingPointValues;
        this.useAlternativeNames = c.alternativeNames;
        this.classDiscriminator = c.classDiscriminator;
    }

    JsonBuilder() {
    }
}
