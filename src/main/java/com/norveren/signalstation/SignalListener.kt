/*
 * Runs as a bound Android service that takes watch events delivered as Bundles and answers each
 * with a Bundle of transmission results. onBind hands out a UniversalRequestBinder built around
 * this service. Each of the three suspend handlers reads the required keys, returns an empty
 * Bundle after logging a warning when one is missing, and otherwise wraps a TransmissionResult
 * under "TRANSMISSION_RESULTS". Data log batches and their completion are checked and then always
 * reported as unhandled. App messages are decoded into typed key-value pairs, and only those
 * addressed to the fixed watchapp UUID reach the application's data manager.
 */
package com.norveren.signalstation

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import androidx.core.os.bundleOf
import co.touchlab.kermit.Logger
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import unnamed.DataLogSession
import unnamed.KvObject
import unnamed.TransmissionResult
import unnamed.UnhandledTransmission
import unnamed.UniversalRequestBinder
import unnamed.logger
import unnamed.toBundle

class SignalListener : Service() {
    val scope = MainScope()
    /**
     * Fixed UUID that handleAppMessage compares incoming watchapp UUIDs against; messages for any
     * other UUID are answered as unhandled.
     */
    val watchappUuid = UUID.fromString("e2fd86ec-dfb8-460c-afc1-ebe4d071657a");

    override fun onBind(intent: Intent?): IBinder? {
        // A new binder is built on every bind, each one holding a reference to this service.
        val appReceiver = UniversalRequestBinder(this)

        return appReceiver
    }

    suspend fun handleDataLog(message: Bundle, source: String?): Bundle {
        // UUID.fromString throws IllegalArgumentException on a malformed string, so only an absent
        // key takes the empty-Bundle path.
        val watchappUuid = message.getString("WATCHAPP_UUID")?.let { UUID.fromString(it) } ?: run {
            logger.w { "Got a missing watchapp UUID from ${source ?: "UNKNOWN"}. Ignoring event..." }
            return Bundle()
        }

        val watchId = message.getString("WATCH_ID") ?: run {
            logger.w { "Got a missing watch ID from ${source ?: "UNKNOWN"}. Ignoring event..." }
            return Bundle()
        }

        val dataLogData = message.getByteArray("DATA_LOG_DATA") ?: run {
            logger.w { "Got missing data log data from ${source ?: "UNKNOWN"}. Ignoring event..." }
            return Bundle()
        }

        val dataLogSession = message.getBundle("DATA_LOG_SESSION")?.let {
            val tag = it.getLong("TAG")
            val epoch = Instant.fromEpochSeconds(it.getLong("TIMESTAMP"))
            val itemSize = it.getInt("ITEM_SIZE")

            // A batch must hold a whole number of items: 12 bytes with ITEM_SIZE 4 gives 3 items
            // and passes, while ITEM_SIZE 5 leaves a remainder of 2 and is rejected. A zero or
            // negative size is refused before the modulo, which also avoids dividing by zero.
            if (itemSize <= 0 || dataLogData.size % itemSize != 0) {
                logger.w { "Got an invalid data log batch from ${source ?: "UNKNOWN"}. Ignoring event..." }
                return Bundle()
            }

            DataLogSession(
                tag = tag,
                epoch = epoch,
                itemSize = itemSize
            )
        } ?: run {
            logger.w { "Got a missing data log session from ${source ?: "UNKNOWN"}. Ignoring event..." }

            return Bundle()
        }

        // Bundle.getLong returns 0 for an absent key, so presence is checked first to tell a
        // missing count apart from a real zero.
        if (!message.containsKey("DATA_LOG_ITEMS_LEFT")) {
            logger.w { "Got a missing data log items-left from ${source ?: "UNKNOWN"}. Ignoring event..." }

            return Bundle()
        }

        val itemsLeft = message.getLong("DATA_LOG_ITEMS_LEFT")

        // Data log contents are not processed
        val result: TransmissionResult = UnhandledTransmission

        return bundleOf("TRANSMISSION_RESULTS" to result.toBundle())
    }

    suspend fun handleDataLogFinished(message: Bundle, source: String?): Bundle {
        val watchappUuid = message.getString("WATCHAPP_UUID")?.let { UUID.fromString(it) } ?: run {
            logger.w { "Got a missing watchapp UUID from ${source ?: "UNKNOWN"}. Ignoring event..." }
            return Bundle()
        }

        val watchId = message.getString("WATCH_ID") ?: run {
            logger.w { "Got a missing watch ID from ${source ?: "UNKNOWN"}. Ignoring event..." }
            return Bundle()
        }

        // Unlike handleDataLog, ITEM_SIZE is not validated here because this event carries no item
        // bytes to divide.
        val dataLogSession = message.getBundle("DATA_LOG_SESSION")?.let {
            val tag = it.getLong("TAG")
            val epoch = Instant.fromEpochSeconds(it.getLong("TIMESTAMP"))
            val itemSize = it.getInt("ITEM_SIZE")

            DataLogSession(
                tag = tag,
                epoch = epoch,
                itemSize = itemSize
            )
        } ?: run {
            logger.w { "Got a missing data log session from ${source ?: "UNKNOWN"}. Ignoring event..." }

            return Bundle()
        }

        val result: TransmissionResult = UnhandledTransmission

        return bundleOf("TRANSMISSION_RESULTS" to result.toBundle())
    }

    suspend fun handleAppMessage(message: Bundle, source: String?): Bundle {
        val watchappUuid = message.getString("WATCHAPP_UUID")?.let { UUID.fromString(it) } ?: run {
            logger.w { "Got a missing watchapp UUID from ${source ?: "UNKNOWN"}. Ignoring event..." }
            return Bundle()
        }

        val watchId = message.getString("WATCH_ID") ?: run {
            logger.w { "Got a missing watch ID from ${source ?: "UNKNOWN"}. Ignoring event..." }
            return Bundle()
        }

        // A missing dictionary is treated as empty, which yields an empty message map rather than
        // an error.
        val dataDictionary = message.getBundle("DATA_DICTIONARY") ?: Bundle()

        val keys = dataDictionary.keySet()
        val typeKeys = keys.filter { it.endsWith("_TYPE") }

        val messageData = typeKeys.mapNotNull { key ->
            val trimmedKey = key.removeSuffix("_TYPE")

            // toUInt throws NumberFormatException when the prefix is not an unsigned decimal
            // number. The value key is built from the parsed number, so "3_TYPE" reads "3_VALUE",
            // and "03_TYPE" would also read "3_VALUE".
            val kvKey = trimmedKey.toUInt()

            // Each "<key>_TYPE" entry names the type of the matching "<key>_VALUE" entry
            return@mapNotNull when (val value = dataDictionary.getString(key)) {
                "Int8" -> kvKey to KvObject.Int8(
                    dataDictionary.getLong("${kvKey}_VALUE").toInt().toByte()
                )

                "UInt8" -> kvKey to KvObject.Uint8(
                    dataDictionary.getLong("${kvKey}_VALUE").toInt().toUByte()
                )

                "Int16" -> kvKey to KvObject.Int16(
                    dataDictionary.getLong("${kvKey}_VALUE").toInt().toShort()
                )

                "UInt16" -> kvKey to KvObject.Uint16(
                    dataDictionary.getLong("${kvKey}_VALUE").toInt().toUShort()
                )

                "Int32" -> kvKey to KvObject.Int32(
                    dataDictionary.getLong("${kvKey}_VALUE").toInt()
                )

                "UInt32" -> kvKey to KvObject.Uint32(
                    dataDictionary.getLong("${kvKey}_VALUE").toInt().toUInt()
                )

                "ByteArray" -> kvKey to KvObject.Bytes(
                    dataDictionary.getByteArray("${kvKey}_VALUE") ?: return@mapNotNull null
                )

                "String" -> kvKey to KvObject.CString(
                    dataDictionary.getString("${kvKey}_VALUE") ?: return@mapNotNull null
                )

                else -> {
                    // Entries of an unknown type are logged and dropped, while the rest of the
                    // message is still decoded.
                    Logger.withTag("PebbleKit").e { "Got unknown type $value while decoding PebbleDictionary" }
                    return@mapNotNull null
                }
            }
        }.toMap()

        // Only messages for this app's watchapp are forwarded
        val result = if (watchappUuid != this.watchappUuid) {
            // Only this branch and the two data log handlers report the transmission as unhandled.
            UnhandledTransmission
        } else {
            // The cast assumes the hosting application is a SignalApplication and throws
            // ClassCastException otherwise.
            val dataManager = (application as SignalApplication).dataManager
            // Dispatchers.Main.immediate runs the call at once when already on the main thread and
            // dispatches to it otherwise, so the data manager is always called on the main thread.
            withContext(Dispatchers.Main.immediate) {
                dataManager.handleAppMessage(watchId, messageData)
            }
        }

        return bundleOf("TRANSMISSION_RESULTS" to result.toBundle())
    }
}
