// Stands in for Compose UI's PathParser: SVG path data ("M2 4h20v2z") read into one command per letter with its numbers.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PathDataParser {
    private PathDataParser() {
    }

    /** One path command: its letter (lower case is relative) and the numbers that follow it. */
    public static final class Command {
        public final char letter;
        public final float[] args;

        public Command(char letter, float[] args) {
            this.letter = letter;
            this.args = args;
        }

        @Override
        public String toString() {
            return letter + Arrays.toString(args);
        }
    }

    public static List parse(String data) {
        ArrayList<Command> commands = new ArrayList<>();
        int i = 0;
        int n = data.length();
        char letter = 0;
        ArrayList<Float> args = new ArrayList<>();
        while (i < n) {
            char c = data.charAt(i);
            if (Character.isLetter(c) && c != 'e' && c != 'E') {
                if (letter != 0) {
                    commands.add(new Command(letter, toArray(args)));
                }
                letter = c;
                args.clear();
                i++;
            } else if (c == '-' || c == '+' || c == '.' || Character.isDigit(c)) {
                int end = numberEnd(data, i);
                args.add(Float.parseFloat(data.substring(i, end)));
                i = end;
            } else {
                i++;
            }
        }
        if (letter != 0) {
            commands.add(new Command(letter, toArray(args)));
        }
        return commands;
    }

    /** A number ends at a second sign (not after an exponent), a second dot, or any other character. */
    private static int numberEnd(String data, int start) {
        int i = start;
        boolean dot = false;
        boolean exponent = false;
        if (data.charAt(i) == '-' || data.charAt(i) == '+') {
            i++;
        }
        while (i < data.length()) {
            char c = data.charAt(i);
            if (Character.isDigit(c)) {
                i++;
            } else if (c == '.' && !dot && !exponent) {
                dot = true;
                i++;
            } else if ((c == 'e' || c == 'E') && !exponent) {
                exponent = true;
                i++;
                if (i < data.length() && (data.charAt(i) == '-' || data.charAt(i) == '+')) {
                    i++;
                }
            } else {
                break;
            }
        }
        return i;
    }

    private static float[] toArray(List<Float> values) {
        float[] out = new float[values.size()];
        for (int k = 0; k < out.length; k++) {
            out[k] = values.get(k);
        }
        return out;
    }
}
