package unnamed;

import java.util.Map;

public abstract class StateColorDefaults {
    public static final TextRect defaultColors;
    public static final Map defaultTokenMap;

    static {
        // Nine entries: fs.o is 0.01, fs.q and fs.r are 0.4, and the other six are 1.0. The array
        // size must equal the number of entries filled.
        ap2[] entries = new ap2[9];
        Float full = 1.0F;
        // All four components are 1.0.
        defaultColors = new TextRect(1.0F, 1.0F, 1.0F, 1.0F);
        entries[0] = new ap2(fs.p, full);
        entries[1] = new ap2(fs.v, full);
        entries[2] = new ap2(fs.u, full);
        Float faint = 0.01F;
        entries[3] = new ap2(fs.o, faint);
        entries[4] = new ap2(fs.w, full);
        entries[5] = new ap2(fs.s, full);
        entries[6] = new ap2(fs.t, full);
        Float partial = 0.4F;
        entries[7] = new ap2(fs.q, partial);
        entries[8] = new ap2(fs.r, partial);
        defaultTokenMap = u32.f0(entries);
    }
}
