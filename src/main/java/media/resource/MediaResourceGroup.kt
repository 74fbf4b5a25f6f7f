package media.resource

/**
 * A named list of resources; the list is read-only through this interface.
 */
interface MediaResourceGroup {

    val name: String

    val resources: List<MediaResource>
}
