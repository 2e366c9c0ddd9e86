/*
 * One ch1 implementation whose h() acts as many unrelated default-value factories, chosen by the
 * index fixed at construction. Each call to h() runs only the branch for that index. Some branches
 * build fresh objects on every call, some return shared instances, and some return null. Index 8,
 * and any index outside 0 to 28, throws to report that a composition local is absent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;

import unnamed.Effects.CompositionScope;

public final class DefaultValueProvider implements ch1 {

    public final int index;

    /**
     * The scope is accepted but not stored; only the index affects h().
     */
    public DefaultValueProvider(CompositionScope scope, int i) {
        this.index = i;
    }

    public DefaultValueProvider(int i) {
        this.index = i;
    }

    @Override
    public Object h() {
        // Cases 0 to 4 each wrap a different shared singleton in a new om.
        int i = this.index;
        Object sharedValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                return new om(wp1.a);

            case 1:
                return new om(nr1.a);

            case 2:
                return new om(jq1.a);

            case 3:
                return new om(mq1.a);

            case 4:
                return new om(ir1.a);

            case 5:
                return HomeTemperatureUnit.Companion.serializer();

            case 6:
                HomeTemperatureUnit[] entries = HomeTemperatureUnit.values();
                // getClass() throws NullPointerException if the entries array were null, before it
                // is passed on with the fully qualified enum name.
                entries.getClass();
                return new n51("cysarix.pebble.signal.HomeTemperatureUnit", entries);

            case 7:
                return new hr2(dc5.a);

            case 8:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");

            case 9:
                return new re0();

            case 10:
                // Cases 10 to 12 return a new mutable collection on each call, so callers never
                // share one instance.
                return new ArrayList();

            case 11:
                return new ArrayList();

            case 12:
                return new LinkedHashMap();

            case 13:
                p11 ignored = ry1.a;
                return qo0.a;

            case 14:
                return null;

            case 15:
                return new cz0(48.0f);

            case 16:
            case 17:
                // Cases 16 and 17 both return the same Unit.INSTANCE instance.
                return sharedValue;

            case 18:
                return d92.b;

            case 19:
                return q82.b;

            case 20:
                return m82.b;

            case 21:
                return w82.b;

            case 22:
                return m72.b;

            case 23:
                return new ll2(0, 0);

            case 24:
                ko2 state = new ko2(0, 0);
                return state;

            case 25:
                return null;

            case 26:
                // Builds three components with a '-' after the first and after the second; case 27
                // runs the same three steps without separators.
                js2 dashedBuilder = new js2(new ne(1, (byte) 0));
                bn0.c(dashedBuilder);
                dp6.d(dashedBuilder, '-');
                bn0.h(dashedBuilder);
                dp6.d(dashedBuilder, '-');
                zm0.e(dashedBuilder);
                return new ks2(dashedBuilder.build());

            case 27:
                js2 plainBuilder = new js2(new ne(1, (byte) 0));
                bn0.c(plainBuilder);
                bn0.h(plainBuilder);
                zm0.e(plainBuilder);
                return new ks2(plainBuilder.build());

            case 28:
                rs2 componentsBuilder = new rs2(new ne(1, (byte) 0));
                // Reuses the format held lazily by ls2.a and adds it to this builder first;
                // getClass() forces a NullPointerException if it is null.
                k0 dateFormat = (k0) ls2.a.getValue();
                dateFormat.getClass();
                componentsBuilder.f(((ks2) dateFormat).a);
                mh1[] serializers = new mh1[1];
                serializers[0] = new ho2(5);
                // Adds one ho2(5) alternative with ho2(6) as the fallback, then appends the values
                // held lazily by lu2.a.
                dp6.a(componentsBuilder, serializers, new ho2(6));
                ku2 values = (ku2) lu2.a.getValue();
                values.getClass();
                componentsBuilder.d(values.a);
                return new ss2(componentsBuilder.build());

            default:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }
}
