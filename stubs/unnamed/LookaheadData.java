// Stands in for the lookahead delegate's placing-for-alignment flag as the alignment query reads it.
package unnamed;

public final class LookaheadData {
    public boolean flag;
}
