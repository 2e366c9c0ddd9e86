/*
 * Stand-in for LiteRT-LM's Engine (com.google.ai.edge.litertlm, which no registry serves): loads
 * the model file its EngineConfig names and opens Conversations on it. Loading reads the file's
 * size and the CRC-32 of its first 4 KiB in place of weights. A missing or unreadable file fails
 * initialize with the FileNotFoundException of opening it, an empty one with an IOException.
 */
package com.google.ai.edge.litertlm

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.zip.CRC32

class Engine(private val engineConfig: EngineConfig) {
    // What initialize read from the file; null before initialize and after close.
    private var model: String? = null

    fun initialize() {
        val file = File(engineConfig.modelPath)
        RandomAccessFile(file, "r").use { input ->
            val size = input.length()
            if (size == 0L) {
                throw IOException("Model file is empty: $file")
            }
            val header = ByteArray(minOf(size, 4096L).toInt())
            input.readFully(header)
            val crc = CRC32()
            crc.update(header)
            model = "%s, %d bytes, header %08x, %s".format(file.name, size, crc.value, engineConfig.backend)
        }
    }

    fun createConversation(conversationConfig: ConversationConfig): Conversation {
        val loaded = checkNotNull(model) { "Engine is not initialized" }
        return Conversation(loaded, engineConfig.maxNumTokens, conversationConfig)
    }

    fun close() {
        model = null
    }
}
