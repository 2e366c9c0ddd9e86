/*
 * Semantics and message helpers of the copy: a tells whether a node is enabled (its configuration
 * does not mark it disabled); k fills each %s of a template with the next argument, in order, and
 * appends arguments left over in square brackets ("%s (%s) must not be negative" with "index", -1
 * gives "index (-1) must not be negative").
 */
package unnamed;

public final class et6 {
    private et6() {
    }

    public static boolean a(fh4 node) {
        return !node.d.k.containsKey(jh4.disabled);
    }

    public static String k(Object[] args, String template) {
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            builder.append(template, start, at);
            builder.append(args[i++]);
            start = at + 2;
        }
        builder.append(template, start, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
