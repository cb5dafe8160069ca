package ads2;

import app.sdk.core.data.model.EcpmResult;

/**
 * State queries return a boolean per id. Action methods return an AccountManager, so calls can be
 * chained.
 */
public interface AccountManager {

    boolean has(String id);

    AccountManager commit(String id, AccountListener accountListener);

    AccountManager auth(String id, AccountListener accountListener);

    AccountManager load(String id, AccountListener accountListener);

    boolean isLoaded(String id);

    AccountManager preload(String id, AccountListener accountListener);

    AccountManager request(String id, AccountListener accountListener);

    boolean isShowing(String id);

    AccountManager fetch(String id, AccountListener accountListener);

    boolean isReady(String id);

    /**
     * reload is the only action method with an extra force flag.
     */
    AccountManager reload(String id, boolean force, AccountListener accountListener);

    EcpmResult getEcpm(int type, String id);

    AccountManager register(String id, AccountListener accountListener);

    boolean isExpired(String id);

    boolean isLoading(String id);

    boolean isCached(String id);

    /**
     * Two methods, so listeners need a class rather than a lambda.
     */
    public interface AccountListener {
        public void onError(int v, String y);

        public void onSuccess();
    }
}
