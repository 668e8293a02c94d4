/*
 * Splits one string into a list of tokens with a StringParser and returns EmptyLists.EMPTY for
 * null input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CsvLineParser {

    public static final int INITIAL_FLAGS;

    public static final List parseCsvLine(String input) {
        if (input == null) {
            return EmptyLists.EMPTY;
        }

        // The parser's token list is reused and cleared if present, or created and attached, so
        // parseInto always fills an empty list.
        StringParser parser = new StringParser(4);
        ArrayList<String> buffer = (ArrayList<String>) parser.tokens;
        if (buffer == null) {
            buffer = new ArrayList<>();
            parser.tokens = buffer;
        } else {
            buffer.clear();
        }

        String value = input;
        parser.parseInto(value, buffer);
        ArrayList<String> result = (ArrayList<String>) parser.tokens;
        // If parseInto leaves tokens null, the shared empty list is returned.
        if (result != null) {
            return result;
        }

        return EmptyLists.EMPTY;
    }

    static {
        INITIAL_FLAGS = 0;
        long unset = Color2.Unspecified;
    }
}
