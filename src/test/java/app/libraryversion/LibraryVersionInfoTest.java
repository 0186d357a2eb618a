/*
 * Builds a component runtime holding two library components and LibraryVersionInfo's component. It
 * then checks that the provided version string joins both name/version pairs with a single space.
 */
package app.libraryversion;

import static org.junit.Assert.assertTrue;

import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;

/** The version string, through the component runtime that hands in the container. */
public class LibraryVersionInfoTest {
    @Test
    public void joinsEveryLibraryWithOneSpace() {
        // Runnable::run as the executor runs any queued work on the calling thread.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(LibraryComponents.createComponent("kotlin", "1.9"))
                .addComponent(LibraryComponents.createComponent("fire-core", "20.0"))
                .addComponent(LibraryVersionInfo.getComponent())
                .build();
        String version = runtime.get(VersionProvider.class).getVersion();
        // Both orders pass, since the libraries are collected into a set with no fixed order.
        assertTrue(version, version.equals("kotlin/1.9 fire-core/20.0") || version.equals("fire-core/20.0 kotlin/1.9"));
    }
}
