package media.resource

/**
 * A named list of resources; the list is read-only through this interface, and the name and list
 * may be absent.
 */
interface MediaResourceGroup {

    val name: String?

    val resources: List<MediaResource>?
}
