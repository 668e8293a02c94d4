// Stands in for the platform's character-boundary finder that Compose text editing uses: one user-perceived character.
package unnamed;

import java.text.BreakIterator;

public class BoundaryFinder {
    /** The start of the character that contains offset, or -1 when none is found. */
    public int startBefore(String text, int offset) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        int start = characters.preceding(offset + 1);
        return start == BreakIterator.DONE ? -1 : start;
    }
}
