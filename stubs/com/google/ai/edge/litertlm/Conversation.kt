/*
 * Stand-in for LiteRT-LM's Conversation (com.google.ai.edge.litertlm, which no registry serves):
 * answers each message from its text and the model the Engine loaded. The answer quotes the
 * message's last non-blank line, counts its words and lists its most frequent words of four or
 * more letters (at most the sampler's topK, most frequent first, ties in first-seen order), then
 * names the model. Words stand for tokens: the answer is cut to the conversation's maxNumTokens,
 * and a message that leaves no room within the engine's maxNumTokens is refused.
 */
package com.google.ai.edge.litertlm

class Conversation internal constructor(
    private val model: String,
    private val engineMaxNumTokens: Int?,
    private val conversationConfig: ConversationConfig,
) : AutoCloseable {
    private var open = true

    fun sendMessage(message: String): String {
        check(open) { "Conversation is closed" }
        val words = message.split(Regex("\\s+")).filter { it.isNotEmpty() }
        var budget = conversationConfig.maxNumTokens
        if (engineMaxNumTokens != null) {
            require(words.size < engineMaxNumTokens) {
                "Input of ${words.size} tokens exceeds maxNumTokens $engineMaxNumTokens"
            }
            budget = minOf(budget, engineMaxNumTokens - words.size)
        }
        val counts = LinkedHashMap<String, Int>()
        for (word in words) {
            val term = word.lowercase().filter { it.isLetterOrDigit() }
            if (term.length >= 4) {
                counts[term] = (counts[term] ?: 0) + 1
            }
        }
        val terms = counts.entries.sortedByDescending { it.value }
            .take(conversationConfig.samplerConfig.topK)
            .map { it.key }
        val lastLine = message.lines().lastOrNull { it.isNotBlank() }?.trim().orEmpty()
        val answer = "On \"$lastLine\": ${words.size} words; key terms: " +
            (if (terms.isEmpty()) "none" else terms.joinToString(", ")) + ". [$model]"
        return answer.split(' ').take(budget).joinToString(" ")
    }

    override fun close() {
        open = false
    }
}
