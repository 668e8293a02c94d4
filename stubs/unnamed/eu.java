// Stands in for a library type that ResultHandler.dismiss closes through d(cause, flag); nothing implements it yet.
package unnamed;

public interface eu {
    void d(Object cause, boolean flag);
}
