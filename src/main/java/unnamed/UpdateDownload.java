/*
 * Event named "update_download" that carries a download result and two flags. asMap exposes them
 * as three typed values, and equality and printing go by those same three fields.
 */
package unnamed;

import java.util.Map;

public final class UpdateDownload extends NamedMapSource {
    public final DownloadResult result;
    public final boolean resumed;
    public final boolean auto;

    public UpdateDownload(DownloadResult downloadResult, boolean resumed, boolean auto) {
        super("update_download");
        this.result = downloadResult;
        this.resumed = resumed;
        this.auto = auto;
    }

    @Override
    public final Map asMap() {
        Pair[] pairArr = new Pair[3];
        // result goes into the map as its name() wrapped in a StringValue, and the two flags as
        // BooleanValue.
        pairArr[0] = new Pair("result", new StringValue(this.result.name()));
        pairArr[1] = new Pair("resumed", new BooleanValue(this.resumed));
        pairArr[2] = new Pair("auto", new BooleanValue(this.auto));
        return MapUtil.toMap(pairArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdateDownload)) {
                return false;
            }
            UpdateDownload updateDownload = (UpdateDownload) obj;
            // result is compared by reference and the two flags by value.
            if (this.result != updateDownload.result || this.resumed != updateDownload.resumed || this.auto != updateDownload.auto) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from result.hashCode() * 31, folds in resumed with 31, then adds
        // Boolean.hashCode(auto).
        int combineHash = Utils.combineHashBoolean(this.result.hashCode() * 31, 31, this.resumed);
        return Boolean.hashCode(this.auto) + combineHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateDownload(result=");
        sb.append(this.result);
        sb.append(", resumed=");
        sb.append(this.resumed);
        sb.append(", auto=");
        return Utils.appendAndGet(sb, this.auto, ")");
    }
}
