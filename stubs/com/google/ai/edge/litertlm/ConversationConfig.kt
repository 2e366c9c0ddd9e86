/*
 * Stand-in for LiteRT-LM's ConversationConfig (com.google.ai.edge.litertlm, which no registry
 * serves): the sampler a Conversation uses and how many tokens (here words) one answer may have.
 */
package com.google.ai.edge.litertlm

class ConversationConfig(val samplerConfig: SamplerConfig, val maxNumTokens: Int)
