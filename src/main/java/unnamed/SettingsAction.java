/*
 * Applies a boolean to the item, with the target chosen by kind. Kinds 0, 1 and 6 set a layer's
 * alpha, 2 to 5 return a settings copy with one flag replaced, and any other kind sets a state
 * text. Only the copy kinds return a new object.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.UserSettings;

public final class SettingsAction implements ItemFunction {
    public final int kind;
    public final boolean value;

    public SettingsAction(int kind, boolean isAlpha) {
        this.kind = kind;
        value = isAlpha;
    }

    @Override
    public final Object apply(Object item) {
        final UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
        case 0 -> {
            final GraphicsLayerState from = (GraphicsLayerState) item;
            // An unset value dims the layer to half opacity, and a set value leaves it opaque.
            from.setAlpha(!value ? 0.5F : 1.0F);
            return unit;
        }

        case 1 -> {
            final GraphicsLayerState from = (GraphicsLayerState) item;
            from.setAlpha(!value ? 0.38F : 1.0F);
            return unit;
        }

        case 2 -> {
            final var that = (LocalSettings) item;
            // Mask 13 (binary 1101) leaves only bit 1 clear, the slot of the second flag, which
            // receives value; 14 and 11 do the same for the first and third flags.
            return LocalSettings.copy(that, false, value, false, 13);
        }

        case 3 -> {
            final var that = (LocalSettings) item;
            return LocalSettings.copy(that, value, false, false, 14);
        }

        case 4 -> {
            final var that = (UserSettings) item;
            // Mask 64511 is 0xFBFF, which clears only bit 10, the slot where value is passed.
            final var $g = UserSettings.copy(that, null, null, null, 0, 0, null, null,
                                    null, null, null, value, null, null,
                                    0L, 64511);

            return $g;
        }

        case 5 -> {
            final var that = (LocalSettings) item;
            return LocalSettings.copy(that, false, false, value, 11);
        }

        case 6 -> {
            final GraphicsLayerState from = (GraphicsLayerState) item;
            // Inverted: a set value hides the layer fully.
            from.setAlpha(value ? 0.0F : 1.0F);
            return unit;
        }

        default -> {
            final var $js = (PropertyReceiver) item;
            // The strings read "expanded" and "collapsed".
            $js.set(TranslationKeyConstants.stateKey, (value ? "已展开" : "已收起"));
            return unit;
        }
    } }

}
