/*
 * Single-method contract taking a LoginFragment, shaped like the other injector interfaces here.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.LoginFragment;

public interface LoginInjector {
    void injectLogin(LoginFragment loginFragment);
}
