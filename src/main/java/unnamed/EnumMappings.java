/*
 * Builds ordinal-indexed lookup tables for switch statements over LifecycleEvent and DarkMode.
 * Each table is sized to the enum's value count at run time. A constant that is missing at run
 * time leaves its entry 0 instead of failing class initialisation.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.DarkMode$Companion;

public abstract class EnumMappings {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] lifecycleMap = new int[LifecycleEvent.values().length];
        try {
            // ON_START maps to 1 and ON_STOP to 2. Every other event stays 0, which leads to the
            // switch's default branch.
            lifecycleMap[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            lifecycleMap[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = lifecycleMap;
        int[] darkModeMap = new int[DarkMode.values().length];
        try {
            darkModeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DarkMode$Companion companion = DarkMode.Companion;
            darkModeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DarkMode$Companion companion = DarkMode.Companion;
            darkModeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
