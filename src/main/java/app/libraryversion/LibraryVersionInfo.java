/*
 * Builds the version string for the VersionProvider component. The LibraryVersion set injected by
 * the container is formatted once in the constructor. Entries from the LibraryRegistry are
 * formatted again on every getVersion call and appended. getComponent declares the set dependency
 * and hands creation to VersionComponentFactory, which supplies both constructor arguments.
 */
package app.libraryversion;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionInfo implements VersionProvider {

  private final String versions;

  private final LibraryRegistry registry;

  LibraryVersionInfo(Set<LibraryVersion> libraries, LibraryRegistry registry) {
    this.versions = formatLibraries(libraries);
    this.registry = registry;
  }

  public static Component<VersionProvider> getComponent() {
    Component.Builder<VersionProvider> builder = Component.builder(VersionProvider.class);
    builder.add(Dependency.setOf(LibraryVersion.class));
    builder.factory(VersionComponentFactory.getInstance());
    return builder.build();
  }

  // Joins the libraries as "name/version" entries separated by spaces
  private static String formatLibraries(Set<LibraryVersion> libraries) {
    StringBuilder out = new StringBuilder();
    // The iterator is used directly so the separator test can see whether another entry follows.
    // Order is the set's own iteration order, and an empty set gives an empty string.
    Iterator<LibraryVersion> i = libraries.iterator();
    while (i.hasNext()) {
      LibraryVersion library = i.next();
      out.append(library.getName());
      out.append('/');
      out.append(library.getVersion());
      if (i.hasNext()) {
        out.append(' ');
      }
    }
    return out.toString();
  }

  @Override
  public String getVersion() {
    Set<LibraryVersion> libraries = registry.getLibraries();
    // Example: injected {a/1} and registry {b/2} give "a/1 b/2". An empty registry returns the
    // cached text unchanged, and an empty injected set with a non-empty registry gives text that
    // starts with a space.
    return libraries.isEmpty() ? versions : (versions + " " + formatLibraries(libraries));
  }
}
