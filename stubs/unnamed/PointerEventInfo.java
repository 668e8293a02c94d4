// Stands in for Compose UI's PointerInputChange as a position reader: the packed position of the pointer.
package unnamed;

public class PointerEventInfo {
    public long position;
}
