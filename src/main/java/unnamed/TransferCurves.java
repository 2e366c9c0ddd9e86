/*
 * The two BT.2100 transfer curves of the BT.2020 colour space: hybrid log-gamma (first) and
 * perceptual quantizer, SMPTE ST 2084 (second). encode maps linear light to the signal value,
 * decode maps it back. Negative inputs mirror positive ones.
 */
package unnamed;

public final class TransferCurves {
    /** The BT.2020 primaries these curves are used with: x, y of red, green and blue. */
    public static final float[] table = {0.708f, 0.292f, 0.170f, 0.797f, 0.131f, 0.046f};

    /** HLG constants a, b, c. */
    public static final double[] first = {0.17883277, 0.28466892, 0.55991073};

    /** PQ constants m1, m2, c1, c2, c3. */
    public static final double[] second = {
        2610.0 / 16384.0, 2523.0 / 4096.0 * 128.0, 3424.0 / 4096.0, 2413.0 / 4096.0 * 32.0, 2392.0 / 4096.0 * 32.0
    };

    private TransferCurves() {
    }

    /** HLG OETF: scene light 0..1 to signal 0..1; 1/12 gives 0.5 and 1 gives about 1. */
    public static double encodeFirst(double[] p, double x) {
        double e = Math.abs(x);
        double v = e <= 1.0 / 12.0 ? Math.sqrt(3.0 * e) : p[0] * Math.log(12.0 * e - p[1]) + p[2];
        return Math.copySign(v, x);
    }

    /** Inverse of encodeFirst. */
    public static double decodeFirst(double[] p, double x) {
        double e = Math.abs(x);
        double v = e <= 0.5 ? e * e / 3.0 : (Math.exp((e - p[2]) / p[0]) + p[1]) / 12.0;
        return Math.copySign(v, x);
    }

    /** PQ inverse EOTF: linear 0..1 (1 = 10000 cd/m2) to signal 0..1. */
    public static double encodeSecond(double[] p, double x) {
        double ym = Math.pow(Math.abs(x), p[0]);
        double v = Math.pow((p[2] + p[3] * ym) / (1.0 + p[4] * ym), p[1]);
        return Math.copySign(v, x);
    }

    /** PQ EOTF: signal 0..1 to linear 0..1; inverse of encodeSecond. */
    public static double decodeSecond(double[] p, double x) {
        double em = Math.pow(Math.abs(x), 1.0 / p[1]);
        double v = Math.pow(Math.max(em - p[2], 0.0) / (p[3] - p[4] * em), 1.0 / p[0]);
        return Math.copySign(v, x);
    }
}
