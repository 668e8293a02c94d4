// Stands in for an upcoming-anniversary row under its short name: the timeline (b), its moment (c), the next occurrence (d) and whether the date is a lunar estimate (e).
package unnamed;

public class c53 {
    /** A Timeline and its Moment (or null). */
    public Object b;
    public Object c;
    public fi2 d;
    public boolean e;
}
