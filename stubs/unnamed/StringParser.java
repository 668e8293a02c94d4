// Stands in for a library splitter of one CSV line into its fields: commas separate, double quotes enclose, "" in quotes is a quote.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringParser {
    public List tokens;

    public StringParser(int capacity) {
        this.tokens = new ArrayList(capacity);
    }

    public void parseInto(String line, List out) {
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (quoted) {
                if (c == '"') {
                    if (i + 1 < line.length() && line.charAt(i + 1) == '"') {
                        field.append('"');
                        i++;
                    } else {
                        quoted = false;
                    }
                } else {
                    field.append(c);
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == ',') {
                out.add(field.toString());
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        out.add(field.toString());
    }
}
