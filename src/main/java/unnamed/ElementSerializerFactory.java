package unnamed;

import wiki.zyue.timeline.client.data.theme.CachedTheme;
import wiki.zyue.timeline.client.data.theme.ThemeCache;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class ElementSerializerFactory implements ValueProvider {
    public final int kind;

    public ElementSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 12:
                ThemeCache.Companion companion = ThemeCache.Companion;
                return new CollectionSerializer(CachedTheme.$serializer.INSTANCE, 0);
            default:
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
