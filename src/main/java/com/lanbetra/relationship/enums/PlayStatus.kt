/*
 * Playback states, each carrying a string code prefixed "play_", which value() returns.
 */
package com.lanbetra.relationship.enums

enum class PlayStatus private constructor(val value: String) {
    START("play_start"), PAUSE("play_pause"), STOP("play_stop"), ERROR(
        "play_error"
    ),
    COMPLETE("play_complete"), IDEA("play_idea");

    fun value(): String {
        return value
    }
}
