/*
 * Lazily supplies one of thirty named outline icons. The icon is chosen by the index fixed at
 * construction, and provideValue calls Icons.buildIcon each time it runs. Most icons pass a name,
 * one path string, 0.0f and 12 to the same overload. Only "play" uses a different overload.
 */
package unnamed;

public final class IconFactory implements ValueProvider {

    public final int index;

    public IconFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object provideValue() {
        // Indexes 0 to 28 map to the named cases in order. Any other index, negative or from 29
        // upward, gets the map-pin icon.
        switch(this.index) {
            case 0: {
                Icon2 registry = Icons.ICON_01;
                // Indexes 0 to 17 and 19 to 28 all share the trailing arguments 0.0f and 12, so
                // only the name and path string differ.
                return Icons.buildIcon("crown", "M4 8l4 4 4-6.5 4 6.5 4-4-1.5 10h-13zM5.5 20.5h13", 0.0f, 12);
            }
            case 1: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("ticket", "M3.5 6.5h17v3.5a2 2 0 0 0 0 4V17.5h-17V14a2 2 0 0 0 0-4zM14.5 6.5v11", 0.0f, 12);
            }
            case 2: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("history", "M4.5 12a7.5 7.5 0 1 0 2.2-5.3M4.5 4.5v4h4M12 8v4.5l3 2", 0.0f, 12);
            }
            case 3: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("copy", "M8.5 8.5h11v11h-11zM5 15.5H4.5v-11h11V5", 0.0f, 12);
            }
            case 4: {
                Icon2 registry = Icons.ICON_01;
                // The "eye" path is the start of the "eye-off" path in case 5, which only appends
                // one extra line segment.
                return Icons.buildIcon("eye", "M2.5 12S6 5.5 12 5.5 21.5 12 21.5 12 18 18.5 12 18.5 2.5 12 2.5 12zM12 15a3 3 0 1 0 0-6 3 3 0 0 0 0 6z", 0.0f, 12);
            }
            case 5: {
                Icon2 registry = Icons.ICON_01;
                // Reuses the eye outline from case 4 and appends one more segment at the end.
                return Icons.buildIcon("eye-off", "M2.5 12S6 5.5 12 5.5 21.5 12 21.5 12 18 18.5 12 18.5 2.5 12 2.5 12zM12 15a3 3 0 1 0 0-6 3 3 0 0 0 0 6zM4 4l16 16", 0.0f, 12);
            }
            case 6: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("heart", "M12 20s-7.5-4.6-7.5-10.2A4.3 4.3 0 0 1 12 7.3a4.3 4.3 0 0 1 7.5 2.5C19.5 15.4 12 20 12 20z", 0.0f, 12);
            }
            case 7: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("image", "M4 5h16v14H4zM4 16l5-5 4 4 2.5-2.5L20 15.5M15.5 9.5h.01", 0.0f, 12);
            }
            case 8: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("sprout", "M12 20.5V11M12 11c0-3.5-2.5-6-6.5-6 0 3.5 2.5 6 6.5 6zM12 13.5c0-3 2-5.5 6.5-5.5 0 3-2 5.5-6.5 5.5z", 0.0f, 12);
            }
            case 9: {
                Icon2 registry = Icons.ICON_01;
                // "chevron-up" at index 19 has a path of the same shape with different
                // coordinates.
                return Icons.buildIcon("chevron-right", "M9 18l6-6-6-6", 0.0f, 12);
            }
            case 10: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("car", "M5 16.5V12l2-5h10l2 5v4.5zM5 16.5v2h2.5v-2M16.5 16.5v2H19v-2M5 12h14M8 14.2h.01M16 14.2h.01", 0.0f, 12);
            }
            case 11: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("graduation", "M2.5 9.5L12 5l9.5 4.5L12 14zM6.5 11.5V16c0 1.4 2.5 3 5.5 3s5.5-1.6 5.5-3v-4.5M21.5 9.5v5", 0.0f, 12);
            }
            case 12: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("scroll", "M8 4.5h10.5v12.5a2.5 2.5 0 0 1-2.5 2.5H6M8 4.5A2.5 2.5 0 0 0 5.5 7v1.5h2.5M8 4.5v12.5a2.5 2.5 0 0 1-2.5 2.5M11 9h4.5M11 12.5h4.5", 0.0f, 12);
            }
            case 13: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("house", "M3.5 11L12 4l8.5 7M5.5 9.5V20h13V9.5M10 20v-5.5h4V20", 0.0f, 12);
            }
            case 14: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("plane", "M21 3.5L3 11l7 2.5L12.5 21 21 3.5zM10 13.5l4.5-4.5", 0.0f, 12);
            }
            case 15: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("briefcase", "M3.5 8h17v11.5h-17zM9 8V5.5h6V8M3.5 13h17", 0.0f, 12);
            }
            case 16: {
                Icon2 registry = Icons.ICON_01;
                // "ban", "globe" and "clock" in cases 23, 25 and 28 begin with the same opening
                // segment and add their own strokes after it.
                return Icons.buildIcon("circle", "M12 20a8 8 0 1 0 0-16 8 8 0 0 0 0 16z", 0.0f, 12);
            }
            case 17: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("logout", "M14 4.5h5.5v15H14M10 16l4-4-4-4M14 12H4", 0.0f, 12);
            }
            case 18: {
                Icon2 registry = Icons.ICON_01;
                // Only this case uses the other buildIcon overload, passing 1.2f and the same path
                // string a second time in place of 12.
                return Icons.buildIcon("play", "M8 5.5v13l10.5-6.5z", 1.2f, "M8 5.5v13l10.5-6.5z");
            }
            case 19: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("chevron-up", "M6 15l6-6 6 6", 0.0f, 12);
            }
            case 20: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("keyboard", "M3 6.5h18v11H3zM6.5 10h.01M10 10h.01M13.5 10h.01M17 10h.01M7.5 14h9", 0.0f, 12);
            }
            case 21: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("shield", "M12 3.5l7.5 3V12c0 4.5-3.2 7.6-7.5 8.5C7.7 19.6 4.5 16.5 4.5 12V6.5zM9 12l2 2 4-4", 0.0f, 12);
            }
            case 22: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("flag", "M5 21V4.5M5 4.5h11l-2 4 2 4H5", 0.0f, 12);
            }
            case 23: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("ban", "M12 21a9 9 0 1 0 0-18 9 9 0 0 0 0 18zM5.6 5.6l12.8 12.8", 0.0f, 12);
            }
            case 24: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("tray", "M3.5 13.5h5l1.5 2.5h4l1.5-2.5h5M5.5 5h13l2 8.5V19h-17v-5.5z", 0.0f, 12);
            }
            case 25: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("globe", "M12 21a9 9 0 1 0 0-18 9 9 0 0 0 0 18zM3 12h18M12 3c2.5 2.6 3.5 5.6 3.5 9s-1 6.4-3.5 9c-2.5-2.6-3.5-5.6-3.5-9S9.5 5.6 12 3z", 0.0f, 12);
            }
            case 26: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("sparkle", "M12 3.5l1.8 5.2 5.2 1.8-5.2 1.8L12 17.5l-1.8-5.2L5 10.5l5.2-1.8z", 0.0f, 12);
            }
            case 27: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("layers", "M12 4l8.5 4.5L12 13 3.5 8.5zM3.5 12.5L12 17l8.5-4.5M3.5 16.5L12 21l8.5-4.5", 0.0f, 12);
            }
            case 28: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("clock", "M12 21a9 9 0 1 0 0-18 9 9 0 0 0 0 18zM12 7.5V12l3 2", 0.0f, 12);
            }
            // Catches every index not matched above, so an out-of-range index still returns an
            // icon instead of failing.
            default: {
                Icon2 registry = Icons.ICON_01;
                return Icons.buildIcon("map-pin", "M12 21s-6.5-6.2-6.5-11a6.5 6.5 0 0 1 13 0c0 4.8-6.5 11-6.5 11zM12 12.2a2.2 2.2 0 1 0 0-4.4 2.2 2.2 0 0 0 0 4.4z", 0.0f, 12);
            }
        }
    }
}
