/*
 * A serial descriptor of the serialization copy (mi4, so kotlinx.serialization's SerialDescriptor)
 * under the name ModelSerializer serializers and their structure readers and writers use.
 */
package unnamed;

public interface FormatDescriptor extends mi4 {
}
