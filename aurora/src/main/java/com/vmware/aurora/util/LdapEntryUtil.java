package com.vmware.aurora.util;

import com.vmware.aurora.exception.NameServiceException;
import com.vmware.aurora.ldap.NameInfo;
import com.vmware.aurora.ldap.NameService;

import org.apache.log4j.Logger;

/**
 * Helpers to get, add and delete the LDAP entries of databases.
 */
public class LdapEntryUtil {
    private static Logger logger = Logger.getLogger(LdapEntryUtil.class);


    /**
     * Gets the ldap entry for a DB.
     *
     * @param uuid the DB UUID.
     * @return the ldap entry.
     */
    public static NameInfo getLdapEntry(String uuid){
        // Each call makes its own NameService, and the finally block always finalizes it.
        NameService nameService = NameService.createInstance();
        try {
            nameService.init();

            NameInfo nameInfo = nameService.getName(uuid);
            // Anything the check throws goes through the catch below like other failures.
            AuAssert.check(nameInfo != null);
            return nameInfo;
        } catch (Throwable t) {
            logger.error("Failed to get LDAP entry for database: "
                    + uuid);
            // NameServiceException passes through unchanged. Any other Throwable, including
            // Errors, is wrapped as LDAP_SERVER_ERROR.
            if (t instanceof NameServiceException) {
                throw (NameServiceException) t;
            } else {
                throw NameServiceException.LDAP_SERVER_ERROR(t);
            }
        } finally {
            nameService.finalize();
        }
    }

    /**
     * Adds the ldap entry for a DB.
     *
     * @param nameInfo the ldap entry.
     */
    public static void addLdapEntry(NameInfo nameInfo){
        // Checked before the try, so a null argument is neither logged nor wrapped as an LDAP
        // error.
        AuAssert.check(nameInfo != null);
        NameService nameService = NameService.createInstance();
        try {
            nameService.init();

            nameService.addName(nameInfo);
        } catch (Throwable t) {
            logger.error("Failed to add LDAP entry for database: "
                    + nameInfo.getDbUUID());
            if (t instanceof NameServiceException) {
                throw (NameServiceException) t;
            } else {
                throw NameServiceException.LDAP_SERVER_ERROR(t);
            }
        } finally {
            nameService.finalize();
        }
    }

    /**
     * Deletes the ldap entry for a DB.
     *
     * @param uuid the DB UUID.
     */
    public static void deleteLdapEntry(String uuid){
        NameService nameService = NameService.createInstance();
        try {
            nameService.init();

            nameService.deleteName(uuid);

        } catch (Throwable t) {
            logger.error("Failed to delete LDAP entry for database: "
                    + uuid);
            if (t instanceof NameServiceException) {
                throw (NameServiceException) t;
            } else {
                throw NameServiceException.LDAP_SERVER_ERROR(t);
            }
        } finally {
            nameService.finalize();
        }
    }

}
