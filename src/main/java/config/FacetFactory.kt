package config

/**
 * The scopes the sign-in asks for.
 */
object FacetFactory {

    val scopes: Array<String> = arrayOf("User.Read")
}
