/*
 * Process-wide holder of extra LibraryVersion entries, created lazily once and read by
 * LibraryVersionInfo on every getVersion call.
 */
package app.libraryversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LibraryRegistry {

  private final Set<LibraryVersion> libraries = new HashSet<>();

  /**
   * volatile, so the double-checked creation in getInstance hands other threads a fully built
   * object.
   */
  private static volatile LibraryRegistry instance;

  LibraryRegistry() {}

  public static LibraryRegistry getInstance() {
    if (instance == null) {
      synchronized (LibraryRegistry.class) {
        if (instance == null) {
          instance = new LibraryRegistry();
        }
      }
    }
    return instance;
  }

  Set<LibraryVersion> getLibraries() {
    synchronized (libraries) {
      // The read-only view is backed by the same set, so later changes to it show through to
      // callers.
      return Collections.unmodifiableSet(libraries);
    }
  }
}
