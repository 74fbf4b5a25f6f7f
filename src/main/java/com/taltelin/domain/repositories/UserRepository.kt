package com.taltelin.domain.repositories

import android.app.Activity
import app.content2.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface UserRepository {

  /**
   * The signed-in user, or null once signed out. UserInfo is also the user's facet filter.
   */
  val accountState: Flow<UserInfo?>

  val isLoggedIn: StateFlow<Boolean>

  val logInMethod: suspend (Activity) -> Unit

  suspend fun logOut()

  suspend fun reupTokenSilently(): String?

  suspend fun getToken(): String?
}
