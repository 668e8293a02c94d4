package unnamed;

/**
 * Entries shared between composables by key; current() is the table in use.
 */
public interface SharedEntryRegistry {
    SharedEntries current();
}
