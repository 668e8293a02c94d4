// Stands in for SQLDelight's SqlSchema: creates the tables on a new database and migrates old ones.
package unnamed;

public interface SqlSchema {
    long getVersion();

    void create(Driver driver);

    void migrate(Driver driver, long oldVersion, long newVersion);
}
