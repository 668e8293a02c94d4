// Stands in for Compose Material's palette tokens under their short names. The colours are placeholders, not the
// library's values: distinct, readable hues (ARGB), one a token.
package unnamed;

public final class PaletteTokens {
    public static final long a = ChannelFactory.fromLong(0xFFD16161L);
    public static final long b = ChannelFactory.fromLong(0xFF8A3828L);
    public static final long e = ChannelFactory.fromLong(0xFFD18561L);
    public static final long g = ChannelFactory.fromLong(0xFF8A5828L);
    public static final long h = ChannelFactory.fromLong(0xFFD1AA61L);
    public static final long i = ChannelFactory.fromLong(0xFF8A7828L);
    public static final long j = ChannelFactory.fromLong(0xFFD1CE61L);
    public static final long m = ChannelFactory.fromLong(0xFF7D8A28L);
    public static final long r = ChannelFactory.fromLong(0xFFB0D161L);
    public static final long s = ChannelFactory.fromLong(0xFF5D8A28L);
    public static final long t = ChannelFactory.fromLong(0xFF8BD161L);
    public static final long u = ChannelFactory.fromLong(0xFF3D8A28L);
    public static final long v = ChannelFactory.fromLong(0xFF67D161L);
    public static final long w = ChannelFactory.fromLong(0xFF288A33L);
    public static final long x = ChannelFactory.fromLong(0xFF61D17FL);
    public static final long y = ChannelFactory.fromLong(0xFF288A53L);
    public static final long z = ChannelFactory.fromLong(0xFF61D1A4L);
    public static final long B = ChannelFactory.fromLong(0xFF288A72L);
    public static final long C = ChannelFactory.fromLong(0xFF61D1C8L);
    public static final long D = ChannelFactory.fromLong(0xFF28828AL);
    public static final long E = ChannelFactory.fromLong(0xFF61B6D1L);
    public static final long G = ChannelFactory.fromLong(0xFF28638AL);
    public static final long H = ChannelFactory.fromLong(0xFF6191D1L);
    public static final long I = ChannelFactory.fromLong(0xFF28438AL);
    public static final long J = ChannelFactory.fromLong(0xFF616DD1L);
    public static final long K = ChannelFactory.fromLong(0xFF2D288AL);
    public static final long L = ChannelFactory.fromLong(0xFF7961D1L);
    public static final long N = ChannelFactory.fromLong(0xFF4D288AL);
    public static final long O = ChannelFactory.fromLong(0xFF9E61D1L);
    public static final long P = ChannelFactory.fromLong(0xFF6D288AL);
    public static final long Q = ChannelFactory.fromLong(0xFFC261D1L);
    public static final long R = ChannelFactory.fromLong(0xFF8A2888L);
    public static final long S = ChannelFactory.fromLong(0xFFD161BCL);
    public static final long U = ChannelFactory.fromLong(0xFF8A2868L);
    public static final long V = ChannelFactory.fromLong(0xFFD16197L);
    public static final long W = ChannelFactory.fromLong(0xFF8A2848L);
    public static final long X = ChannelFactory.fromLong(0xFFD16173L);

    private PaletteTokens() {
    }
}
