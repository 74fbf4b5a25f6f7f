package utils

/** The digits of a typed phone number, without its brackets, dashes or spaces. */
fun String.digitsOnly(): String = filter { it.isDigit() }
