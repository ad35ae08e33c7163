package com.vmware.aurora.interfaces.model;

import java.util.List;

/**
 * Public interfaces of template service in Aurora model layer.
 *
 */
public interface ITemplateService {

   /**
    * Get the default empty database config.
    *
    * @return
    */
   public IDatabaseConfig getBlankDatabaseConfig();

   /**
    * Create a database config template.
    *
    * @param name
    * @param description
    * @param orgId
    * @param dbgTemplate
    * @param desiredConfig DB configuration
    * @param configEntries Additional configuration
    *
    * @return DB configuration template
    */
   public IDatabaseConfigTemplate createDatabaseConfigTemplate(String name,
         String description, long orgId,  boolean dbgTemplate,
         IDatabaseConfig desiredConfig, List<IAuroraDbConfigEntry> configEntries) throws Exception;

   /**
    * Update a database config template.
    *
    * @param templateId Database config template ID
    * @param name
    * @param description
    * @param active
    * @param desiredConfig DB configuration
    * @param configEntries Addional configuration
    */
   public void updateDatabaseConfigTemplate(long templateId,
         String name, String description,
         Boolean active,
         IDatabaseConfig desiredConfig,
         List<IAuroraDbConfigEntry> configEntries) throws Exception;

   /**
    * Get database config template information with given template id.
    *
    * @param templateId
    * @return Database config template entity information
    */
   public IDatabaseConfigTemplate getDatabaseConfigTemplateById(long templateId) throws Exception;

   /**
    * Get database configuration within the given database config template.
    *
    * @param templateId
    * @return Database configuration
    */
   public IDatabaseConfig getDatabaseConfigByTemplateId(long templateId) throws Exception;

   /**
    * Get the list of Aurora database parameter configuration entries
    * overridden by the given database config template
    *
    * @param templateId
    * @return List of Aurora database parameter configuration entries
    */
   public List<IAuroraDbConfigEntry> getOverriddenDbConfigEntriesByTemplateId(long templateId) throws Exception;

   /**
    * Get the default Aurora database parameter configuration entries
    * @return List of default Aurora database parameter configuration entries
    */
   public List<IAuroraDbConfigEntry> getDefaultDbConfigEntries() throws Exception;

   /**
    * Delete database configuration template.
    *
    * @param templateId
    */
   public void deleteDatabaseConfigTemplate(long templateId) throws Exception;

   /**
    * Get the list of database config templates that are owned by a given
    * organization.
    *
    */
   public List<IDatabaseConfigTemplate> getDatabaseConfigTemplatesByOrgId(long orgId) throws Exception;


   /**
    * Get the list of database config templates that are usable by a given
    * organization.
    *
    */
   public List<IDatabaseConfigTemplate> getUsableDatabaseConfigTemplatesByOrgId(long orgId) throws Exception;

   /**
    * Get the default empty backup config.
    *
    * @return
    */
   public IBackupConfig getBlankBackupConfig();

   /**
    * Create a database backup config template.
    *
    * @param name
    * @param description
    * @param orgId
    * @param active
    * @param desiredConfig Backup configuration
    *
    * @return Database backup configuration template
    */
    public IBackupTemplate createBackupTemplate(String name,
            String description, long orgId,
            boolean active,
            IBackupConfig desiredConfig) throws Exception;

    /**
     * Update database backup config template.
     *
     * @param templateId Database backup configuration template ID
     * @param name Updated template name
     * @param description Updated description description
     * @param active Updated active flag
     * @param desiredConfig Updated backup configuration
     */
    public void updateBackupTemplate(long templateId, String name, String description, Boolean active,
          IBackupConfig desiredConfig) throws Exception;

    /**
     * Get database backup configuration template information with given template ID.
     *
     * @param templateId
     * @return Database backup configuration template
     */
    public IBackupTemplate getBackupTemplateById(long templateId) throws Exception;

    /**
     * Get database backup configuration within the given database backup configuration template.
     *
     * @param templateId
     * @return Database backup configuration
     */
    public IBackupConfig getBackupConfigByTemplateId(long templateId) throws Exception;

    /**
     * Delete database backup configuration template.
     *
     * @param templateId
     */
    public void deleteBackupTemplate(long templateId) throws Exception;

    /**
     * Get the list of database backup config templates owned by a given organization.
     *
     * @param orgId
     * @return
     */
    public List<IBackupTemplate> getBackupTemplatesByOrgId(long orgId) throws Exception;

    /**
     * Get the list of database backup config templates that are usable by a given
     * organization.
     *
     */
    public List<IBackupTemplate> getUsableBackupTemplatesByOrgId(long orgId) throws Exception;
}
