/*
 * Tests CmsNicSetting and CmsNetworkSetting: trimming of their inputs, rebuilding from
 * getSettings, and which rule checkValid reports first. It also tests the allowed CmsConfigStatus
 * transitions. Failures are matched by the end of the CmsConfigException message, which carries
 * the offending value in brackets after the error id.
 */
package com.vmware.aurora.interfaces.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.vmware.aurora.exception.AuroraException;
import com.vmware.aurora.exception.CmsConfigException;
import com.vmware.aurora.interfaces.cms.CmsNicSetting.NICType;
import com.vmware.aurora.interfaces.cms.ICmsConfig.CmsConfigStatus;
import com.vmware.aurora.interfaces.cms.ICmsConfig.NetworkType;

public class CmsSettingsTest {
    /**
     * Static network whose name is padded and whose last argument is blank. After a round trip
     * through getSettings these read "mgmt" and null.
     */
    private static final CmsNetworkSetting STATIC_NET =
            new CmsNetworkSetting(" mgmt ", false, "255.255.255.0", "10.0.0.1", "10.0.0.2", " ");

    @Test
    public void buildsValidatesAndRestoresNicSettings() {
        // Padded IP with a host name. After checkValid passes, getAddr returns the host name; the
        // rebuilt copy shows the IP trimmed.
        CmsNicSetting nic = new CmsNicSetting(NICType.CMS_MGMT, " 10.0.0.5 ", "cms.example.test");
        nic.setNetSetting(STATIC_NET);
        nic.checkValid();
        assertEquals("cms.example.test", nic.getAddr());

        // The copy rebuilt from getSettings keeps IP, DHCP flag and NIC type. It still fails
        // checkValid with the NIC type as the reported value, though the original with STATIC_NET
        // passed.
        CmsNicSetting restored = new CmsNicSetting(nic.getSettings());
        assertEquals("10.0.0.5", restored.getIp());
        assertFalse(restored.isDhcp());
        assertEquals(NICType.CMS_MGMT, restored.getNicType());
        expectInvalid(restored, "[CMS_MGMT]");

        CmsNetworkSetting net = new CmsNetworkSetting(STATIC_NET.getSettings());
        assertEquals("mgmt", net.getName());
        assertNull(net.getDns2());
        assertTrue(net.isValid(NetworkType.MGMT));
        assertEquals("Management Server Web Console Network adapter",
                NICType.CMS_MGMT.getDescription());
        assertEquals("DB Name Server Internal Network adapter",
                NICType.LDAP_INTERNAL.getDescription());
    }

    @Test
    public void checkValidReportsTheFirstFailingRule() {
        CmsNetworkSetting dhcpNet = new CmsNetworkSetting("int", true, null, null, null, null);
        CmsNetworkSetting noGateway = new CmsNetworkSetting("n", false, "255.0.0.0", null, null, null);

        // A null IP makes the NIC DHCP with no address. Paired with a static MGMT network,
        // checkValid reports the network type.
        CmsNicSetting dhcpNic = new CmsNicSetting(NICType.CMS_MGMT, null, null);
        assertTrue(dhcpNic.isDhcp());
        assertNull(dhcpNic.getAddr());
        dhcpNic.setNetSetting(STATIC_NET);
        expectInvalid(dhcpNic, "[MGMT]");

        // A static IP on a network without a gateway reports the NIC type. The same NIC on a DHCP
        // network reports the network type instead.
        CmsNicSetting staticNic = new CmsNicSetting(NICType.CMS_INTERNAL, "10.0.0.5", null);
        staticNic.setNetSetting(noGateway);
        expectInvalid(staticNic, "[CMS_INTERNAL]");
        staticNic.setNetSetting(dhcpNet);
        // The leading space makes the match need the whole bracketed value.
        expectInvalid(staticNic, " [INTERNAL]");

        // On the same gateway-less network, a CMS_VC NIC fails only on its IPv6 address. With an
        // IPv4 address it passes, so the gateway rule that stopped CMS_INTERNAL is not reported
        // here.
        CmsNicSetting vcNic = new CmsNicSetting(NICType.CMS_VC, "::1", null);
        vcNic.setNetSetting(noGateway);
        expectInvalid(vcNic, "INVALID_IP_ADDR [::1]");
        vcNic = new CmsNicSetting(NICType.CMS_VC, "10.1.1.1", null);
        vcNic.setNetSetting(noGateway);
        vcNic.checkValid();

        try {
            // A blank name fails an AuAssert check, giving the bare "AURORA.INTERNAL" message.
            new CmsNetworkSetting("  ", true, null, null, null, null);
            fail();
        } catch (AuroraException e) {
            assertEquals("AURORA.INTERNAL", e.getMessage());
        }
    }

    @Test
    public void configStatusFollowsTheWorkflow() {
        // Relies on declaration order: each status may move to the next one, and every status
        // after the first may return to SETUP_VC. Reordering the constants changes what this loop
        // checks.
        CmsConfigStatus[] path = CmsConfigStatus.values();
        for (int i = 0; i + 1 < path.length; i++) {
            assertTrue(path[i].canTransitionTo(path[i + 1]));
            assertTrue(path[i + 1].canTransitionTo(CmsConfigStatus.SETUP_VC));
        }
        // Self-moves, skipping ahead and going backward to CONFIGURING_CMS are refused. ALL_DONE
        // may restart at SETUP_CMS.
        assertFalse(CmsConfigStatus.CONFIGURING_VC.canTransitionTo(CmsConfigStatus.CONFIGURING_VC));
        assertFalse(CmsConfigStatus.SETUP_CMS.canTransitionTo(CmsConfigStatus.ALL_DONE));
        assertFalse(CmsConfigStatus.ALL_DONE.canTransitionTo(CmsConfigStatus.CONFIGURING_CMS));
        assertTrue(CmsConfigStatus.ALL_DONE.canTransitionTo(CmsConfigStatus.SETUP_CMS));
    }

    /**
     * Passes only if checkValid throws CmsConfigException and its message ends with the given
     * text.
     */
    private static void expectInvalid(CmsNicSetting nic, String reported) {
        try {
            nic.checkValid();
            fail();
        } catch (CmsConfigException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith(reported));
        }
    }
}
