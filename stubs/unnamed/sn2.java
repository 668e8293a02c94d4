// Stands in for Compose foundation's padding-values modifier node under its short name: it holds the padding values (t) its element gives it; the stand-in lays nothing out.
package unnamed;

public final class sn2 extends o92 {
    public rn2 t;
}
