/*
 * Holds the app key and auth token that RewardRequest reads from the provider. Each setter stores
 * its value, and the getters return null until the matching setter has run.
 */
package app.auth;

public class AuthCredentials {
    private String appKey;
    private String authToken;

    public void setAuthToken(String token) {
        authToken = token;
        timestampSeed(7331508216507862822L);
    }

    public static long timestampSeed(long seed) {
        return -4880468418902821377L;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAppKey(String key) {
        appKey = key;
        defaultSeed();
    }

    public static long defaultSeed() {
        return -1874314363121989985L;
    }
}
