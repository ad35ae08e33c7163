/*
 * Loads a properties file into typed bean fields and writes selected fields back to it. The
 * constructor opens the file with Commons Configuration, adds a file-change reloading strategy and
 * a reload listener, then runs copyFromProperties, where BeanUtils calls the setter matching each
 * key; the listener repeats that copy after every reload. Password setters turn AURORA-prefixed
 * values into clear text through PasswordGuard, and save() re-encodes them before writing. save()
 * first pushes every non-null getter value into the configuration, then overwrites a fixed set of
 * keys, so those later values win. The auroraInitialized flag has no field and lives only in the
 * configuration.
 */
package com.vmware.aurora.client.common.config;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.ConvertUtilsBean;
import org.apache.commons.beanutils.Converter;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.ConfigurationMap;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.configuration.event.ConfigurationEvent;
import org.apache.commons.configuration.event.ConfigurationListener;
import org.apache.commons.configuration.reloading.FileChangedReloadingStrategy;
import org.apache.commons.lang.StringUtils;

public class AuroraConfig {
    /**
     * Marks a password stored in encoded form: the file holds this prefix followed by
     * PasswordGuard's encoding, and both getClearTextPassword and getEncyptedPassword test for it
     * with startsWith, so one rule decides whether a value counts as already encoded.
     */
    private static final String PASSWORD_PREFIX = "AURORA";
    /**
     * Copies the file's keys into the fields. A key with a single value reads as a String, which a
     * List field takes as a list of one.
     */
    private static final BeanUtilsBean BEAN_UTILS = new BeanUtilsBean(new ConvertUtilsBean());
    static {
        // Registered under List.class, so BeanUtils uses it for the initProperties and values
        // setters, whose declared type is List. Because this BeanUtilsBean has its own
        // ConvertUtilsBean, the registration leaves the shared converters of the static BeanUtils
        // untouched, and other field types keep the default converters.
        BEAN_UTILS.getConvertUtils().register(new Converter() {
            @Override
            public <T> T convert(Class<T> type, Object value) {
                // A multi-valued key already arrives as a List and passes through as is. Anything
                // else is wrapped: value is typed Object here, so Arrays.asList yields a
                // one-element list, and copying it into an ArrayList makes the field list
                // growable, which the fixed-size Arrays.asList view is not.
                return type.cast(value instanceof List ? value : new ArrayList<>(Arrays.asList(value)));
            }
        }, List.class);
    }
    private String auroraName;
    private String auroraAdminFirstName;
    private String auroraAdminLastName;
    private String auroraAdminUser;
    /**
     * Held in clear text: setAuroraAdminPassword decodes prefixed values before storing, and
     * save() encodes the value again when writing.
     */
    private String auroraAdminPassword;
    private String auroraAdminEmail;
    private String auroraAdminPhoneNumber;
    /**
     * The a4c name, user, password, email and phone fields are set from the file, but their
     * getters return the aurora admin fields instead; a4cAdminRole is the only a4c field read back
     * by its own getter.
     */
    private String a4cAdminFirstName;
    private String a4cAdminLastName;
    private String a4cAdminUser;
    private String a4cAdminPassword;
    private String a4cAdminEmail;
    private String a4cAdminPhoneNumber;
    private String a4cAdminRole;
    /**
     * Filled from the auroraPrivateCloudMode key through the boolean converter; stays false when
     * the file lacks the key.
     */
    private boolean auroraPrivateCloudMode;
    private String auroraServiceUrl;
    /**
     * Start as empty lists, so a file without these keys leaves them empty rather than null, and
     * save() writes them unless a setter replaced them with null.
     */
    private List<String> initProperties = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private String targetRbName;
    private String targetRbDesc;
    private String targetOrgName;
    private String targetDbgName;
    private String vcenterIp;
    /**
     * Like the other int and long fields, converted from the key's text by the default number
     * converters and left at 0 when the key is absent; as primitives they are never null, so
     * save() writes them every time.
     */
    private int vcenterPort;
    private String vcenterAdminUser;
    private String vcenterAdminPassword;
    private String vcenterDesc;
    private String vcenterName;
    private String locale;
    private String clusterName;
    private String dataDsName;
    private String backupDsName;
    private String cmsInternalNetworkName;
    private String cmsInternalFqdn;
    private String cmsInternalIp;
    private String cmsInternalNetmask;
    private String cmsInternalGateway;
    private String cmsInternalDns1;
    private String cmsInternalDns2;
    private String cmsVcNetworkName;
    private String cmsVcFqdn;
    private String cmsVcIp;
    private String cmsVcNetmask;
    private String cmsVcGateway;
    private String cmsVcDns1;
    private String cmsVcDns2;
    private String cmsMgmtNetworkName;
    private String cmsMgmtFqdn;
    private String cmsMgmtIp;
    private String cmsMgmtNetmask;
    private String cmsMgmtGateway;
    private String cmsMgmtDns1;
    private String cmsMgmtDns2;
    private String ldapInternalNetworkName;
    private String ldapInternalFqdn;
    private String ldapInternalIp;
    private String ldapInternalNetmask;
    private String ldapInternalGateway;
    private String ldapInternalDns1;
    private String ldapInternalDns2;
    private String ldapVcNetworkName;
    private String ldapVcFqdn;
    private String ldapVcIp;
    private String ldapVcNetmask;
    private String ldapVcGateway;
    private String ldapVcDns1;
    private String ldapVcDns2;
    private String ldapExternalNetworkName;
    private String ldapExternalFqdn;
    private String ldapExternalIp;
    private String ldapExternalNetmask;
    private String ldapExternalGateway;
    private String ldapExternalDns1;
    private String ldapExternalDns2;
    private String baseRpName;
    private String targetRpName;
    private String targetDbRpName;
    private long cpuReservation;
    private long memReservation;
    private long dataDiskSize;
    private long backupDiskSize;
    private String ovfPath;
    private int gpfdistPort;
    private String gpfdistDataDir;
    private int connectionTimeout;
    private int maxConnection;
    private int connectionPoolTimeout;

    /**
     * The loaded file: the source of every copy into the fields, the only store of the
     * auroraInitialized flag, and the target of save().
     */
    private PropertiesConfiguration propertiesConfiguration;
    /**
     * Map view over propertiesConfiguration, rebuilt on each copy; save() puts getter values
     * through it, and ConfigurationMap turns each put into a setProperty on the underlying
     * configuration.
     */
    private ConfigurationMap properties;

    /**
     * Same as the constructor. Since the constructor declares no checked exception, a file that
     * can't be loaded surfaces as an unchecked AuroraConfigException.
     */
    public static AuroraConfig loadConfig(String configFilename)
    {
        return new AuroraConfig(configFilename);
    }

    public AuroraConfig(String configFilename)
    {
        try {
            // The filename constructor reads the file at once and throws ConfigurationException if
            // it can't, which the catch below wraps.
            propertiesConfiguration =
                new PropertiesConfiguration(configFilename);

            // With this strategy a changed file is reloaded when the configuration is next read
            // after the change, not at the moment the file is written.
            propertiesConfiguration
                .setReloadingStrategy(new FileChangedReloadingStrategy());
            // refresh the bean fields once the file has been reloaded
            propertiesConfiguration.addConfigurationListener(new ConfigurationListener() {
                @Override
                public void configurationChanged(ConfigurationEvent event) {
                    // Reload events fire twice, before and after the new content is in place;
                    // copying only on the after event makes the fields see the new values. Keys
                    // missing from the new file leave their fields as they were, while in-memory
                    // changes to keys present in the file are overwritten.
                    if (event.getType() == PropertiesConfiguration.EVENT_RELOAD && !event.isBeforeUpdate()) {
                        copyFromProperties();
                    }
                }
            });


            // The listener reacts only to reloads, so the first fill of the fields has to happen
            // here, after the file has been loaded.
            copyFromProperties();
        } catch (ConfigurationException e) {
            throw new AuroraConfigException("Error occurred while loading config file.", e);
        }
    }

    private void copyFromProperties() {
        try {
            if (propertiesConfiguration != null) {
                properties =
                    new ConfigurationMap(propertiesConfiguration);

                // Each key whose name matches a writable property is converted and set, and keys
                // with no setter are skipped. Setters run their own logic: password keys are
                // decoded, and an auroraInitialized key goes through setAuroraInitialized back
                // into the configuration instead of into a field.
                BEAN_UTILS.copyProperties(this, properties);
            }
        } catch (IllegalAccessException e) {
            throw new AuroraConfigException("Error occurred while loading config file.", e);
        } catch (InvocationTargetException e) {
            throw new AuroraConfigException("Error occurred while loading config file.", e);
        }
    }

    /**
     * Passwords go out encoded even though the fields hold clear text, because the explicit
     * setProperty calls below replace the clear values the loop writes.
     */
    public void save() {
        try {
            // Every getter-backed property with a value becomes a key, so values loaded from the
            // file and then changed in memory are persisted.
            for (Map.Entry<String, Object> entry : PropertyUtils.describe(this).entrySet()) {
                // Primitive getters box to non-null values, so int, long and boolean properties
                // are always written, e.g. vcenterPort as 0 when the file never had it. The class
                // entry comes from getClass and is excluded. Password getters yield clear text at
                // this point.
                if (entry.getValue() != null && !"class".equals(entry.getKey())) {
                    properties.put(entry.getKey(), entry.getValue());
                }
            }

            propertiesConfiguration.copy(properties.getConfiguration());

            // From here each setProperty replaces whatever the loop put under the same key, so
            // these values win; the order matters for the password keys, which would otherwise be
            // saved as the loop left them, in clear text.
            propertiesConfiguration.setProperty("auroraInitialized", isAuroraInitialized());
            propertiesConfiguration.setProperty("auroraServiceUrl", getAuroraServiceUrl());
            propertiesConfiguration.setProperty("auroraAdminFirstName", getAuroraAdminFirstName());
            propertiesConfiguration.setProperty("auroraAdminLastName", getAuroraAdminLastName());
            propertiesConfiguration.setProperty("auroraAdminUser", getAuroraAdminUser());
            try {
                // Example: a clear auroraAdminPassword of secret is stored as AURORA followed by
                // PasswordGuard's encoding of secret, while a value already starting with AURORA
                // is written unchanged.
                propertiesConfiguration.setProperty("auroraAdminPassword", getEncyptedPassword(getAuroraAdminPassword()));
            } catch (Exception e) {
                throw new AuroraConfigException("Error occurred while encoding password.", e);
            }
            // This call has no wrapper of its own, but getEncyptedPassword already raises
            // AuroraConfigException when encoding fails.
            propertiesConfiguration.setProperty("vcenterAdminPassword", getEncyptedPassword(getVcenterAdminPassword()));
            propertiesConfiguration.setProperty("auroraAdminEmail", getAuroraAdminEmail());
            propertiesConfiguration.setProperty("auroraAdminPhoneNumber", getAuroraAdminPhoneNumber());

            // The a4c keys are filled from the aurora admin getters, so after saving they hold the
            // same name, user, password, email and phone as the aurora keys.
            propertiesConfiguration.setProperty("a4cAdminFirstName", getAuroraAdminFirstName());
            propertiesConfiguration.setProperty("a4cAdminLastName", getAuroraAdminLastName());
            propertiesConfiguration.setProperty("a4cAdminUser", getAuroraAdminUser());
            try {
                propertiesConfiguration.setProperty("a4cAdminPassword", getEncyptedPassword(getAuroraAdminPassword()));
            } catch (Exception e) {
                throw new AuroraConfigException("Error occurred while encoding password.", e);
            }
            propertiesConfiguration.setProperty("a4cAdminEmail", getAuroraAdminEmail());
            propertiesConfiguration.setProperty("a4cAdminPhoneNumber", getAuroraAdminPhoneNumber());
            // The role is the one a4c key taken from its own field.
            propertiesConfiguration.setProperty("a4cAdminRole", getA4cAdminRole());

            propertiesConfiguration.setProperty("targetRbName", getTargetRbName());
            propertiesConfiguration.setProperty("targetOrgName", getTargetOrgName());
            propertiesConfiguration.setProperty("targetDbgName", getTargetDbgName());

            // Writes to the file the configuration was loaded from; a ConfigurationException from
            // the write, and the reflection errors from describe, all end as
            // AuroraConfigException.
            propertiesConfiguration.save();
        } catch (ConfigurationException e) {
            throw new AuroraConfigException("Error occurred while saving config file.", e);
        } catch (IllegalAccessException e) {
            throw new AuroraConfigException("Error occurred while saving config file.", e);
        } catch (InvocationTargetException e) {
            throw new AuroraConfigException("Error occurred while saving config file.", e);
        } catch (NoSuchMethodException e) {
            throw new AuroraConfigException("Error occurred while saving config file.", e);
        }
    }

    public String getAuroraAdminFirstName() {
        return auroraAdminFirstName;
    }

    public void setAuroraAdminFirstName(String auroraAdminFirstName) {
        this.auroraAdminFirstName = auroraAdminFirstName;
    }

    public String getAuroraAdminLastName() {
        return auroraAdminLastName;
    }

    public void setAuroraAdminLastName(String auroraAdminLastName) {
        this.auroraAdminLastName = auroraAdminLastName;
    }

    public String getAuroraAdminUser() {
        return auroraAdminUser;
    }

    public void setAuroraAdminUser(String auroraAdminUser) {
        this.auroraAdminUser = auroraAdminUser;
    }

    public String getAuroraAdminPassword() {
        return auroraAdminPassword;
    }

    public void setAuroraAdminPassword(String auroraAdminPassword) {
        // Accepts both forms: a value read from the file with the AURORA prefix is decoded and a
        // plain value is kept, so the field and getter always give clear text.
        this.auroraAdminPassword = getClearTextPassword(auroraAdminPassword);
    }

    public String getAuroraAdminEmail() {
        return auroraAdminEmail;
    }

    public void setAuroraAdminEmail(String email) {
        auroraAdminEmail = email;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getAuroraAdminPhoneNumber() {
        return auroraAdminPhoneNumber;
    }

    public void setAuroraAdminPhoneNumber(String phoneNumber) {
        auroraAdminPhoneNumber = phoneNumber;
    }

    public boolean isAuroraPrivateCloudMode() {
        return auroraPrivateCloudMode;
    }

    public void setAuroraPrivateCloudMode(boolean privateCloudMode) {
        auroraPrivateCloudMode = privateCloudMode;
    }

    public String getVcenterAdminUser() {
        return vcenterAdminUser;
    }

    public void setVcenterAdminUser(String vcenterAdminUser) {
        this.vcenterAdminUser = vcenterAdminUser;
    }

    public String getVcenterAdminPassword() {
        return vcenterAdminPassword;
    }

    public void setVcenterAdminPassword(String vcenterAdminPassword) {
        // Same decoding rule as setAuroraAdminPassword; save() encodes this value again under
        // vcenterAdminPassword.
        this.vcenterAdminPassword = getClearTextPassword(vcenterAdminPassword);
    }

    public String getVcenterDesc() {
        return vcenterDesc;
    }

    public void setVcenterDesc(String vcDesc) {
        vcenterDesc = vcDesc;
    }

    public String getVcenterIp() {
        return vcenterIp;
    }

    public void setVcenterIp(String vcIp) {
        vcenterIp = vcIp;
    }

    public String getVcenterName() {
        return vcenterName;
    }

    public void setVcenterName(String vcName) {
        vcenterName = vcName;
    }

    public int getVcenterPort() {
        return vcenterPort;
    }

    public void setVcenterPort(int vcPort) {
        vcenterPort = vcPort;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getBackupDsName() {
        return backupDsName;
    }

    public void setBackupDsName(String backupDsName) {
        this.backupDsName = backupDsName;
    }

    public String getBaseRpName() {
        return baseRpName;
    }

    public void setBaseRpName(String baseRpName) {
        this.baseRpName = baseRpName;
    }

    public String getTargetRpName() {
        return targetRpName;
    }

    public void setTargetRpName(String targetRpName) {
        this.targetRpName = targetRpName;
    }

    public String getTargetRbName() {
        return targetRbName;
    }

    public void setTargetRbName(String targetRbName) {
        this.targetRbName = targetRbName;
    }

    public String getTargetRbDesc() {
        return targetRbDesc;
    }

    public void setTargetRbDesc(String targetRbDesc) {
        this.targetRbDesc = targetRbDesc;
    }

    public long getCpuReservation() {
        return cpuReservation;
    }

    public void setCpuReservation(long cpuReservation) {
        this.cpuReservation = cpuReservation;
    }

    public long getMemReservation() {
        return memReservation;
    }

    public void setMemReservation(long memReservation) {
        this.memReservation = memReservation;
    }

    public long getBackupDiskSize() {
        return backupDiskSize;
    }

    public void setBackupDiskSize(long backupDiskSize) {
        this.backupDiskSize = backupDiskSize;
    }

    public String getOvfPath() {
        return ovfPath;
    }

    public void setOvfPath(String ovfPath) {
        this.ovfPath = ovfPath;
    }

    public String getAuroraName() {
        return auroraName;
    }

    public void setAuroraName(String auroraName) {
        this.auroraName = auroraName;
    }

    public long getDataDiskSize() {
        return dataDiskSize;
    }

    public void setDataDiskSize(long dataDiskSize) {
        this.dataDiskSize = dataDiskSize;
    }

    public String getTargetDbgName() {
        return targetDbgName;
    }

    public void setTargetDbgName(String targetDbgName) {
        this.targetDbgName = targetDbgName;
    }

    public String getTargetOrgName() {
        return targetOrgName;
    }

    public void setTargetOrgName(String targetOrgName) {
        this.targetOrgName = targetOrgName;
    }

    public String getDataDsName() {
        return dataDsName;
    }

    public void setDataDsName(String dataDsName) {
        this.dataDsName = dataDsName;
    }

    /**
     * Returns the field's own list, so changes a caller makes to it stay in this object and are
     * written by save().
     */
    public List<String> getInitProperties() {
        return initProperties;
    }

    public void setInitProperties(List<String> initProperties) {
        this.initProperties = initProperties;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public String getTargetDbRpName() {
        return targetDbRpName;
    }

    public void setTargetDbRpName(String targetDbRpName) {
        this.targetDbRpName = targetDbRpName;
    }

    public String getAuroraServiceUrl() {
        return auroraServiceUrl;
    }

    public void setAuroraServiceUrl(String auroraServiceUrl) {
        this.auroraServiceUrl = auroraServiceUrl;
    }

    /**
     * Read from the configuration on every call rather than from a field, so it reflects
     * setAuroraInitialized and file reloads at once; an absent key gives false, and a key of true
     * gives true.
     */
    public boolean isAuroraInitialized()
    {
        if (propertiesConfiguration.containsKey("auroraInitialized")) {
            // getBoolean converts the stored text; a value that isn't a recognised boolean makes
            // it throw.
            return  propertiesConfiguration.getBoolean("auroraInitialized");
        }

        return false;
    }

    public void setAuroraInitialized(boolean isAuroraInitialized)
    {
        // Changes only the in-memory configuration; the file keeps its old value until save().
        // copyFromProperties also lands here when the file has an auroraInitialized key, writing
        // the value back into the same configuration.
        propertiesConfiguration.setProperty("auroraInitialized", isAuroraInitialized);
    }

    public void setGpfdistPort(int gpfdistPort) {
        this.gpfdistPort = gpfdistPort;
    }

    public int getGpfdistPort() {
        return gpfdistPort;
    }

    public void setGpfdistDataDir(String gpfdistDataDir) {
        this.gpfdistDataDir = gpfdistDataDir;
    }

    public String getGpfdistDataDir() {
        return gpfdistDataDir;
    }

    public String getCmsInternalNetworkName() {
        return cmsInternalNetworkName;
    }

    public void setCmsInternalNetworkName(String cmsInternalNetworkName) {
        this.cmsInternalNetworkName = cmsInternalNetworkName;
    }

    public String getCmsInternalFqdn() {
        return cmsInternalFqdn;
    }

    public void setCmsInternalFqdn(String cmsInternalFqdn) {
        this.cmsInternalFqdn = cmsInternalFqdn;
    }

    public String getCmsInternalIp() {
        return cmsInternalIp;
    }

    public void setCmsInternalIp(String cmsInternalIp) {
        this.cmsInternalIp = cmsInternalIp;
    }

    public String getCmsInternalNetmask() {
        return cmsInternalNetmask;
    }

    public void setCmsInternalNetmask(String cmsInternalNetmask) {
        this.cmsInternalNetmask = cmsInternalNetmask;
    }

    public String getCmsInternalGateway() {
        return cmsInternalGateway;
    }

    public void setCmsInternalGateway(String cmsInternalGateway) {
        this.cmsInternalGateway = cmsInternalGateway;
    }

    public String getCmsInternalDns1() {
        return cmsInternalDns1;
    }

    public void setCmsInternalDns1(String cmsInternalDns1) {
        this.cmsInternalDns1 = cmsInternalDns1;
    }

    public String getCmsInternalDns2() {
        return cmsInternalDns2;
    }

    public void setCmsInternalDns2(String cmsInternalDns2) {
        this.cmsInternalDns2 = cmsInternalDns2;
    }

    public String getCmsVcNetworkName() {
        return cmsVcNetworkName;
    }

    public void setCmsVcNetworkName(String cmsVcNetworkName) {
        this.cmsVcNetworkName = cmsVcNetworkName;
    }

    public String getCmsVcFqdn() {
        return cmsVcFqdn;
    }

    public void setCmsVcFqdn(String cmsVcFqdn) {
        this.cmsVcFqdn = cmsVcFqdn;
    }

    public String getCmsVcIp() {
        return cmsVcIp;
    }

    public void setCmsVcIp(String cmsVcIp) {
        this.cmsVcIp = cmsVcIp;
    }

    public String getCmsVcNetmask() {
        return cmsVcNetmask;
    }

    public void setCmsVcNetmask(String cmsVcNetmask) {
        this.cmsVcNetmask = cmsVcNetmask;
    }

    public String getCmsVcGateway() {
        return cmsVcGateway;
    }

    public void setCmsVcGateway(String cmsVcGateway) {
        this.cmsVcGateway = cmsVcGateway;
    }

    public String getCmsVcDns1() {
        return cmsVcDns1;
    }

    public void setCmsVcDns1(String cmsVcDns1) {
        this.cmsVcDns1 = cmsVcDns1;
    }

    public String getCmsVcDns2() {
        return cmsVcDns2;
    }

    public void setCmsVcDns2(String cmsVcDns2) {
        this.cmsVcDns2 = cmsVcDns2;
    }

    public String getCmsMgmtNetworkName() {
        return cmsMgmtNetworkName;
    }

    public void setCmsMgmtNetworkName(String cmsMgmtNetworkName) {
        this.cmsMgmtNetworkName = cmsMgmtNetworkName;
    }

    public String getCmsMgmtFqdn() {
        return cmsMgmtFqdn;
    }

    public void setCmsMgmtFqdn(String cmsMgmtFqdn) {
        this.cmsMgmtFqdn = cmsMgmtFqdn;
    }

    public String getCmsMgmtIp() {
        return cmsMgmtIp;
    }

    public void setCmsMgmtIp(String cmsMgmtIp) {
        this.cmsMgmtIp = cmsMgmtIp;
    }

    public String getCmsMgmtNetmask() {
        return cmsMgmtNetmask;
    }

    public void setCmsMgmtNetmask(String cmsMgmtNetmask) {
        this.cmsMgmtNetmask = cmsMgmtNetmask;
    }

    public String getCmsMgmtGateway() {
        return cmsMgmtGateway;
    }

    public void setCmsMgmtGateway(String cmsMgmtGateway) {
        this.cmsMgmtGateway = cmsMgmtGateway;
    }

    public String getCmsMgmtDns1() {
        return cmsMgmtDns1;
    }

    public void setCmsMgmtDns1(String cmsMgmtDns1) {
        this.cmsMgmtDns1 = cmsMgmtDns1;
    }

    public String getCmsMgmtDns2() {
        return cmsMgmtDns2;
    }

    public void setCmsMgmtDns2(String cmsMgmtDns2) {
        this.cmsMgmtDns2 = cmsMgmtDns2;
    }

    public String getLdapInternalNetworkName() {
        return ldapInternalNetworkName;
    }

    public void setLdapInternalNetworkName(String ldapInternalNetworkName) {
        this.ldapInternalNetworkName = ldapInternalNetworkName;
    }

    public String getLdapInternalFqdn() {
        return ldapInternalFqdn;
    }

    public void setLdapInternalFqdn(String ldapInternalFqdn) {
        this.ldapInternalFqdn = ldapInternalFqdn;
    }

    public String getLdapInternalIp() {
        return ldapInternalIp;
    }

    public void setLdapInternalIp(String ldapInternalIp) {
        this.ldapInternalIp = ldapInternalIp;
    }

    public String getLdapInternalNetmask() {
        return ldapInternalNetmask;
    }

    public void setLdapInternalNetmask(String ldapInternalNetmask) {
        this.ldapInternalNetmask = ldapInternalNetmask;
    }

    public String getLdapInternalGateway() {
        return ldapInternalGateway;
    }

    public void setLdapInternalGateway(String ldapInternalGateway) {
        this.ldapInternalGateway = ldapInternalGateway;
    }

    public String getLdapInternalDns1() {
        return ldapInternalDns1;
    }

    public void setLdapInternalDns1(String ldapInternalDns1) {
        this.ldapInternalDns1 = ldapInternalDns1;
    }

    public String getLdapInternalDns2() {
        return ldapInternalDns2;
    }

    public void setLdapInternalDns2(String ldapInternalDns2) {
        this.ldapInternalDns2 = ldapInternalDns2;
    }

    public String getLdapVcNetworkName() {
        return ldapVcNetworkName;
    }

    public void setLdapVcNetworkName(String ldapVcNetworkName) {
        this.ldapVcNetworkName = ldapVcNetworkName;
    }

    public String getLdapVcFqdn() {
        return ldapVcFqdn;
    }

    public void setLdapVcFqdn(String ldapVcFqdn) {
        this.ldapVcFqdn = ldapVcFqdn;
    }

    public String getLdapVcIp() {
        return ldapVcIp;
    }

    public void setLdapVcIp(String ldapVcIp) {
        this.ldapVcIp = ldapVcIp;
    }

    public String getLdapVcNetmask() {
        return ldapVcNetmask;
    }

    public void setLdapVcNetmask(String ldapVcNetmask) {
        this.ldapVcNetmask = ldapVcNetmask;
    }

    public String getLdapVcGateway() {
        return ldapVcGateway;
    }

    public void setLdapVcGateway(String ldapVcGateway) {
        this.ldapVcGateway = ldapVcGateway;
    }

    public String getLdapVcDns1() {
        return ldapVcDns1;
    }

    public void setLdapVcDns1(String ldapVcDns1) {
        this.ldapVcDns1 = ldapVcDns1;
    }

    public String getLdapVcDns2() {
        return ldapVcDns2;
    }

    public void setLdapVcDns2(String ldapVcDns2) {
        this.ldapVcDns2 = ldapVcDns2;
    }

    public String getLdapExternalNetworkName() {
        return ldapExternalNetworkName;
    }

    public void setLdapExternalNetworkName(String ldapExternalNetworkName) {
        this.ldapExternalNetworkName = ldapExternalNetworkName;
    }

    public String getLdapExternalFqdn() {
        return ldapExternalFqdn;
    }

    public void setLdapExternalFqdn(String ldapExternalFqdn) {
        this.ldapExternalFqdn = ldapExternalFqdn;
    }

    public String getLdapExternalIp() {
        return ldapExternalIp;
    }

    public void setLdapExternalIp(String ldapExternalIp) {
        this.ldapExternalIp = ldapExternalIp;
    }

    public String getLdapExternalNetmask() {
        return ldapExternalNetmask;
    }

    public void setLdapExternalNetmask(String ldapExternalNetmask) {
        this.ldapExternalNetmask = ldapExternalNetmask;
    }

    public String getLdapExternalGateway() {
        return ldapExternalGateway;
    }

    public void setLdapExternalGateway(String ldapExternalGateway) {
        this.ldapExternalGateway = ldapExternalGateway;
    }

    public String getLdapExternalDns1() {
        return ldapExternalDns1;
    }

    public void setLdapExternalDns1(String ldapExternalDns1) {
        this.ldapExternalDns1 = ldapExternalDns1;
    }

    public String getLdapExternalDns2() {
        return ldapExternalDns2;
    }

    public void setLdapExternalDns2(String ldapExternalDns2) {
        this.ldapExternalDns2 = ldapExternalDns2;
    }

    /**
     * Reads auroraAdminFirstName, not a4cAdminFirstName, so this getter follows the aurora admin
     * name whatever setA4cAdminFirstName stored.
     */
    public String getA4cAdminFirstName() {
        return auroraAdminFirstName;
    }

    public void setA4cAdminFirstName(String a4cAdminFirstName) {
        this.a4cAdminFirstName = a4cAdminFirstName;
    }

    public String getA4cAdminLastName() {
        return auroraAdminLastName;
    }

    public void setA4cAdminLastName(String a4cAdminLastName) {
        this.a4cAdminLastName = a4cAdminLastName;
    }

    public String getA4cAdminUser() {
        return auroraAdminUser;
    }

    public void setA4cAdminUser(String a4cAdminUser) {
        this.a4cAdminUser = a4cAdminUser;
    }

    /**
     * Returns the clear aurora admin password; the decoded value stored by setA4cAdminPassword
     * goes to a4cAdminPassword, which this getter doesn't read.
     */
    public String getA4cAdminPassword() {
        return auroraAdminPassword;
    }

    public void setA4cAdminPassword(String a4cAdminPassword) {
        this.a4cAdminPassword = getClearTextPassword(a4cAdminPassword);
    }

    public String getA4cAdminEmail() {
        return auroraAdminEmail;
    }

    public void setA4cAdminEmail(String a4cAdminEmail) {
        this.a4cAdminEmail = a4cAdminEmail;
    }

    public String getA4cAdminPhoneNumber() {
        return auroraAdminPhoneNumber;
    }

    public void setA4cAdminPhoneNumber(String a4cAdminPhoneNumber) {
        this.a4cAdminPhoneNumber = a4cAdminPhoneNumber;
    }

    /**
     * Unlike the other a4c getters, returns its own field, so a4cAdminRole goes from the file
     * through this object to save() unchanged.
     */
    public String getA4cAdminRole() {
        return a4cAdminRole;
    }

    public void setA4cAdminRole(String a4cAdminRole) {
        this.a4cAdminRole = a4cAdminRole;
    }

    public int getMaxConnection() {
        return maxConnection;
    }

    public void setMaxConnection(int maxConnection) {
        this.maxConnection = maxConnection;
    }

    public int getConnectionPoolTimeout() {
        return connectionPoolTimeout;
    }

    public void setConnectionPoolTimeout(int connectionPoolTimeout) {
        this.connectionPoolTimeout = connectionPoolTimeout;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    /**
     * Decodes only values starting with the prefix, after removing it: AURORAxyz is passed to
     * PasswordGuard.decode as xyz. Null, empty and unprefixed values come back unchanged, so a
     * plain-text password in the file is used as is; any decoding failure becomes an
     * AuroraConfigException.
     */
    private static String getClearTextPassword(String password) {
        if (StringUtils.isNotEmpty(password) && password.startsWith(PASSWORD_PREFIX)) {
            try {
                return PasswordGuard.decode(password.substring(PASSWORD_PREFIX.length()));
            } catch (Exception e) {
                throw new AuroraConfigException("Error occurred while decoding password.", e);
            }
        }

        return password;
    }

    /**
     * Mirror of getClearTextPassword: a non-empty value without the prefix is encoded and
     * prefixed, while null, empty and already-prefixed values pass through, so a value is never
     * encoded twice and reading it back strips the prefix and decodes once.
     */
    private static String getEncyptedPassword(String password) {
        if (StringUtils.isNotEmpty(password) && !password.startsWith(PASSWORD_PREFIX)) {
            try {
                return PASSWORD_PREFIX + PasswordGuard.encode(password);
            } catch (Exception e) {
                throw new AuroraConfigException("Error occurred while decoding password.", e);
            }
        }

        return password;
    }
}
