// Stands in for an anniversary's next occurrence under its short name: its label (c) and the days until it (d).
package unnamed;

public class fi2 {
    public String c;
    public long d;
}
