/*
 * Two static b43 constants from one call chain, differing in lambda, Handler3, float and int
 * arguments.
 */
package unnamed;

public abstract class DefaultFilters {
    public static final b43 lowPassFilter = uo6.o(ch4.a(qn6.d(y33.a, new ComposableSwitchLambda(2)), true, new Handler3(0)), 10.0f, 0.0f, 2);
    public static final b43 highPassFilter = uo6.o(ch4.a(qn6.d(y33.a, new ComposableSwitchLambda(3)), true, new Handler3(1)), 0.0f, 10.0f, 1);
}
