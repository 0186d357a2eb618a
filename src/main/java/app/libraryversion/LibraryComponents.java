/*
 * Wraps a name and version in a LibraryVersion and contributes it, through Component.intoSet, to
 * the set of LibraryVersion values that LibraryVersionInfo depends on.
 */
package app.libraryversion;

import com.google.firebase.components.Component;

public class LibraryComponents {
  public static Component<?> createComponent(String name, String version) {
    return Component.intoSet(LibraryVersion.create(name, version), LibraryVersion.class);
  }
}
