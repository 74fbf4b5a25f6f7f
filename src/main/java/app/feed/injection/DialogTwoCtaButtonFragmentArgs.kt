/*
 * Holds the arguments of a dialog with two call-to-action buttons and rebuilds them from a Bundle.
 * fromBundle reads the required keys in a fixed order: title, description, left_butotn_title,
 * right_butotn_title, right_button_key, left_button_key, center_buttons_style. The first one that
 * is missing, or that is present but null, throws IllegalArgumentException, so later keys are not
 * checked. refCode is the only optional argument. The Bundle keys are snake_case while the
 * properties are camelCase, except refCode, whose key matches its property name.
 */
package app.feed.injection

import android.os.Bundle

/**
 * All String properties except refCode are non-null, and fromBundle enforces this. Any code that
 * writes the Bundle must use the exact key spellings read below, including "butotn".
 */
data class DialogTwoCtaButtonFragmentArgs(
    val title: String,
    val description: String,
    val leftButotnTitle: String,
    val rightButotnTitle: String,
    val rightButtonKey: String,
    val leftButtonKey: String,
    val centerButtonsStyle: Boolean,
    val refCode: String?
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DialogTwoCtaButtonFragmentArgs {
            // Sets the Bundle's class loader before any value is read, so class-typed values are
            // resolved with the loader that loaded this class.
            bundle.classLoader = DialogTwoCtaButtonFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null give different messages: containsKey catches
            // the missing key, and the elvis throw after getString catches the null value.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            } else {
                val title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("description")) {
                    throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
                } else {
                    val description = bundle.getString("description")
                        ?: throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("left_butotn_title")) {
                        throw IllegalArgumentException("Required argument \"left_butotn_title\" is missing and does not have an android:defaultValue")
                    } else {
                        val leftButotnTitle = bundle.getString("left_butotn_title")
                            ?: throw IllegalArgumentException("Argument \"left_butotn_title\" is marked as non-null but was passed a null value.")
                        if (!bundle.containsKey("right_butotn_title")) {
                            throw IllegalArgumentException("Required argument \"right_butotn_title\" is missing and does not have an android:defaultValue")
                        } else {
                            val rightButotnTitle = bundle.getString("right_butotn_title")
                                ?: throw IllegalArgumentException("Argument \"right_butotn_title\" is marked as non-null but was passed a null value.")
                            if (!bundle.containsKey("right_button_key")) {
                                throw IllegalArgumentException("Required argument \"right_button_key\" is missing and does not have an android:defaultValue")
                            } else {
                                val rightButtonKey = bundle.getString("right_button_key")
                                    ?: throw IllegalArgumentException("Argument \"right_button_key\" is marked as non-null but was passed a null value.")
                                if (!bundle.containsKey("left_button_key")) {
                                    throw IllegalArgumentException("Required argument \"left_button_key\" is missing and does not have an android:defaultValue")
                                } else {
                                    val leftButtonKey = bundle.getString("left_button_key")
                                        ?: throw IllegalArgumentException("Argument \"left_button_key\" is marked as non-null but was passed a null value.")
                                    // center_buttons_style is only checked for presence.
                                    // Bundle.getBoolean returns false when the stored value is not
                                    // a boolean, so a wrongly typed value reads as false instead
                                    // of failing.
                                    if (!bundle.containsKey("center_buttons_style")) {
                                        throw IllegalArgumentException("Required argument \"center_buttons_style\" is missing and does not have an android:defaultValue")
                                    } else {
                                        // refCode is null when its key is absent, and may also be
                                        // null when the key is present with a null value. For
                                        // example, a Bundle with all seven required keys and no
                                        // "refCode" yields args whose refCode is null.
                                        return DialogTwoCtaButtonFragmentArgs(
                                            title,
                                            description,
                                            leftButotnTitle,
                                            rightButotnTitle,
                                            rightButtonKey,
                                            leftButtonKey,
                                            bundle.getBoolean("center_buttons_style"),
                                            if (bundle.containsKey("refCode")) bundle.getString("refCode") else null
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
