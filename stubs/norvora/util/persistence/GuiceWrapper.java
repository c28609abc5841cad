// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.Stage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the one injector of the program, made from the project's Guice modules.
 * <p>
 * The start has it made ({@link #createInjector()}, from the modules listed in the resource
 * {@value #kModulesResource}, one class name a line, '#' lines ignored). When that did not
 * happen, the first {@link #getInjector()} makes it from that resource.
 */
public final class GuiceWrapper {

  /** The resource listing the Guice modules. */
  public static final String kModulesResource = "modules.txt";

  private static Injector injector;

  private static boolean creating;

  private GuiceWrapper() {
  }

  /**
   * The injector; made from {@value #kModulesResource} when none was made.
   *
   * @return the injector
   */
  public static synchronized Injector getInjector() {

    if (injector == null) {
      if (creating) {
        throw new IllegalStateException(
          "The injector is being made: it cannot be used by the modules or their bindings yet");
      }
      createInjector();
    }
    return injector;
  }

  /**
   * Makes the injector from the modules listed in {@value #kModulesResource} and holds it.
   *
   * @return the injector
   */
  public static synchronized Injector createInjector() {

    return createInjector(loadModules(kModulesResource));
  }

  /**
   * Makes the injector from modules and holds it.
   *
   * @param modules the modules
   * @return the injector
   */
  public static synchronized Injector createInjector(final Iterable<? extends Module> modules) {

    creating = true;
    try {
      injector = Guice.createInjector(Stage.DEVELOPMENT, modules);
    } finally {
      creating = false;
    }
    return injector;
  }

  /**
   * Makes the modules that a resource lists (one class name a line, each with a constructor
   * without arguments); a missing resource gives none.
   *
   * @param resource the resource name
   * @return the modules, in order
   */
  public static List<Module> loadModules(final String resource) {

    final List<Module> modules = new ArrayList<Module>();
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader == null) {
      loader = GuiceWrapper.class.getClassLoader();
    }
    try (InputStream in = loader.getResourceAsStream(resource)) {
      if (in == null) {
        return modules;
      }
      final BufferedReader reader =
        new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
      String line;
      while ((line = reader.readLine()) != null) {
        final String name = line.trim();
        if (name.isEmpty() || name.startsWith("#")) {
          continue;
        }
        final java.lang.reflect.Constructor<?> constructor =
          Class.forName(name, true, loader).getDeclaredConstructor();
        constructor.setAccessible(true);
        modules.add((Module) constructor.newInstance());
      }
    } catch (final IOException | ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot load the Guice modules of " + resource + ": " + e,
        e);
    }
    return modules;
  }
}
