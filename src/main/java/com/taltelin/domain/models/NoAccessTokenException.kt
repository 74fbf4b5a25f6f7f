/*
 * Signals that no access token could be obtained, as an IllegalStateException with a fixed
 * message.
 */
package com.taltelin.domain.models

class NoAccessTokenException : IllegalStateException("Failed to get access token")
