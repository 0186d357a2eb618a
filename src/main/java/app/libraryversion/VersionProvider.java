package app.libraryversion;

/**
 * Answers the versions of the libraries known to the component container.
 */
public interface VersionProvider {
  /**
   * One string for all known libraries; the test expects name/version pairs, one space apart, in
   * either order.
   */
  String getVersion();
}
