/*
 * Adds no behavior of its own; everything is inherited from ExportProviderBase.
 */
package cysarix.pebble.signal;

import unnamed.ExportProviderBase;

public final class SignalExportProvider extends ExportProviderBase {
}
