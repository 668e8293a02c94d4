package unnamed;

import wiki.zyue.timeline.shared.model.RelativeMode$Companion;

// Maps CountMode ordinals to the case numbers of switches over that enum.
public abstract class RelativeModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$RelativeMode;

    static {
        int[] switchMap = new int[CountMode.values().length];
        try {
            RelativeMode$Companion companion = CountMode.Companion;
            // Only ordinal 1 maps to case 1; other entries stay 0. NoSuchFieldError is swallowed
            // so that enum changes do not break initialization.
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RelativeMode = switchMap;
    }
}
