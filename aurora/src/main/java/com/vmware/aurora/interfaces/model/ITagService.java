package com.vmware.aurora.interfaces.model;

import java.util.List;

/**
 * Public interfaces of tag service in Aurora model layer.
 *
 */
public interface ITagService {

   /**
    * Create a user tag.
    *
    * @param name
    * @param description
    *
    * @return User tag
    */
   public IUserTag createUserTag(String name, String description) throws Exception;

   /**
    * Get user tag by id.
    *
    * @param userTagId
    *
    * @return User tag
    */
   public IUserTag getUserTagById(long userTagId) throws Exception;

   /**
    * Get all defined user tags in the caller's organization.
    *
    * @return
    */
   public List<IUserTag> getAllUserTags() throws Exception;

   /**
    * Update user tag by id.
    *
    * @param userTagId
    * @param name
    * @param description
    *
    * @return User tag
    */
   public IUserTag updateUserTag(long userTagId, String name, String description) throws Exception;

   /**
    * Delete user tag by id.
    *
    * @param userTagId
    */
   public void deleteUserTag(long userTagId) throws Exception;

   /**
    * Tag a database using a user defined tag.
    *
    * @param dbId
    * @param userTagId
    */
   public void tagDatabase(long dbId, long userTagId) throws Exception;

   /**
    * Untag a database using a user defined tag.
    *
    * @param dbId
    * @param userTagId
    */
   public void untagDatabase(long dbId, long userTagId) throws Exception;

   /**
    * Find user tags that tag a database
    *
    * @param dbId
    *
    * @return The list of tags that tag the database.
    */
   public List<IUserTag> findUserTagsByDb(long dbId) throws Exception;

   /**
    * Find databases tagged by a user tag id
    *
    * @param userTagId
    *
    * @return The list of database tagged by the tag.
    */
   public List<IDbServer> findDbByUserTagId(long userTagId) throws Exception;

   /**
    * Find databases tagged by any of the given tag ids.
    *
    * @param userTagIds
    *
    * @return The list of databases tagged by the tag
    *
    */
   public List<IDbServer> findDbByUserTagIds(List<Long> userTagIds) throws Exception;

   /**
    * Find databases tagged by a user tag name.
    *
    * @param name
    *
    * @return the list of databases tagged by the tag.
    */
   public List<IDbServer> findDbByUserTagName(String name) throws Exception;

   /**
    * Find databases tagged by any of the given tag names.
    *
    * @param names
    *
    * @return The list of databases tagged by any of the tags.
    */
   public List<IDbServer> findDbByUserTagNames(List<String> names) throws Exception;
}
