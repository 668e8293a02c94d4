// Stands in for a library type that its callers only name; members come as callers need them: the logger a record is written for.
package unnamed;

public class RecordInfo {
    public final String tag;

    public RecordInfo(String tag) {
        this.tag = tag;
    }
}
