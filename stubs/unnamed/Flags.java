// Stands in for library flag holders as their callers set them: a JSON element marker's optional flag, and three option flags.
package unnamed;

public class Flags {
    public boolean optional;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
}
