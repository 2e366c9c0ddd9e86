/*
 * Groups unrelated static helpers: a JSON codec built from the default format plus a configuration
 * block, boxing a long, wrapping a modifier with a flow-collecting one, matching a key event
 * against four keys, and checking a beacon identifier string against two formats.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.modules.SerializersModule;

public abstract class MiscUtils {

    /**
     * Seeds a builder from the default format's settings and lets block change it, but reads back
     * only encodeDefaults and ignoreUnknown; every other setting comes unchanged from the default.
     * The codec is returned only when the default indent is exactly four spaces; otherwise
     * Errors.throwIllegalArgument is called.
     */
    public static JsonCodec createPrettyWriter(Callback2 block) {
        JsonFormat format = JsonFormat.DEFAULT;
        format.getClass();
        JsonFormatBuilder builder = new JsonFormatBuilder();
        JsonFormatSettings settings = format.settings;
        builder.encodeDefaults = settings.encodeDefaults;
        boolean prettyPrint = settings.prettyPrint;
        builder.ignoreUnknown = settings.ignoreUnknown;
        String indent = settings.indent;
        String newline = settings.newline;
        ClassDiscriminatorMode classDiscriminator = settings.classDiscriminator;
        boolean coerce = settings.coerce;
        SerializersModule context = format.context;
        boolean allowStructured = settings.allowStructured;
        // block runs after the builder is seeded, so it starts from the defaults and can override
        // them.
        block.apply(builder);
        if (indent.equals("    ")) {
            JsonFormatSettings updated = new JsonFormatSettings(
                    builder.encodeDefaults,
                    builder.ignoreUnknown,
                    prettyPrint,
                    indent,
                    newline,
                    coerce,
                    classDiscriminator,
                    allowStructured);
            return new JsonCodec(updated, Objects.requireNonNull(context));
        }
        Errors.throwIllegalArgument("Indent should not be specified when default printing mode is used");
        return null;
    }

    /**
     * Allocates a new Long on every call instead of reusing cached instances.
     */
    public static final Long boxLong(long l) {
        return new Long(l);
    }

    /**
     * Wraps mod with a ClickableElement holding advanceFlow, the scope or null,
     * trackScopeIdentity and onReset; the false and null arguments are the same whether or not a
     * scope is given.
     */
    public static Modifier2 wrapFlow(Modifier2 mod, Flow advanceFlow,
                                     uy1 scopeProvider, boolean trackScopeIdentity,
                                     Action onReset) {
        Modifier2 wrapped;
        if (scopeProvider != null) {
            wrapped = new ClickableElement(advanceFlow, scopeProvider, false, trackScopeIdentity, null, onReset);
        } else if (scopeProvider == null) {
            wrapped = new ClickableElement(advanceFlow, null, false, trackScopeIdentity, null, onReset);
        } else {
            y33 defaultScope = y33.a;
            wrapped = advanceFlow != null
                    ? ry1.a(defaultScope, advanceFlow, scopeProvider).wrap(
                            new ClickableElement(advanceFlow, null, false, trackScopeIdentity, null, onReset))
                    : Remember.attach(defaultScope, new ComposableWrapper(scopeProvider, trackScopeIdentity, onReset));
        }

        return mod.wrap(wrapped);
    }

    /**
     * Reads the key from the event and returns true if it is any one of select, confirm, submit or
     * activate.
     */
    public static final boolean isNavigationKey(KeyEvent e) {
        long key = KeyUtils.keyOf(e);

        return Key.isKey(key, Key.select) || Key.isKey(key, Key.confirm) || Key.isKey(key, Key.submit) || Key.isKey(key, Key.activate);
    }

    /**
     * Accepts two lowercase forms: altbeacon with groups of 4 and 40 hex digits, or ibeacon with
     * 32 hex digits followed by two decimal numbers of one to five digits. Because the pattern
     * allows values up to 99999, the ibeacon path then parses the parts of a colon split past the first two
     * (w80.E(..., 2): major and minor), and rejects any value below 0 or above 65535.
     */
    public static boolean isBeaconId(String str) {
        str.getClass();
        // An altbeacon match returns true at once, with no range check.
        Pattern pattern = Pattern.compile("altbeacon:[0-9a-f]{4}:[0-9a-f]{40}");
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        }

        pattern = Pattern.compile("ibeacon:[0-9a-f]{32}:[0-9]{1,5}:[0-9]{1,5}");
        matcher = pattern.matcher(str);

        if (!matcher.matches()) {
            return false;
        }

        List parts = w80.E(StringUtils.split(str, new char[]{':'}), 2);

        // An empty part list counts as valid.
        if (parts.isEmpty()) {
            return true;
        }

        Iterator iterator = parts.iterator();

        // major and minor values must fit in 16 bits
        while (iterator.hasNext()) {
            String part = (String) iterator.next();
            // A part that is not a number makes parseInt throw NumberFormatException instead of
            // returning false.
            int value = Integer.parseInt(part);

            if (value < 0 || value > 65535) {
                return false;
            }
        }

        return true;
    }
}
