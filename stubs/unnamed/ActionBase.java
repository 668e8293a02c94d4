// Stands in for kotlin.Function under another name: the marker every lambda type extends (k61 is the same).
package unnamed;

public interface ActionBase extends k61 {
}
