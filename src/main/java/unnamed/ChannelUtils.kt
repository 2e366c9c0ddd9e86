/*
 * Holds a fixed set of ub0 values, each built when the object first loads from an integer key and
 * a ComposableSwitchLambda or SettingsLabelProvider body made from a small number, with false
 * throughout. It also has three helpers. packHigh shifts an Int into a Long. LabeledValue drives a
 * composer through one start, a change check, a remembered jz4 (the link action over the host's
 * UriOpener) and a scope update, showing the label and value in a notice (AlertDialogHost.b).
 * copyFromChannel hands a shared c34 counter to ByteWriteChannel.write (ktor) and reads it back
 * afterwards.
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.write
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel

object ChannelUtils {
    @JvmField
    val lambda1: ub0 = ub0(675963504, ComposableSwitchLambda(5), false)

    @JvmField
    val lambda2: ub0 = ub0(937602812, ComposableSwitchLambda(6), false)

    @JvmField
    val lambda3: ub0 = ub0(-37224759, ComposableSwitchLambda(12), false)

    @JvmField
    val lambda4: ub0 = ub0(-20420523, ComposableSwitchLambda(15), false)

    @JvmField
    val lambda5: ub0 = ub0(-2078203281, ComposableSwitchLambda(16), false)

    @JvmField
    val lambda6: ub0 = ub0(1089855502, ComposableSwitchLambda(17), false)

    @JvmField
    val lambda7: ub0 = ub0(-1954921615, ComposableSwitchLambda(19), false)

    @JvmField
    val lambda8: ub0 = ub0(-1480788283, ComposableSwitchLambda(20), false)

    @JvmField
    val lambda9: ub0 = ub0(-745906946, ComposableSwitchLambda(21), false)

    @JvmField
    val lambda10: ub0 = ub0(369883577, ComposableSwitchLambda(22), false)

    @JvmField
    val lambda11: ub0 = ub0(1468926558, ComposableSwitchLambda(9), false)

    @JvmField
    val lambda12: ub0 = ub0(-194047787, ComposableSwitchLambda(18), false)

    @JvmField
    val lambda13: ub0 = ub0(119371892, ComposableSwitchLambda(23), false)

    // Created but never kept.
    init {
        // Object initializers run top to bottom, so these two are built after lambda13 and before
        // lambda14.
        ub0(1428899567, ComposableSwitchLambda(24), false)
        ub0(-1445168090, ComposableSwitchLambda(25), false)
    }

    @JvmField
    val lambda14: ub0 = ub0(-1863221704, ComposableSwitchLambda(26), false)

    @JvmField
    val lambda15: ub0 = ub0(-1686019679, ComposableSwitchLambda(27), false)

    @JvmField
    val lambda16: ub0 = ub0(1233329870, ComposableSwitchLambda(28), false)

    @JvmField
    val lambda17: ub0 = ub0(2009577424, ComposableSwitchLambda(29), false)

    @JvmField
    val lambda18: ub0 = ub0(177509972, SettingsLabelProvider(17), false)

    @JvmField
    val lambda19: ub0 = ub0(1633145189, SettingsLabelProvider(18), false)

    @JvmField
    val lambda20: ub0 = ub0(-2021002962, ComposableSwitchLambda(7), false)

    @JvmField
    val lambda21: ub0 = ub0(549356012, ComposableSwitchLambda(8), false)

    @JvmField
    val lambda22: ub0 = ub0(-441762121, SettingsLabelProvider(19), false)

    @JvmField
    val lambda23: ub0 = ub0(364796000, SettingsLabelProvider(20), false)

    @JvmField
    val lambda24: ub0 = ub0(193956543, SettingsLabelProvider(21), false)

    @JvmField
    val lambda25: ub0 = ub0(23117086, SettingsLabelProvider(22), false)

    @JvmField
    val lambda26: ub0 = ub0(-147722371, SettingsLabelProvider(23), false)

    @JvmField
    val lambda27: ub0 = ub0(902135465, ComposableSwitchLambda(10), false)

    @JvmField
    val lambda28: ub0 = ub0(-448274645, ComposableSwitchLambda(11), false)

    @JvmField
    val lambda29: ub0 = ub0(1343773936, SettingsLabelProvider(24), false)

    @JvmField
    val lambda30: ub0 = ub0(-1242522648, ComposableSwitchLambda(13), false)

    @JvmField
    val lambda31: ub0 = ub0(1194036586, ComposableSwitchLambda(14), false)

    @JvmField
    val lambda32: ub0 = ub0(-427575889, SettingsLabelProvider(25), false)

    // Moves the value into the upper 32 bits of a long.
    @JvmStatic
    fun packHigh(value: Int): Long = value.toLong() shl 32

    /**
     * packHigh(1) is 4294967296, and packHigh(-1) is 0xFFFFFFFF00000000 because the sign is
     * extended before the shift; the low 32 bits are always zero.
     */
    @JvmStatic
    fun LabeledValue(label: String, value: String?, composer: jj1, changed: Int) {
        composer.b0(-1245305902)
        // Each argument adds one bit: label gives 4 or 2 and value gives 32 or 16, merged with
        // changed.
        val dirty = (if (composer.f(label)) 4 else 2) or changed or (if (composer.f(value)) 32 else 16)
        // With changed 0 and both checks false, dirty is 18, and 18 and 0x13 equals 18, so the
        // work is skipped unless the first argument asks otherwise. With both checks true, dirty
        // is 36, the mask gives 0, and the work runs.
        if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
            val xx = composer.j(Locals.uriHandler) as UriOpener
            val xxChanged = composer.f(xx)
            var remembered = composer.P()
            // A new jz4 is built and stored only when xx changed or nothing usable was remembered;
            // otherwise the earlier instance is reused.
            if (xxChanged || remembered === kd0.a) {
                remembered = jz4(xx)
                composer.j0(remembered)
            }
            val jz = remembered as jz4
            AlertDialogHost.b(null, in6.i(70793231, di(label, value, jz, 10), composer), composer, 48)
        } else {
            composer.V()
        }
        val scope = composer.t()
        if (scope != null) {
            // The scope gets the caller's original changed value, not dirty.
            scope.d = az4(label, value, changed)
        }
    }

    @JvmStatic
    suspend fun copyFromChannel(target: ByteWriteChannel, channel: ReadableByteChannel): Int {
        // The same c34 is handed to the s(11, ...) work, and its k field is read only after the
        // suspending ByteWriteChannel.write call returns.
        val count = c34()
        @Suppress("UNCHECKED_CAST")
        target.write(1, SwitchLambda(11, count, channel) as (ByteBuffer) -> Unit)
        return count.k
    }
}
