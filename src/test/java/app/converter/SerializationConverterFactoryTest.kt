package app.converter

import com.taltelin.data.network.models.IndustryUpdate
import com.taltelin.data.network.models.content.Content
import com.taltelin.data.network.models.content.MixedDataEntry
import com.taltelin.data.network.models.content.objectEntry
import com.taltelin.data.network.models.content.text
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import java.util.UUID

class SerializationConverterFactoryTest {

    private interface Endpoints {
        @XmlResponse
        fun article(): Content
    }

    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()

    @Test
    fun decodesJsonModelAndWcmArticle() {
        val json = """{"contentUUID":"3f1c1c2e-7b0a-4c39-9a8e-1f2d3c4b5a69","contentTitle":"Markets","body":"Up","extra":1}"""
        val update = SerializationConverterFactory.responseBodyConverter(IndustryUpdate::class.java, emptyArray(), retrofit)!!
            .convert(json.toResponseBody()) as IndustryUpdate
        assertEquals(UUID.fromString("3f1c1c2e-7b0a-4c39-9a8e-1f2d3c4b5a69"), update.contentUuid)
        assertEquals("Markets", update.contentTitle)

        val xml = """<?xml version="1.0" encoding="UTF-8"?>
            <entry xmlns="http://www.w3.org/2005/Atom" xmlns:wcm="http://www.ibm.com/xmlns/wcm/8.0">
              <title>Safety week</title>
              <published>2024-05-01T10:00:00Z</published>
              <updated>2024-05-02T10:00:00Z</updated>
              <category scheme="wcmrest:workflowState" term="PUBLISHED" label="Published"/>
              <content type="application/vnd.ibm.wcm+xml">
                <wcm:content>
                  <elements xmlns="http://www.ibm.com/xmlns/wcm/8.0">
                    <element name="body"><data type="text/html">&lt;p&gt;Hello&lt;/p&gt;</data></element>
                    <element name="available_off_network"><data><optionselection><options><option selected="true">Yes</option></options></optionselection></data></element>
                  </elements>
                </wcm:content>
              </content>
            </entry>"""
        val method = Endpoints::class.java.getDeclaredMethod("article")
        val content = SerializationConverterFactory.responseBodyConverter(Content::class.java, method.annotations, retrofit)!!
            .convert(xml.toResponseBody()) as Content
        assertEquals("Safety week", content.title)
        val elements = content.content.content.elements.list
        assertEquals("<p>Hello</p>", elements.first { it.name == "body" }.mixedContent.text())
        val option = elements.first { it.name == "available_off_network" }.mixedContent.objectEntry()
        assertTrue((option as MixedDataEntry.OptionSelection).isYesSelected)
    }
}
