/*
 * Declares a single shared IndustryUpdateState instance, built when the object is first accessed.
 */
package app.dates

import home.HomeState

object DefaultInstanceOne: HomeState.IndustryUpdateState()
