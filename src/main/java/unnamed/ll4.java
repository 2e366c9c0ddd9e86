/*
 * The default JSON format (kotlinx.serialization's Json.Default), a.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public final class ll4 {
    public static final k82 a = new k82(Json.Default);

    private ll4() {
    }
}
