package app.schedule

sealed class TextValue {

    /**
     * Each case is a singleton, so assigning text changes it for every user.
     */
    var text: String? = null

    object EmptyValue : TextValue()

    sealed class PlainValue : TextValue() {
        object ShortValue : PlainValue()
        object LongValue : PlainValue()
    }

    sealed class StyledValue : TextValue() {
        object BoldValue : StyledValue()
        object ItalicValue : StyledValue()
    }

    /*
     * The list screens name the same sort options by what they do: newest first is BoldValue (the
     * search sends it as a descending date), oldest first ItalicValue, title A to Z ShortValue and
     * Z to A LongValue; relevance is EmptyValue.
     */
    object Date {
        val Newest: TextValue = StyledValue.BoldValue
        val Oldest: TextValue = StyledValue.ItalicValue
        val Descending: TextValue = StyledValue.BoldValue
        val Ascending: TextValue = StyledValue.ItalicValue
    }

    object Title {
        val AToZ: TextValue = PlainValue.ShortValue
        val ZToA: TextValue = PlainValue.LongValue
        val Ascending: TextValue = PlainValue.ShortValue
        val Descending: TextValue = PlainValue.LongValue
    }

    object Style {
        val Bold: TextValue = StyledValue.BoldValue
        val Italic: TextValue = StyledValue.ItalicValue
    }

    object Length {
        val Short: TextValue = PlainValue.ShortValue
        val Long: TextValue = PlainValue.LongValue
    }

    object Primary {
        val ItalicValue: TextValue = StyledValue.ItalicValue
        val LongValue: TextValue = PlainValue.LongValue
    }

    object Secondary {
        val BoldValue: TextValue = StyledValue.BoldValue
        val ShortValue: TextValue = PlainValue.ShortValue
    }

    // The resource list shows the date pair, then the title pair, as the resources page does.
    object Field {
        val Title: TextValue = StyledValue.BoldValue
        val Date: TextValue = StyledValue.ItalicValue
    }

    object Direction {
        val Ascending: TextValue = PlainValue.ShortValue
        val Descending: TextValue = PlainValue.LongValue
    }

    companion object {
        val Relevance: TextValue get() = EmptyValue
    }

    override fun toString(): String = text.orEmpty()
}
