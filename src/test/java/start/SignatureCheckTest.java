/*
 * Checks under Robolectric that SignatureVerifier.verifySignature refuses an expected value that
 * does not match, and also a null one, and that each refusal also kills the test's own process.
 */
package start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import app.core3.SignatureVerifier;

/** The start's signature check refuses this build: its configured MD5 is the placeholder. */
@RunWith(RobolectricTestRunner.class)
public class SignatureCheckTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void placeholderSignatureIsRefusedAndTheProcessIsKilled() {
        // Clears the pids ShadowProcess has recorded as killed, so wasKilled below can only become
        // true through the verifySignature call that follows.
        ShadowProcess.clearKilledProcesses();
        boolean valid = SignatureVerifier.verifySignature(app, "YOUR_SIGNATURE_MD5");
        assertFalse(valid);
        // Process.myPid() is the process running the test, so the refusal must end the app's own
        // process as well as return false.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void missingExpectedValueIsRefusedToo() {
        ShadowProcess.clearKilledProcesses();
        assertFalse(SignatureVerifier.verifySignature(app, null));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
