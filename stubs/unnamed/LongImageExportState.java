// Stands in for the long-image export state under its short name: d is set when the chosen moments do not fit one image.
package unnamed;

public class LongImageExportState {
    public boolean d;
}
