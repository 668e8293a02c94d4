package unnamed;

import java.util.List;

/** The release just installed, as the after-update panel shows it: its date (may be null) and its notes. */
public final class ReleaseInfo {
    public final String date;
    public final List notes;

    public ReleaseInfo(String date, List notes) {
        this.date = date;
        this.notes = notes;
    }
}
