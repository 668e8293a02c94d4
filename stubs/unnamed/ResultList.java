// Stands in for the Compose runtime's composition stack trace of a remembered value: the group keys from the value's
// group out to the root, then those of the compositions around it.
package unnamed;

import java.util.List;

public final class ResultList {
    public final List locations;
    /** Whether the frames carry source information (the stand-in keeps none). */
    public final boolean sourceInformation;

    public ResultList(List locations, boolean sourceInformation) {
        this.locations = locations;
        this.sourceInformation = sourceInformation;
    }

    @Override
    public String toString() {
        return "ResultList" + locations;
    }
}
