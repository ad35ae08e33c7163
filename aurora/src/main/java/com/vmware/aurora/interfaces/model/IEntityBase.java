/*
 * Defines the properties every entity exposes (id, name, type, description, health status) and
 * three nested enums used with them. EntityType names the kinds of entity, and Property uses it to
 * mark which kinds each setting applies to. HealthStatus merges statuses into the most severe one
 * and decides whether a new status may replace a current one. Property lists configurable settings
 * with their value class, mutability, default and description, read back through its getters.
 */
package com.vmware.aurora.interfaces.model;

import com.vmware.aurora.util.AuAssert;

import java.util.Arrays;
import java.util.List;

/**
 * IEntityBase contains common properties shared by all entities
 */
public interface IEntityBase {

    /**
     * Kinds of entity; IEvent.getTargetType and each Property's applicable types use these values.
     */
    enum EntityType {
        SYSTEM,
        ORGANIZATION,
        DB_GROUP,
        DB_SERVER,
        DATABASE_CONFIG_TEMPLATE,
        BACKUP_TEMPLATE,
        RESOURCE_BUNDLE,
    }

    enum HealthStatus {
        UNKNOWN,
        GREEN,
        YELLOW,
        RED;

        /**
         * Returns the more severe of the two in the order UNKNOWN < GREEN < YELLOW < RED, with
         * UNKNOWN giving way to anything: UNKNOWN yields s2, GREEN yields s2 unless s2 is UNKNOWN,
         * YELLOW yields RED only when s2 is RED, and RED always wins. For example GREEN with
         * YELLOW gives YELLOW, and YELLOW with UNKNOWN gives YELLOW. A null s1 throws
         * NullPointerException in the switch; a null s2 returns null when s1 is UNKNOWN or GREEN.
         */
        public static HealthStatus consolidate(HealthStatus s1, HealthStatus s2) {
            HealthStatus status = HealthStatus.UNKNOWN;
            switch (s1) {
                case UNKNOWN:
                    status = s2;
                    break;
                case GREEN:
                    status = (s2 == HealthStatus.UNKNOWN) ? s1 : s2;
                    break;
                case YELLOW:
                    status = s2 == HealthStatus.RED ? s2 : s1;
                    break;
                case RED:
                    status = s1;
                    break;
                default:
                    // Every constant has a case above, so this branch is reached only if a
                    // constant is added without one.
                    AuAssert.check(false);
            }

            return status;
        }

        /**
         * Folds the arguments left to right starting from UNKNOWN, so no arguments give UNKNOWN;
         * (GREEN, UNKNOWN, YELLOW) steps through GREEN, GREEN, YELLOW. A null argument can make
         * the running value null, and the next argument then throws in the switch.
         */
        public static HealthStatus consolidate(HealthStatus ...args) {
            HealthStatus s = HealthStatus.UNKNOWN;
            for(HealthStatus arg : args) {
                s = consolidate(s, arg);
            }

            return s;
        }

        /**
         * True when the new status equals the current one or carries no information (UNKNOWN or
         * null); GREEN to UNKNOWN is compatible, GREEN to RED is not.
         */
        public static boolean compatible(HealthStatus curStatus, HealthStatus newStatus) {
            return curStatus == newStatus ||
                    newStatus == HealthStatus.UNKNOWN || newStatus == null;
        }
    }

    /**
     * Each constant records its value class, whether it can be changed, a default, a description
     * and the entity types it applies to; most apply to SYSTEM alone.
     */
    public enum Property {

        // cms properties
        PrivateCloudMode(Boolean.class, false, Boolean.FALSE,
                "If this cloud is set up in private cloud mode.", EntityType.SYSTEM),
        CmsInstanceId(String.class, false, "0",
                "The unique Id of this cloud installation.",
                EntityType.SYSTEM),
        EmailValidation(Boolean.class, true, Boolean.FALSE,
                "If email validation is required when a new user registers to the cloud.",
                EntityType.SYSTEM),
        OpenUserRegistration(Boolean.class, true, Boolean.TRUE,
                "If users can self-register without admin involvement.",
                EntityType.SYSTEM),
        ServerSessionTimeout(Long.class, true, 30,
                "Timeout configuration for the server session.",
                EntityType.SYSTEM),
        UserLoginPreference(Long.class, true, 0,
                "Login configuration for the server.",
                EntityType.SYSTEM),
        MaxTagsPerUser(Long.class, true, 20,
                "Maximum number of tags per user", EntityType.SYSTEM),
        TaskTimeout(Long.class, true, null,
                "Task timeout in seconds", EntityType.SYSTEM),
        AlarmHistoryToKeep(Long.class, true, 10,
                "The alarm history to keep in days.", EntityType.SYSTEM),
        EventHistoryToKeep(Long.class, true, 10,
                "The event history to keep in days.", EntityType.SYSTEM),
        TaskHistoryToKeep(Long.class, true, 10,
                "The task history to keep in days.", EntityType.SYSTEM),
        DiagnosticsHistoryToKeep(Long.class, true, 10,
                "The diagnostics history to keep in days.", EntityType.SYSTEM),

        // whitelabel properties
        CompanyName(String.class, true, null,
                "The company name.", EntityType.SYSTEM),
        Logo(String.class, true, null,
                "The company logo.", EntityType.SYSTEM),
        Logo64Encoding(String.class, true, null,
                "The company logo encoding.", EntityType.SYSTEM),
        AboutUrl(String.class, true, null,
                "The company about url.", EntityType.SYSTEM),
        SupportUrl(String.class, true, null,
                "The company support url.", EntityType.SYSTEM),

        // email notification
        SMTPServerName(String.class, true, null,
                "The smtp server name", EntityType.SYSTEM),
        SMTPServerPort(Long.class, true, 25,
                "The smtp server port", EntityType.SYSTEM),
        SMTPTestEmailDestinationAddress(String.class, true, null,
                "The smtp server test email destination address", EntityType.SYSTEM),
        SMTPAuthAccountName(String.class, true, null,
                "The smtp server authentication name", EntityType.SYSTEM),
        SMTPAuthAccountPassword(String.class, true, null,
                "The smtp server authentication password", EntityType.SYSTEM),
        SMTPRequireAuth(Boolean.class, true, Boolean.FALSE,
                "Whether the smtp server authenticate name and password", EntityType.SYSTEM),
        SMTPEmailFrom(String.class, true, null,
                "The email sender (recever reply address)", EntityType.SYSTEM),
        SMTPEmailSubjectPrefix(String.class, true, null,
                "The smtp server email subject prefix", EntityType.SYSTEM),

        //For extract-stats
        IntervalDuration20Seconds (Long.class, true, 720 * 10, //The stat data with interval of 20 seconds will keep 2 hours
                "The stat data with interval of 20 seconds will keep 2 hours", EntityType.SYSTEM),
        IntervalDuration5Minutes (Long.class, true, 24 * 60 * 60, //The stat data with interval of 5 minutes will keep 1 day
                "The stat data with interval of 5 minutes will keep 1 day", EntityType.SYSTEM),
        IntervalDuration1Hour (Long.class, true, 24 * 60 * 60 * 10, //The stat data with interval of 1 hour will keep 10 days
                "The stat data with interval of 1 hour will keep 10 days", EntityType.SYSTEM),
        IntervalDuration1Day (Long.class, true, null, //The stat data with interval of 1 day will keep forever
                "The stat data with interval of 1 day will keep forever", EntityType.SYSTEM),

        // org properties
        HiddenFromReg(Boolean.class, true, Boolean.FALSE,
                "If this org is hidden from the org list for user registration.",
                EntityType.ORGANIZATION, EntityType.SYSTEM),
        DelegateRole(Long.class, true, null,
                "The id of the role delegated to system admin.",
                EntityType.ORGANIZATION);

        /**
         * The varargs applicableTypes lets a constant list one or more entity types, as
         * HiddenFromReg does with ORGANIZATION and SYSTEM.
         */
        private Property(Class valueType, boolean isMutable, Object defaultValue, String description, EntityType ...applicableTypes) {
            this.description = description;
            this.valueType = valueType;
            this.defaultValue =  defaultValue;
            this.isMutable = isMutable;
            this.applicableTypes = applicableTypes;
        }

        private String description;
        private Class valueType;
        private EntityType[] applicableTypes;
        private Object defaultValue;
        private boolean isMutable;

        public String getDescription() {
            return description;
        }

        public Class getValueType() {
            return valueType;
        }

        /**
         * Arrays.asList wraps the constant's own array in a fixed-size list, so add or remove
         * throws UnsupportedOperationException, and set would change the types every later caller
         * sees.
         */
        public List<EntityType> getApplicableTypes() {
            return Arrays.asList(applicableTypes);
        }

        public Object getDefaultValue() {
            return defaultValue;
        }

        public boolean isMutable() {
            return isMutable;
        }
    }

    /**
     * @return ID for this entity
     */
    public Long getId();

    /**
     * @return name for this entity
     */
    public String getName();

    /**
     * @return type for this entity
     */
    public EntityType getType();

    /**
     * @return description for this entity
     */
    public String getDescription();

    /**
     * @return health status
     */
    public HealthStatus getHealthStatus();
};
