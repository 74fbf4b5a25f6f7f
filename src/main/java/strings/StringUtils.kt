package strings

object StringUtils {

    /**
     * A menu item's unique name matches a template's menu id when it ends with it, e.g.
     * "com.taltelin.ngi.taltelin_home.corporate.our_promise" matches ".our_promise".
     */
    fun matchesMenuId(id: String, menuId: String): Boolean = id.endsWith(menuId)
}
