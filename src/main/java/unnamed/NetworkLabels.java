/*
 * The readable line for a device.network reading. The reading is the text DeviceInfoCollector
 * saves, "active=true; transport=wifi; internetValidated=true; captivePortal=false; metered=false";
 * label gives "Network: wifi · internet validated · metered" (only the flags that are true), or
 * "No active network" when active is not true.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class NetworkLabels {
    private NetworkLabels() {
    }

    public static String label(String reading) {
        Map<String, String> fields = new HashMap<>();
        for (String part : reading.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                fields.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        if (!"true".equals(fields.get("active"))) {
            return "No active network";
        }
        String transport = fields.get("transport");
        StringBuilder text = new StringBuilder("Network: ")
                .append(transport == null || transport.isEmpty() ? "unknown transport" : transport);
        if ("true".equals(fields.get("internetValidated"))) {
            text.append(" \u00b7 internet validated");
        }
        if ("true".equals(fields.get("captivePortal"))) {
            text.append(" \u00b7 captive portal");
        }
        if ("true".equals(fields.get("metered"))) {
            text.append(" \u00b7 metered");
        }
        return text.toString();
    }
}
