package unnamed;

/**
 * Holds values copied from bp2; some fields repeat an earlier field instead of reading bp2 again.
 */
public abstract class n20 {
    public static final long a = bp2.x;
    public static final long b = bp2.e;
    public static final long c = bp2.g;
    public static final long d = bp2.v;
    public static final long e = bp2.I;
    public static final long f = bp2.m;
    public static final long g = bp2.i;
    public static final long h = bp2.b;
    public static final long i = bp2.a;
    public static final long j = bp2.E;
    public static final long k = bp2.D;
    /**
     * Static fields initialize in declaration order, so an alias must follow the field it copies
     * or it would read 0.
     */
    public static final long l = n20.k;
    public static final long m = bp2.G;
    public static final long n = bp2.L;
    public static final long o = bp2.K;
    public static final long p = n20.o;
    public static final long q = bp2.N;
    public static final long r = n20.g;
    public static final long s = bp2.y;
    public static final long t = bp2.S;
    public static final long u = bp2.R;
    public static final long v = n20.u;
    public static final long w = bp2.U;
    public static final long x = bp2.z;
    public static final long y = bp2.B;
    public static final long z = bp2.H;
    public static final long A = bp2.J;
    public static final long B = n20.A;
    public static final long C = n20.e;
    public static final long D = bp2.h;
    public static final long E = bp2.O;
    public static final long F = bp2.Q;
    public static final long G = n20.F;
    public static final long H = bp2.P;
    public static final long I = n20.a;
    public static final long J = n20.I;
    public static final long K = bp2.u;
    public static final long L = bp2.t;
    public static final long M = bp2.s;
    public static final long N = bp2.w;
    public static final long O = bp2.j;
    public static final long P = bp2.r;
    public static final long Q = bp2.C;
    public static final long R = bp2.V;
    public static final long S = bp2.X;
    public static final long T = n20.S;
    public static final long U = bp2.W;
}
