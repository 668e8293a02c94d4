/*
 * Value object describing one typeface lookup: family, weight, style, synthesis and a
 * resource-loader cache key. Equality covers all five fields, and a null family or cache key is
 * allowed. hashCode mixes the same fields, so equal requests hash alike. toString prints the style
 * and synthesis codes as names.
 */
package unnamed;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeightHolder fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeightHolder fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) other;
        // A request is equal only when every one of the five fields matches; family, weight and
        // cache key are compared null-safely.
        if (!Objects2.areEqual(this.fontFamily, typefaceRequest.fontFamily) || !Objects2.areEqual(this.fontWeight, typefaceRequest.fontWeight) || this.fontStyle != typefaceRequest.fontStyle || this.fontSynthesis != typefaceRequest.fontSynthesis || !Objects2.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FontFamily fontFamily = this.fontFamily;
        Object cacheKey = this.resourceLoaderCacheKey;
        // Fields are folded in with factor 31 in the order family, weight value, style, synthesis,
        // and the cache key hash is added last. A null family or key contributes 0, but fontWeight
        // must be non-null here.
        return Utils.hashInt(this.fontSynthesis, Utils.hashInt(this.fontStyle, (((fontFamily == null ? 0 : fontFamily.hashCode()) * 31) + this.fontWeight.value) * 31, 31), 31) + (cacheKey != null ? cacheKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        int i = this.fontStyle;
        // Style 0 prints Normal, 1 prints Italic and any other value prints Invalid. The same
        // fallback string is reused for synthesis.
        String str2 = "Invalid";
        if (i == 0) {
            str = "Normal";
        } else {
            str = i == 1 ? "Italic" : str2;
        }
        int i2 = this.fontSynthesis;
        // Synthesis codes 0, 1, 2 and 65535 map to None, Weight, Style and All. Any other value,
        // for example 3, prints Invalid.
        if (i2 == 0) {
            str2 = "None";
        } else if (i2 == 1) {
            str2 = "Weight";
        } else if (i2 == 2) {
            str2 = "Style";
        } else if (i2 == 65535) {
            str2 = "All";
        }
        ResourceUtils.appendAll(sb, str, ", fontSynthesis=", str2, ", resourceLoaderCacheKey=");
        return sb.append(this.resourceLoaderCacheKey).append(")").toString();
    }
}
