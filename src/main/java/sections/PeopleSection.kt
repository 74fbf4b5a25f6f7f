package sections

import android.content.Context
import app.feed.models.ContactBindingModel
import app.feed.models.SectionHeaderModel
import com.airbnb.epoxy.ModelCollector
import com.taltelin.domain.models.people.GreatPerson

/** A header, then one card per person with the name shown for them. No people add nothing. */
fun ModelCollector.peopleSection(title: String, people: List<GreatPerson>, context: Context) {
    if (people.isEmpty()) return
    add(SectionHeaderModel().text(title).inverse(true).id("peopleHeader"))
    people.forEachIndexed { index, person ->
        add(
            ContactBindingModel().setName(person.displayName)
                .setRole(person.bio)
                .setContentDescription(context.getString(com.taltelin.feed.R.string.article_contentExpert) + " " + person.displayName)
                .id("person$index")
        )
    }
}
