// Stands in for kotlin.sequences.Sequence under its short name; it is one.
package unnamed;

import java.util.Iterator;

public interface SequenceRef extends kotlin.sequences.Sequence {
    @Override
    Iterator iterator();
}
