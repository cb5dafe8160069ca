/*
 * Account operations keyed by a string id. The boolean methods answer status queries directly.
 * Each operation that takes an AccountListener returns an AccountManager and reports its outcome
 * through onSuccess, or onError with a code and message.
 */
package ads2;

import app.sdk.core.data.model.EcpmResult;

public interface AccountManager {

    boolean hasPermission(String id);

    /**
     * The AccountManager return type allows calls to be chained, for example bindAccount(id,
     * l).fetchProfile(id, l).
     */
    AccountManager bindAccount(String id, AccountListener accountListener);

    AccountManager unbindAccount(String id, AccountListener accountListener);

    AccountManager refreshToken(String id, AccountListener accountListener);

    boolean isLoggedIn(String id);

    AccountManager fetchProfile(String id, AccountListener accountListener);

    AccountManager updateProfile(String id, AccountListener accountListener);

    boolean isVerified(String id);

    AccountManager deleteAccount(String id, AccountListener accountListener);

    boolean isBlocked(String id);

    AccountManager setNotifications(String id, boolean force, AccountListener accountListener);

    /**
     * Unlike the other queries, this takes an int type before the id and returns an EcpmResult
     * rather than a boolean.
     */
    EcpmResult getAccountInfo(int type, String id);

    AccountManager verifyIdentity(String id, AccountListener accountListener);

    boolean isExpired(String id);

    boolean isActive(String id);

    boolean canWithdraw(String id);

    public interface AccountListener {
        public void onError(int v, String y);

        public void onSuccess();
    }
}
