// Stands in for Compose UI's PointerInputChange under its short name; Sample is the one implementation: a() consumes the change.
package unnamed;

public interface qv2 {
    void a();
}
