package app.text

import android.net.Uri

/**
 * Builds a [Uri] from a template string by replacing each `{token}` placeholder with its mapped
 * value.
 */
fun String.expandTemplate(vars: Map<String, Any>): Uri {
    var result = this

    // Replaced in map order. Unmatched placeholders stay, and values go in unencoded via toString.
    for ((token, value) in vars) {
        result = result.replace("{$token}", value.toString())
    }

    return Uri.parse(result)
}

/** [expandTemplate] taking the substitutions as `"token" to value` [Pair]s instead of a [Map]. */
fun String.expandTemplatePairs(vararg vars: Pair<String, Any>): Uri = expandTemplate(vars.toMap())
