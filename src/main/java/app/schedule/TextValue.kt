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

    sealed class Date : TextValue() {
        object Newest : Date()
        object Oldest : Date()
    }

    sealed class Title : TextValue() {
        object AToZ : Title()
        object ZToA : Title()
    }

    companion object {}

    override fun toString(): String = text.orEmpty()
}
