/*
 * Stand-in for LiteRT-LM's EngineConfig (com.google.ai.edge.litertlm, which no registry serves):
 * where the model file is, which Backend runs it and how many tokens a prompt and its answer may
 * take together.
 */
package com.google.ai.edge.litertlm;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EngineConfig {
    public final String modelPath;
    public final Backend backend;
    public final Integer maxNumTokens;

    // Kotlin's default-argument form, as the app calls it: bit i of defaults set means argument i
    // was left out. A left-out backend is the CPU and a left-out token limit is none. The stand-in
    // has no vision or audio executor, takes no images and writes no cache files, so
    // visionBackend, audioBackend, maxNumImages and cacheDir are not kept.
    public EngineConfig(String modelPath, Backend backend, Backend visionBackend, Backend audioBackend,
            Integer maxNumTokens, Integer maxNumImages, String cacheDir, int defaults,
            DefaultConstructorMarker marker) {
        this.modelPath = modelPath;
        this.backend = (defaults & 2) != 0 ? new Backend.CPU(null, null, 3, null) : backend;
        this.maxNumTokens = (defaults & 16) != 0 ? null : maxNumTokens;
    }
}
