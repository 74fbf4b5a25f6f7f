// Stand-in for the backend's search appliance (GSP XML answers), which can't be had here.
// Filters the records of a stubs/data/search-*.json file by the query, the chosen facets and the start index.
package server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object Gsp {

    private const val PAGE_SIZE = 10

    /**
     * [data] holds "facets" ({name, displayName}), "results" (records of MT name to value) and optionally
     * "quickLinks" (records of Field name to value). [facets] is the app's "dnavs" text, e.g.
     * "inmeta:division=Atlanta+OR+inmeta:topic=Benefits": values of one facet are OR-ed, facets are AND-ed.
     * [sort] "meta:<field>:D..." or "meta:<field>:A..." sorts by that field; [offNetworkOnly] keeps records
     * whose "available_off_network" is not "no".
     */
    fun search(data: JsonObject, query: String, facets: String, start: Int, sort: String?, offNetworkOnly: Boolean): String {
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val chosen = facets.split("+OR+", " OR ").filter { it.startsWith("inmeta:") && "=" in it }
            .map { it.removePrefix("inmeta:").substringBefore("=") to it.substringAfter("=") }
            .groupBy({ it.first }, { it.second.lowercase() })
        val matching = records(data, "results")
            .filter { record -> words.all { word -> record.values.any { it.lowercase().contains(word) } } }
            .filter { record -> chosen.all { (name, values) -> record[name]?.lowercase() in values } }
            .filter { record -> !offNetworkOnly || record["available_off_network"] != "no" }
            .let { list -> sorted(list, sort) }
        val facetDefinitions = data["facets"]?.jsonArray.orEmpty().map { it.jsonObject }
        val quickLinks = records(data, "quickLinks")
            .filter { link -> words.isNotEmpty() && words.any { link["google:title"].orEmpty().lowercase().contains(it) } }
        return buildString {
            append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<GSP>\n<RES>\n")
            append("<M>${matching.size}</M>\n<PARM>\n")
            facetDefinitions.forEach { facet ->
                val name = facet.getValue("name").jsonPrimitive.content
                append("<PMT NM=\"${escape(name)}\" DN=\"${escape(facet.getValue("displayName").jsonPrimitive.content)}\">")
                matching.mapNotNull { it[name]?.takeIf(String::isNotBlank) }.groupingBy { it }.eachCount()
                    .forEach { (value, count) -> append("<PV V=\"${escape(value)}\" C=\"$count\"/>") }
                append("</PMT>\n")
            }
            append("</PARM>\n")
            matching.drop(start).take(PAGE_SIZE).forEach { record ->
                append("<R>")
                record.forEach { (name, value) -> append("<MT N=\"${escape(name)}\" V=\"${escape(value)}\"/>") }
                append("</R>\n")
            }
            append("</RES>\n")
            if (quickLinks.isNotEmpty()) {
                append("<ENTOBRESULTS><OBRES module_name=\"quicklinks\"><provider>quicklinks</provider>\n")
                quickLinks.forEach { link ->
                    append("<MODULE_RESULT>")
                    link.forEach { (name, value) -> append("<Field name=\"${escape(name)}\">${escape(value)}</Field>") }
                    append("</MODULE_RESULT>\n")
                }
                append("</OBRES></ENTOBRESULTS>\n")
            }
            append("</GSP>\n")
        }
    }

    private fun records(data: JsonObject, key: String): List<Map<String, String>> =
        data[key]?.jsonArray.orEmpty().map { record -> record.jsonObject.mapValues { it.value.jsonPrimitive.content } }

    private fun sorted(list: List<Map<String, String>>, sort: String?): List<Map<String, String>> {
        val parts = sort?.split(":") ?: return list
        if (parts.size < 3 || parts[0] != "meta") return list
        val ascending = list.sortedBy { it[parts[1]] ?: it["published"].orEmpty() }
        return if (parts[2] == "D") ascending.reversed() else ascending
    }

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
