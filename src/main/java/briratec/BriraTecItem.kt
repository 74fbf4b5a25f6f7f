/*
 * Immutable item holding a title, id, image, optional uuid and url and an enabled flag, plus
 * getters that return those same values under other names.
 */
package briratec

data class BriraTecItem(
    val title: String,
    val id: String,
    val image: String,
    val uuid: String?,
    val url: String?,
    val isEnable: Boolean
) {
    val iconId: String get() = image
    val categoryUrl: String? get() = uuid
    val linkUrl: String? get() = url
    val featured: Boolean get() = isEnable
}
