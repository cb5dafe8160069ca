/*
 * Asynchronous fetches of A/B test, function and withdraw config data, each answering through one
 * untyped response callback.
 */
package vch.qqf.common.loader;

public interface QfqConfigInterfaceLoader {

    interface IConfigResponseListener {
        void onResponse(Object response);
    }

    void fetchAbTestData(int type, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);
}
