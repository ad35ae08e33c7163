package com.vmware.aurora.interfaces.model;

/**
 * Interface for retrieving information from Aurora version number interface.
 * */

public interface IVersionNumber {

   /** Get the major version number.*/
   public int getMajorVersion();

   /** Get the minor version number.*/
   public int getMinorVersion();

   /** Get release number between this release and the previous release.*/
   public int getReleaseNumber();
}
