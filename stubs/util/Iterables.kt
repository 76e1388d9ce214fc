// Stand-in for Kotlin's collection helpers (first element, joined text) under the names the code uses, written from its callers.
@file:JvmName("Iterables")

package util

/** The first element; fails on an empty list. */
fun <T> List<T>.firstElement(): T {
    if (isEmpty()) throw NoSuchElementException("List is empty.")
    return this[0]
}

/** The elements' strings, joined with the separator. */
fun Iterable<*>.joinElements(separator: String): String {
    val sb = StringBuilder()
    var first = true
    for (element in this) {
        if (!first) sb.append(separator)
        sb.append(element)
        first = false
    }
    return sb.toString()
}
