/*
 * Produces a random version-4 UUID in its 36-character hyphenated text form.
 */
package com.vmware.aurora.util;

import java.util.UUID;

public class UUIDGen {
   public static String generate() {
      UUID uuid = UUID.randomUUID();
      return uuid.toString();
   }
}
