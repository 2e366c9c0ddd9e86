/*
 * Stand-in for LiteRT-LM's Backend (com.google.ai.edge.litertlm, which no registry serves): the
 * processor an Engine is asked to run the model on. Only the two kinds the app builds are here; the
 * stand-in computes every answer on the calling thread, so the kind only names itself in answers.
 */
package com.google.ai.edge.litertlm;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Backend {
    public final String name;

    Backend(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class GPU extends Backend {
        public GPU() {
            super("gpu");
        }
    }

    public static final class CPU extends Backend {
        // Kotlin's default-argument form, as the app calls it: bit 0 and bit 1 of defaults leave the
        // thread count and the second option to the library. Neither is kept, since the stand-in
        // starts no threads of its own.
        public CPU(Integer threadCount, Object option, int defaults, DefaultConstructorMarker marker) {
            super("cpu");
        }
    }
}
