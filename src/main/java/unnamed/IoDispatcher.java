/*
 * The dispatcher for blocking input and output: kotlinx's Dispatchers.IO (up to 64 threads at
 * once, or the core count when larger, shared with Dispatchers.Default), under both names the
 * callers use.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
    public static final CoroutineDispatcher instance = INSTANCE;

    private IoDispatcher() {
    }
}
