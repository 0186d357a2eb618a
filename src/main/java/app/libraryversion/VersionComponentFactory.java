/*
 * Stateless factory, shared as one eagerly built instance, that the component container calls to
 * build a LibraryVersionInfo from the container's LibraryVersion set and the LibraryRegistry
 * singleton.
 */
package app.libraryversion;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class VersionComponentFactory implements ComponentFactory {
  private static final VersionComponentFactory instance = new VersionComponentFactory();

  private VersionComponentFactory() {}

  public static ComponentFactory getInstance() {
    return instance;
  }

  @Override
  public Object create(ComponentContainer container) {
    return new LibraryVersionInfo(
      container.setOf(LibraryVersion.class), LibraryRegistry.getInstance());
  }
}
