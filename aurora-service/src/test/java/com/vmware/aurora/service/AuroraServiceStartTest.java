/*
 * Runs AuroraService.getInstance against a CMS reached on a local port, with a separate port for
 * each test. Each config comes from a new properties file in a per-test temporary folder. The
 * instance a test keeps in service is released in @After, so the next test never inherits a live
 * instance. Refusals are checked by the exact exception class, which separates client errors (the
 * config itself) from internal errors (names the CMS lacks).
 */
package com.vmware.aurora.service;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.vmware.aurora.client.common.cms.AuroraClientCmsCommonException;
import com.vmware.aurora.client.common.config.AuroraConfig;
import com.vmware.aurora.exception.AuroraServiceClientException;
import com.vmware.aurora.exception.AuroraServiceException;
import com.vmware.aurora.exception.AuroraServiceInternalException;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * getInstance refuses an uninitialized or incomplete config, finds its targets in the CMS,
 * and keeps one instance until releaseInstance.
 */
public class AuroraServiceStartTest {

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Set only when getInstance returns. It stays null when every start in a test is refused.
   */
  private IAuroraService service;

  @After
  public void release() {
    // Tests whose every start is refused leave nothing to release.
    if (service != null) {
      ((AuroraService) service).releaseInstance();
    }
  }

  private void refused(Class<? extends AuroraServiceException> expected, int port, String org,
      String dbg, String rb, boolean initialized) throws Exception {
    try {
      service = AuroraService.getInstance(CmsFixture.config(dir.getRoot(), port, org, dbg, rb, initialized));
      fail("started with org " + org + ", dbg " + dbg + ", rb " + rb);
    } catch (AuroraServiceException e) {
      // Comparing classes with assertSame means a subclass of expected also fails. The exception's
      // message is shown on mismatch.
      assertSame(e.getMessage(), expected, e.getClass());
    }
  }

  @Test
  public void refusesAnUninitializedOrIncompleteConfig() throws Exception {
    // Run order is: the initialized flag false with all names set, then each of the three names
    // left blank in turn. No setUp runs for this port, so each case expects refusal from the
    // config alone.
    refused(AuroraServiceClientException.class, 18102, "org", "dbg", "rb", false);
    refused(AuroraServiceClientException.class, 18102, "", "dbg", "rb", true);
    refused(AuroraServiceClientException.class, 18102, "org", "", "rb", true);
    refused(AuroraServiceClientException.class, 18102, "org", "dbg", "", true);
  }

  @Test
  public void refusesTargetsMissingInTheCms() throws Exception {
    // Creates org, dbg and rb on this port, so in each case below only the name "none" is absent.
    CmsFixture.setUp(CmsFixture.config(dir.getRoot(), 18103, "org", "dbg", "rb", true));
    refused(AuroraServiceInternalException.class, 18103, "none", "dbg", "rb", true);
    refused(AuroraServiceInternalException.class, 18103, "org", "none", "rb", true);
    refused(AuroraServiceInternalException.class, 18103, "org", "dbg", "none", true);
  }

  @Test
  public void oneInstanceUntilReleased() throws Exception {
    File root = dir.getRoot();
    AuroraConfig config = CmsFixture.config(root, 18104, "org", "dbg", "rb", true);
    CmsFixture.setUp(config);
    IAuroraService first = AuroraService.getInstance(config);
    // A second call with an uninitialized, nameless config still returns the first instance, so
    // while one is live the passed config is not checked.
    assertSame(first, AuroraService.getInstance(CmsFixture.config(root, 18104, "", "", "", false)));
    ((AuroraService) first).releaseInstance();
    // After releaseInstance the same config builds a new, distinct instance.
    service = AuroraService.getInstance(config);
    assertNotSame(first, service);
    // The released instance is expected to fail with AuroraClientCmsCommonException rather than
    // reach the CMS.
    try {
      first.getAllDatabases();
      fail("the released instance still reaches the CMS");
    } catch (AuroraClientCmsCommonException e) {
      // its stub pool is closed
    }
  }
}
