/* Stand-in of the OAID (MSA) device-id library (not served): the callback of an OAID request. */
package oaid;

public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
