// Stands in for the QR code library's drawing options; the app draws with the defaults only.
package unnamed;

public enum GradientStyle {
    DEFAULT
}
