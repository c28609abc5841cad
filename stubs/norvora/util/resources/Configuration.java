// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The application settings: the resource {@code application.properties}, where a system
 * property of the same name overrides the file.
 */
public final class Configuration {

  /** The resource holding the settings. */
  public static final String kSettingsResource = "application.properties";

  /** Setting giving the most rows a multiple read returns. */
  public static final String kReadMultiMaxProperty = "norvora.db.readmultimax";

  /** Used when {@link #kReadMultiMaxProperty} is not set. */
  public static final int kDefaultReadMultiMax = 10000;

  /** The settings file, read once. */
  private static Properties settings;

  private Configuration() {
  }

  /**
   * A setting.
   *
   * @param name the setting name
   * @return its value, the system property first; null when not set
   */
  public static String getProperty(final String name) {

    final String override = System.getProperty(name);
    return override != null ? override : settings().getProperty(name);
  }

  /**
   * A yes/no setting: true when the value is {@code true} or {@code yes} (any case).
   *
   * @param name the setting name
   * @return the value; false when not set
   */
  public static boolean getBooleanProperty(final String name) {

    final String value = getProperty(name);
    return value != null
      && ("true".equalsIgnoreCase(value.trim()) || "yes".equalsIgnoreCase(value.trim()));
  }

  /**
   * A yes/no setting with a default.
   *
   * @param name the setting name
   * @param defaultValue the value when the setting is not given
   * @return the value
   */
  public static boolean getBooleanProperty(final String name, final boolean defaultValue) {

    final String value = getProperty(name);
    return value == null || value.trim().isEmpty() ? defaultValue : getBooleanProperty(name);
  }

  /**
   * The most rows a multiple read returns (setting {@link #kReadMultiMaxProperty}).
   *
   * @return the limit
   */
  public static int getReadMultiMax() {

    final String value = getProperty(kReadMultiMaxProperty);
    return value == null || value.trim().isEmpty() ? kDefaultReadMultiMax
      : Integer.parseInt(value.trim());
  }

  private static synchronized Properties settings() {

    if (settings == null) {
      final Properties loaded = new Properties();
      try (InputStream in =
        Configuration.class.getClassLoader().getResourceAsStream(kSettingsResource)) {
        if (in != null) {
          loaded.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
      } catch (final IOException e) {
        throw new IllegalStateException("Cannot read " + kSettingsResource, e);
      }
      settings = loaded;
    }
    return settings;
  }
}
