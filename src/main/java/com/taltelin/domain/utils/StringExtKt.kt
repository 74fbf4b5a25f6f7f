/*
 * Null-tolerant string helpers for title-casing words, building hyphenated slugs, collapsing blank
 * input to null and parsing URLs without throwing.
 */
package com.taltelin.domain.utils

import java.net.URL
import java.util.Locale

/**
 * The `,-.` part of this character class is a range from comma to full stop, so hyphens in the
 * input are removed too.
 */
private val punctuationRegex = "[!\"#\$%&'()*+,-./:;<=>?@\\[\\]^`{|}~]".toRegex()

/**
 * Lowercases the text and then uppercases the first letter of each word split on single spaces.
 * Example: "hELLO  world " gives "Hello  World", with the double space kept. Null gives "".
 */
fun String?.toCapitalize(): String =
		this?.lowercase()?.split(" ")
				?.joinToString(" ") {
					if (it.isEmpty()) {
						it
					} else {
						// Words that start with a digit or symbol are left unchanged after
						// lowercasing.
						val word = if (it[0].isLowerCase()) {
							it[0].titlecase(Locale.getDefault())
						} else {
							it[0].toString()
						}
						word + it.substring(1)
					}
				}
				?.trimEnd()
				?: ""

/**
 * Example: "Rock & Roll!" loses its punctuation to become "rock  roll". The empty piece between
 * the two spaces is filtered out, which gives "rock-roll".
 */
fun String.toSlug() =
		replace(punctuationRegex, "")
				.lowercase()
				.trim()
				.split(" ")
				.filter { it.isNotEmpty() }
				.map {
					it.trim()
				}
				.joinToString("-")

/**
 * Returns trimmed text. Example: "  a " gives "a", while null, "" or "   " give null.
 */
fun String?.nullIfBlank() = this?.trim().takeUnless { it.isNullOrBlank() }

/**
 * Returns null for null or malformed input, because runCatching catches whatever the URL
 * constructor throws.
 */
fun String?.toUrlOrNull(): URL? = runCatching { URL(this?.trim()) }.getOrNull()
