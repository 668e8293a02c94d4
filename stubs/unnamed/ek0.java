// Stands in for a diagnostics log snapshot under its short name: its lines (d), null when none were read.
package unnamed;

import java.util.List;

public class ek0 {
    public List d;
}
