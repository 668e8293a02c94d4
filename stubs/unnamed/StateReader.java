// Stands in for the Compose runtime's Snapshot as a derived state's record checks it: its id (stamp) and how many
// writes it had seen (revision) when the record was last found up to date.
package unnamed;

public interface StateReader {
    long getStamp();

    int getRevision();
}
