package com.vmware.aurora.interfaces.model;

public interface ISubjectBase {

   /** Get the subject id
    * @return Id
    */
   Long getId();

   /** Get name of the subject
    * @return name
    */
   String getName();

   /** Get the state of the subject
    *
    * @return the subject state
    */
   SubjectState getState();

   /** Get the type of the subject.
    *
    * @return
    */
   SubjectType getType();

   /**
    * Only two subject kinds exist; a subject id in permission calls names either one.
    */
   public static enum SubjectType {
      USER, ROLE
   }
}
