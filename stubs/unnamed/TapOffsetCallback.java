// Stands in for the press detector's tap callback type under its short name: a function of the up's offset (i).
package unnamed;

public abstract class TapOffsetCallback implements SingleArgLambda {
}
