/*
 * Declares a single shared OurPromiseState instance, built when the object is first accessed.
 */
package app.dates

import home.HomeState

object DefaultInstanceTwo: HomeState.OurPromiseState()
