/*
 * Adapter that shows an array of TextValue items in Android's one-line dropdown row. At
 * construction it fills each item whose text is null with the string for its LabelResources label
 * id, which changes the caller's own objects. getView reuses a recycled row when one is passed in
 * and sets its text from the label resource again.
 */
package gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.schedule.TextValue
import app.labels.LabelResources

class GalleryAdapter<T : TextValue>(
    context: Context,
    values: Array<T>
) : ArrayAdapter<T>(context, android.R.layout.simple_dropdown_item_1line, values) {

    private val inflater = LayoutInflater.from(context)

    init {
        values.forEach {
            if (it.text == null)
                it.text = context.getString(LabelResources.getLabelRes(it))
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false)
        // The cast holds because the root of the framework's simple_dropdown_item_1line layout is
        // a TextView.
        val textView = view as TextView
        getItem(position)?.let { item ->
            textView.setText(LabelResources.getLabelRes(item))
        }
        return textView
    }
}
