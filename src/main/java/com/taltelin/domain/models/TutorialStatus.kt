/*
 * Fixed set of three progress states, declared in the order INCOMPLETE, PROMPTED_ONCE, COMPLETE.
 */
package com.taltelin.domain.models

enum class TutorialStatus {
    INCOMPLETE,
    PROMPTED_ONCE,
    COMPLETE
}
