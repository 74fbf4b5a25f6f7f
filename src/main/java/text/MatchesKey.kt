package text

/** True when a menu entry's id carries [key], as in "com.taltelin...corporate.upfront_blogs" for ".upfront_blogs". */
fun String.matchesKey(key: String): Boolean = contains(key)
