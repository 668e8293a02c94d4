/*
 * Builds one object on demand, picked by an index fixed at construction. Index 0 gives an enum
 * serializer for TimelineCategory. Indexes 1 and 2 give two style serializers, and 3 gives a dm
 * wrapping the TimelineUsageRow serializer. Indexes 4 to 28 and the default give named icons from
 * Icons.createIcon, each with SVG path data. c() rebuilds through the factory on every call;
 * nothing is cached here.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.users.TimelineUsageResponse;
import wiki.zyue.timeline.shared.api.admin.users.TimelineUsageRow;
import wiki.zyue.timeline.shared.model.theme.TimelineStyle;

public final class AppIconProvider implements NoArgLambda {
    /**
     * Any value outside 0 to 28, including negatives, reaches the default branch.
     */
    public final int index;

    public AppIconProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object c() {
        Object result;
        switch (this.index) {
            case 0:
                TimelineCategory[] categoryArr = TimelineCategory.values();
                // TimelineCategory.values() returns constants in declaration order, so reordering
                // that enum changes the array ShortEnumSerializer receives along with the qualified name.
                result = new ShortEnumSerializer("wiki.zyue.timeline.shared.model.TimelineCategory", categoryArr);
                break;
            case 1:
                TimelineStyle.Companion companion = TimelineStyle.Companion;
                // TimelineStyle.Companion is read, but the returned value comes from
                // MilestoneStyle.Companion.serializer().
                result = MilestoneStyle.Companion.serializer();
                break;
            case 2:
                TimelineStyle.Companion companion2 = TimelineStyle.Companion;
                // Same shape as case 1, returning YearMarkerStyle.Companion's serializer instead.
                result = YearMarkerStyle.Companion.serializer();
                break;
            case 3:
                TimelineUsageResponse.Companion companion3 = TimelineUsageResponse.Companion;
                // dm receives the TimelineUsageRow serializer instance and the int 0.
                result = new dm(TimelineUsageRow.$serializer.INSTANCE, 0);
                break;
            case 4:
                Icon2 icon2 = Icons.ICON_01;
                // The path uses SVG commands. For example, M12 5v14 moves to (12,5) and draws down
                // to (12,19), and M5 12h14 draws across from (5,12) to (19,12), making a cross.
                // This case passes 2.0f and 8, as close and back also do.
                result = Icons.createIcon("plus", "M12 5v14M5 12h14", 2.0f, 8);
                break;
            case 5:
                Icon2 icon22 = Icons.ICON_01;
                // Lowercase commands such as h, v and l are relative to the current point. For
                // example, M4.5 6.5h15 runs from x 4.5 to 19.5. Most icons from here on pass 0.0f
                // and 12.
                result = Icons.createIcon("trash", "M4.5 6.5h15M9.5 6.5V4h5v2.5M6.5 6.5l1 13.5h9l1-13.5M10 10.5v6M14 10.5v6", 0.0f, 12);
                break;
            case 6:
                Icon2 icon23 = Icons.ICON_01;
                result = Icons.createIcon("archive", "M3.5 5h17v4h-17zM5 9v10.5h14V9M10 13h4", 0.0f, 12);
                break;
            case 7:
                Icon2 icon24 = Icons.ICON_01;
                result = Icons.createIcon("pin", "M9 4h6M10 4v5.5L7 13h10l-3-3.5V4M12 13v7.5", 0.0f, 12);
                break;
            case 8:
                Icon2 icon25 = Icons.ICON_01;
                result = Icons.createIcon("edit", "M4 20h4L19 9l-4-4L4 16zM13.5 6.5l4 4", 0.0f, 12);
                break;
            case 9:
                Icon2 icon26 = Icons.ICON_01;
                result = Icons.createIcon("user", "M12 12a4 4 0 1 0 0-8 4 4 0 0 0 0 8zM4.5 20.5a7.5 7.5 0 0 1 15 0", 0.0f, 12);
                break;
            case 10:
                Icon2 icon27 = Icons.ICON_01;
                result = Icons.createIcon("settings", "M4 7h10M18 7h2M4 17h4M12 17h8M16 5v4M10 15v4", 0.0f, 12);
                break;
            case 11:
                Icon2 icon28 = Icons.ICON_01;
                result = Icons.createIcon("sun", "M12 16a4 4 0 1 0 0-8 4 4 0 0 0 0 8zM12 2.5v2M12 19.5v2M2.5 12h2M19.5 12h2M5.3 5.3l1.4 1.4M17.3 17.3l1.4 1.4M5.3 18.7l1.4-1.4M17.3 6.7l1.4-1.4", 0.0f, 12);
                break;
            case 12:
                Icon2 icon29 = Icons.ICON_01;
                result = Icons.createIcon("moon", "M20 14.5A8 8 0 1 1 9.5 4a6.5 6.5 0 0 0 10.5 10.5z", 0.0f, 12);
                break;
            case 13:
                Icon2 icon210 = Icons.ICON_01;
                result = Icons.createIcon("monitor", "M3.5 5h17v11h-17zM9 20h6M12 16v4", 0.0f, 12);
                break;
            case 14:
                Icon2 icon211 = Icons.ICON_01;
                result = Icons.createIcon("palette", "M12 3.5a8.5 8.5 0 0 0 0 17c1.2 0 1.8-.8 1.8-1.7 0-1.3-1-1.6-1-2.6 0-.9.7-1.5 1.7-1.5H17a3.5 3.5 0 0 0 3.5-3.5c0-4.3-3.8-7.7-8.5-7.7zM7.5 11h.01M10 7.5h.01M14.5 7.5h.01", 0.0f, 12);
                break;
            case 15:
                Icon2 icon212 = Icons.ICON_01;
                result = Icons.createIcon("lock", "M6 11h12v9H6zM8.5 11V8a3.5 3.5 0 0 1 7 0v3", 0.0f, 12);
                break;
            case 16:
                Icon2 icon213 = Icons.ICON_01;
                // Two diagonals from (6,6) to (18,18) and from (18,6) to (6,18). It shares 2.0f
                // and 8 with plus and back.
                result = Icons.createIcon("close", "M6 6l12 12M18 6L6 18", 2.0f, 8);
                break;
            case 17:
                Icon2 icon214 = Icons.ICON_01;
                result = Icons.createIcon("key", "M7.5 15.5a3.5 3.5 0 1 0 0-7 3.5 3.5 0 0 0 0 7zM11 12h9.5M17.5 12v3M20.5 12v2.5", 0.0f, 12);
                break;
            case 18:
                Icon2 icon215 = Icons.ICON_01;
                result = Icons.createIcon("doc", "M5 4.5h10.5L19 8v11.5H5zM15 4.5V8.5h4M8.5 12h7M8.5 15.5h7", 0.0f, 12);
                break;
            case 19:
                Icon2 icon216 = Icons.ICON_01;
                result = Icons.createIcon("download", "M12 4v11M7.5 10.5L12 15l4.5-4.5M5 19.5h14", 0.0f, 12);
                break;
            case 20:
                Icon2 icon217 = Icons.ICON_01;
                result = Icons.createIcon("info", "M12 21a9 9 0 1 0 0-18 9 9 0 0 0 0 18zM12 11v5.5M12 7.8h.01", 0.0f, 12);
                break;
            case 21:
                Icon2 icon218 = Icons.ICON_01;
                result = Icons.createIcon("help", "M12 21a9 9 0 1 0 0-18 9 9 0 0 0 0 18zM9.5 9.5a2.6 2.6 0 0 1 5 .9c0 1.8-2.5 2.2-2.5 3.9M12 17.2h.01", 0.0f, 12);
                break;
            case 22:
                Icon2 icon219 = Icons.ICON_01;
                result = Icons.createIcon("refresh", "M19.5 12a7.5 7.5 0 1 1-2.2-5.3M19.5 4.5v4.5H15", 0.0f, 12);
                break;
            case 23:
                Icon2 icon220 = Icons.ICON_01;
                // The first subpath, M3 3l18 18, is the slash from (3,3) to (21,21), drawn over
                // the arcs that follow.
                result = Icons.createIcon("wifi-off", "M3 3l18 18M8.5 16.5a5 5 0 0 1 7 0M5 13a10 10 0 0 1 5-2.6M19 13a10 10 0 0 0-2.3-1.7M2 9.5a15 15 0 0 1 4.5-2.8M22 9.5A15 15 0 0 0 11 5.6M12 20h.01", 0.0f, 12);
                break;
            case 24:
                Icon2 icon221 = Icons.ICON_01;
                result = Icons.createIcon("cloud", "M7 18.5a4.5 4.5 0 0 1-.5-9 6 6 0 0 1 11.5 1.5 3.75 3.75 0 0 1-.5 7.5z", 0.0f, 12);
                break;
            case 25:
                Icon2 icon222 = Icons.ICON_01;
                result = Icons.createIcon("cloud-alert", "M7 18.5a4.5 4.5 0 0 1-.5-9 6 6 0 0 1 11.5 1.5 3.75 3.75 0 0 1-.5 7.5zM12 10.5v3.5M12 16.5h.01", 0.0f, 12);
                break;
            case 26:
                Icon2 icon223 = Icons.ICON_01;
                // The star closes with z, back to its start at (12,3.5).
                result = Icons.createIcon("star", "M12 3.5l2.6 5.3 5.9.9-4.25 4.1 1 5.8L12 16.9l-5.25 2.7 1-5.8L3.5 9.7l5.9-.9z", 0.0f, 12);
                break;
            case 27:
                Icon2 icon224 = Icons.ICON_01;
                // This is the only case passing 4 as the last argument.
                result = Icons.createIcon("tab-timeline", "M7 4v16M10.5 7.5h9M10.5 12h6M10.5 16.5h8", 0.0f, 4);
                break;
            case 28:
                Icon2 icon225 = Icons.ICON_01;
                // A single chevron: from (15,18) to (9,12) and then to (15,6).
                result = Icons.createIcon("back", "M15 18l-6-6 6-6", 2.0f, 8);
                break;
            // Covers index 29 and every unlisted value. It is the only case passing 2.6f.
            default:
                Icon2 icon226 = Icons.ICON_01;
                result = Icons.createIcon("tab-overview", "M4 6.5h10M7 12h13M4 17.5h7", 2.6f, 8);
                break;
        }
        return result;
    }
}
