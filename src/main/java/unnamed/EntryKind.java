package unnamed;

/** What a recycle-bin entry was. */
public enum EntryKind {
    TIMELINE,
    PHASE,
    MOMENT
}
