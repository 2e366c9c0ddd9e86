/*
 * Stand-in for LiteRT-LM's Conversation$sendMessageAsync$1 (com.google.ai.edge.litertlm, which no
 * registry serves): the block an asynchronous send runs when its reply stream is closed, which the
 * first commit's a.java hands out as an Action. The stand-in computes each answer whole inside
 * Conversation.sendMessage, so no request is left running when a stream closes, and the block's
 * result is Kotlin's Unit, the value of a Kotlin block that returns nothing.
 */
package com.google.ai.edge.litertlm;

import kotlin.Unit;

public final class Conversation$sendMessageAsync$1 {
    private Conversation$sendMessageAsync$1() {
    }

    public static Object e() {
        return Unit.INSTANCE;
    }
}
