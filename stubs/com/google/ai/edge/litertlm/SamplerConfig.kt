/*
 * Stand-in for LiteRT-LM's SamplerConfig (com.google.ai.edge.litertlm, which no registry serves):
 * how a Conversation picks its words. The stand-in answers deterministically: it lists at most topK
 * key terms of the prompt, and keeps topP and temperature as given.
 */
package com.google.ai.edge.litertlm

class SamplerConfig(val topK: Int, val topP: Double, val temperature: Double)
