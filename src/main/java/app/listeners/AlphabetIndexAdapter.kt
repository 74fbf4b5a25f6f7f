/*
 * Lists the 26 letters A to Z, one per row, and highlights the row whose letter equals
 * selectedChar. Each row's click listener is built with its own letter, and setFromLetter moves
 * the highlight.
 */
package app.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinkLetterBinding
import com.taltelin.feed.R

/** The letters A to Z beside the links; a tap hands its letter to [onCharClicked] (see CharClickListener). */
class AlphabetIndexAdapter(
    @JvmField val onCharClicked: ((Char) -> Unit)?
) : RecyclerView.Adapter<AlphabetIndexAdapter.Holder>() {
    @JvmField
    var selectedChar: Char? = null
    /**
     * Position n holds the letter n places after 'A'; for example, position 2 is 'C'.
     */
    private val letters = ('A'..'Z').toList()

    class Holder(val binding: LinkLetterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_edit_link_letter, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val letter = letters[position]
        holder.binding.root.findViewById<TextView>(R.id.tv_link_letter).apply {
            text = letter.toString()
            // The highlight is recomputed on every bind, so a recycled row drops a stale
            // selection. When selectedChar is null, no row is highlighted.
            isSelected = letter == selectedChar
        }
        holder.itemView.setOnClickListener(CharClickListener(this, letter))
    }

    override fun getItemCount(): Int = letters.size

    /** Marks the letter of the first link shown, without scrolling the links. */
    fun setFromLetter(letter: Char) {
        // Uppercasing lets 'b' select 'B' at position 1. The full refresh runs only when the
        // letter changes, so repeating the same letter does nothing.
        val upper = letter.uppercaseChar()
        if (selectedChar != upper) {
            selectedChar = upper
            notifyDataSetChanged()
        }
    }
}
