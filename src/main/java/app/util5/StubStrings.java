/*
 * Both methods ignore their arguments and each return a fixed string literal.
 */
package app.util5;

public final class StubStrings {

    public static java.lang.String stubCode(long n, long k, double value) {
        return "ifowytm";
    }

    public static java.lang.String stubLabel(java.lang.String label, long seed, boolean mix) {
        return "musmspao";
    }
}
