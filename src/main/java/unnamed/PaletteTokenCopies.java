/*
 * Gathers named long values taken from PaletteTokens so they can be read under another set of
 * names. Some fields do not read PaletteTokens directly; they copy a field declared earlier in
 * this class, so several names share one source token. Static fields are initialised in
 * declaration order, so the field being copied is already set when the copy reads it.
 */
package unnamed;

/**
 * Holds values copied from PaletteTokens; some fields repeat an earlier field instead of reading PaletteTokens again.
 */
public abstract class PaletteTokenCopies {
    public static final long a = PaletteTokens.x;
    public static final long b = PaletteTokens.e;
    public static final long c = PaletteTokens.g;
    public static final long d = PaletteTokens.v;
    public static final long e = PaletteTokens.I;
    public static final long f = PaletteTokens.m;
    public static final long g = PaletteTokens.i;
    public static final long h = PaletteTokens.b;
    public static final long i = PaletteTokens.a;
    public static final long j = PaletteTokens.E;
    public static final long k = PaletteTokens.D;
    /**
     * l copies k, so it holds PaletteTokens.D as well.
     */
    public static final long l = PaletteTokenCopies.k;
    public static final long m = PaletteTokens.G;
    public static final long n = PaletteTokens.L;
    public static final long o = PaletteTokens.K;
    /**
     * p copies o and so holds PaletteTokens.K.
     */
    public static final long p = PaletteTokenCopies.o;
    public static final long q = PaletteTokens.N;
    /**
     * r copies g and so holds PaletteTokens.i.
     */
    public static final long r = PaletteTokenCopies.g;
    public static final long s = PaletteTokens.y;
    public static final long t = PaletteTokens.S;
    public static final long u = PaletteTokens.R;
    /**
     * v copies u and so holds PaletteTokens.R.
     */
    public static final long v = PaletteTokenCopies.u;
    public static final long w = PaletteTokens.U;
    public static final long x = PaletteTokens.z;
    public static final long y = PaletteTokens.B;
    public static final long z = PaletteTokens.H;
    public static final long A = PaletteTokens.J;
    /**
     * B copies A and so holds PaletteTokens.J.
     */
    public static final long B = PaletteTokenCopies.A;
    /**
     * C copies e and so holds PaletteTokens.I.
     */
    public static final long C = PaletteTokenCopies.e;
    public static final long D = PaletteTokens.h;
    public static final long E = PaletteTokens.O;
    public static final long F = PaletteTokens.Q;
    /**
     * G copies F and so holds PaletteTokens.Q.
     */
    public static final long G = PaletteTokenCopies.F;
    public static final long H = PaletteTokens.P;
    public static final long I = PaletteTokenCopies.a;
    /**
     * J copies I, which already copies a, so this is a two-step chain that still ends at
     * PaletteTokens.x. It must stay below both fields.
     */
    public static final long J = PaletteTokenCopies.I;
    public static final long K = PaletteTokens.u;
    public static final long L = PaletteTokens.t;
    public static final long M = PaletteTokens.s;
    public static final long N = PaletteTokens.w;
    public static final long O = PaletteTokens.j;
    public static final long P = PaletteTokens.r;
    public static final long Q = PaletteTokens.C;
    public static final long R = PaletteTokens.V;
    public static final long S = PaletteTokens.X;
    /**
     * T copies S and so holds PaletteTokens.X.
     */
    public static final long T = PaletteTokenCopies.S;
    public static final long U = PaletteTokens.W;
}
