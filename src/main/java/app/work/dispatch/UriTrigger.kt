/*
 * Pairs a URI with a descendant flag, and equality and hashing use both fields, so triggers work
 * as set or map keys.
 */
package app.work.dispatch

import android.net.Uri

/**
 * 单个内容 URI 触发器。
 */
class UriTrigger(
    val uri: Uri,
    val triggerForDescendants: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so a subclass instance is never equal.
        if (UriTrigger::class.java != other?.javaClass) return false
        other as UriTrigger
        if (uri != other.uri) return false
        return triggerForDescendants == other.triggerForDescendants
    }

    override fun hashCode(): Int {
        // Combines both field hashes with multiplier 31, consistent with equals.
        return uri.hashCode() * 31 + triggerForDescendants.hashCode()
    }
}
