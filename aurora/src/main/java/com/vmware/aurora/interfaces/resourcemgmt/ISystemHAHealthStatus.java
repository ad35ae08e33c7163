/*
 * Declares one HA health entry (name, description, status) plus two enums naming the system VMs
 * and the services checked on each. SystemApps ties every service to its parent VM type. Its
 * static finders look a service up by VM name plus service name, or list all services of one VM
 * type. getFullName joins the VM and service names with a hyphen.
 */
package com.vmware.aurora.interfaces.resourcemgmt;

import com.vmware.aurora.interfaces.model.IEntityBase;

import java.util.ArrayList;
import java.util.List;

public interface ISystemHAHealthStatus {

    public enum SystemAppVMType {
        CMS ("Management Server", "Management Server"),
        LDAP("DB Name Server", "DB Name Server");

        private String vmName;
        private String description;

        SystemAppVMType(String vmName, String description) {
            this.vmName = vmName;
            this.description = description;
        }

        /**
         * Returns the VM display name that SystemApps.findByName compares its vmName argument
         * with.
         */
        public String getName() {
            return vmName;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Five services belong to CMS and one to LDAP, so findByVM returns five or one entries for
     * these types.
     */
    public enum SystemApps {
        WebServer (SystemAppVMType.CMS, "management_ui_service", "Management UI Service"),
        MgmtDatabase (SystemAppVMType.CMS, "management_database", "Management Database"),
        LdapConnectivity (SystemAppVMType.CMS, "cms_ldap_conn", "DB Name Service Connectivity"),
        VcConnectivity (SystemAppVMType.CMS, "cms_vc_conn", "vCenter Connectivity"),
        MessagingSystem(SystemAppVMType.CMS, "messaging_system", "Messaging System"),
        LdapDaemon (SystemAppVMType.LDAP, "db_name_service", "DB Name Service");

        private SystemAppVMType parentVM;
        private String appName;
        private String description;

        SystemApps(SystemAppVMType parentVM, String appName, String description) {
            this.parentVM = parentVM;
            this.appName = appName;
            this.description = description;
        }

        /**
         * Returns the first constant whose parent VM name and service name both equal the
         * arguments, compared case-sensitively, or null if none does; e.g. ("DB Name Server",
         * "db_name_service") gives LdapDaemon. A null argument never matches, because equals is
         * called on the constant's own strings.
         */
        public static SystemApps findByName(String vmName, String appName) {
            for (SystemApps app: SystemApps.values()) {
                // Both names must match, so a correct appName paired with the wrong vmName returns
                // null.
                if (!app.getParentVM().getName().equals(vmName)) {
                    continue;
                }
                if (app.getName().equals(appName)) {
                    return app;
                }
            }
            return null;
        }

        /**
         * Compares by identity, which is exact for enum constants; a null vmType yields an empty
         * list, and each call builds a new list the caller may modify.
         */
        public static List<SystemApps> findByVM(SystemAppVMType vmType) {
            SystemApps[] values = SystemApps.values();
            List<SystemApps> ret = new ArrayList<SystemApps>(values.length);
            for (SystemApps app : values) {
                if (app.getParentVM() == vmType) {
                    ret.add(app);
                }
            }
            return ret;
        }

        public SystemAppVMType getParentVM() {
            return parentVM;
        }

        public String getName() {
            return appName;
        }

        /**
         * E.g. WebServer gives "Management Server-management_ui_service".
         */
        public String getFullName() {
            return parentVM.getName() + "-" + appName;
        }

        public String getDescription() {
            return description;
        }
    }

    public String getName();
    public String getDescription();
    public IEntityBase.HealthStatus getHAStatus();
}
