package sorting

import android.content.Context
import app.schedule.TextValue
import gallery.GalleryAdapter

/** The sort dropdown's adapter: the first group's options, then the second's. */
fun newSortAdapter(context: Context, first: Array<out TextValue>, second: Array<out TextValue>) =
    GalleryAdapter<TextValue>(context, arrayOf(*first, *second))
