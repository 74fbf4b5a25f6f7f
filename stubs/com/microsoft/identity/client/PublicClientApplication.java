// Stand-in for the sign-in library (com.microsoft.identity.client, a sign-in service that can't be reached
// here): only the members the app calls.
// It signs in one fixed test account, whose access token is a JWT carrying the claims the app reads,
// and keeps it signed in (in the app's SharedPreferences) until sign-out.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import com.microsoft.identity.client.exception.MsalClientException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public class PublicClientApplication implements ISingleAccountPublicClientApplication {

    private static final String SIGNED_IN = "signed_in";

    private final SharedPreferences state;

    private PublicClientApplication(Context context) {
        state = context.getSharedPreferences("sign_in_stand_in", Context.MODE_PRIVATE);
    }

    public static void createSingleAccountPublicClientApplication(
            Context context, int configFileResourceId, ISingleAccountApplicationCreatedListener listener) {
        // The config resource is ignored and onError is never called here, unlike the library,
        // which reads that configuration file and reports failures through the listener; the
        // listener also runs at once on the calling thread.
        listener.onCreated(new PublicClientApplication(context.getApplicationContext()));
    }

    /**
     * Signs in at once with no interactive step, ignoring activity, loginHint, scopes and prompt,
     * unlike the library, which shows its sign-in UI.
     */
    @Override
    public void signIn(Activity activity, String loginHint, String[] scopes, Prompt prompt, AuthenticationCallback callback) {
        state.edit().putBoolean(SIGNED_IN, true).commit();
        callback.onSuccess(TestAccount.RESULT);
    }

    @Override
    public void signOut(SignOutCallback callback) {
        state.edit().remove(SIGNED_IN).commit();
        callback.onSignOut();
    }

    @Override
    public void getCurrentAccountAsync(CurrentAccountCallback callback) {
        callback.onAccountLoaded(state.getBoolean(SIGNED_IN, false) ? TestAccount.ACCOUNT : null);
    }

    @Override
    public void acquireTokenSilentAsync(String[] scopes, String authority, SilentAuthenticationCallback callback) {
        if (state.getBoolean(SIGNED_IN, false)) {
            callback.onSuccess(TestAccount.RESULT);
        } else {
            callback.onError(new MsalClientException("no_current_account", "No account is signed in"));
        }
    }

    /** The fixed test account: an in-network address and the claims the app reads. */
    static final class TestAccount {

        static final Map<String, Object> CLAIMS = new LinkedHashMap<>();

        static {
            CLAIMS.put("ipaddr", "10.0.0.15");
            CLAIMS.put("euid", "tst0001");
            CLAIMS.put("name", "Test Associate");
            CLAIMS.put("preferred_username", "test.associate@example.com");
            CLAIMS.put("division", "060");
            CLAIMS.put("location", "00001");
            CLAIMS.put("jobcode", "ST0100");
        }

        static final IAccount ACCOUNT = () -> CLAIMS;

        static final IAuthenticationResult RESULT = new IAuthenticationResult() {
            @Override
            public String getAccessToken() {
                return segment("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + segment(json(CLAIMS)) + ".";
            }

            @Override
            public IAccount getAccount() {
                return ACCOUNT;
            }
        };

        private static String segment(String text) {
            return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        }

        private static String json(Map<String, Object> claims) {
            StringBuilder builder = new StringBuilder("{");
            for (Map.Entry<String, Object> claim : claims.entrySet()) {
                if (builder.length() > 1) builder.append(',');
                builder.append('"').append(claim.getKey()).append("\":\"").append(claim.getValue()).append('"');
            }
            return builder.append('}').toString();
        }
    }
}
