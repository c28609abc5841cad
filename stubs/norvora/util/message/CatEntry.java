// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.IllegalFormatException;
import java.util.Objects;
import java.util.Properties;

import norvora.util.exception.AppException;
import norvora.util.exception.LocalisableString;
import norvora.util.type.CodeTable;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * One entry of a message catalog, named by catalog and entry, e.g.
 * {@code new CatEntry("PROVIDER", "ERR_PROVIDER_NOT_FOUND")}.
 *
 * Its text is the line {@code CATALOG.ENTRY=...} of {@code messages.properties} (a resource),
 * where {@code %1$s}, {@code %2$s} ... stand for the arguments in order. Only English texts
 * exist, so the locale passed to the methods is not used.
 */
public final class CatEntry implements Serializable {

  private static final long serialVersionUID = 1L;

  /** The resource holding the message texts. */
  public static final String kMessagesResource = "messages.properties";

  /** The message texts, read once. */
  private static Properties texts;

  private final String catalog;

  private final String entry;

  /** Text used when the messages resource has none; null when there is none. */
  private final String defaultText;

  /**
   * An entry of a catalog.
   *
   * @param catalog the catalog name (simple class name of the catalog class)
   * @param entry the entry name
   */
  public CatEntry(final String catalog, final String entry) {

    this(catalog, entry, null);
  }

  /**
   * An entry of a catalog with a text to use when the messages resource has none (for the
   * stand-in's own messages).
   *
   * @param catalog the catalog name
   * @param entry the entry name
   * @param defaultText the text, with {@code %1$s} ... for the arguments
   */
  public CatEntry(final String catalog, final String entry, final String defaultText) {

    this.catalog = catalog;
    this.entry = entry;
    this.defaultText = defaultText;
  }

  /**
   * The catalog name.
   *
   * @return the catalog
   */
  public String getCatalog() {

    return catalog;
  }

  /**
   * The entry name.
   *
   * @return the entry
   */
  public String getEntry() {

    return entry;
  }

  /**
   * The text of this entry in the program's locale, without arguments.
   *
   * @return the message
   */
  public String getMessageText() {

    return getMessageText(norvora.util.transaction.TransactionInfo.getProgramLocale());
  }

  /**
   * The text of this entry with the arguments put in.
   *
   * @param locale the locale (only English exists)
   * @param args the arguments, in order
   * @return the message
   */
  public String getMessageText(final String locale, final Object... args) {

    String text = texts().getProperty(catalog + "." + entry);
    if (text == null) {
      text = defaultText;
    }
    final Object[] rendered = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      rendered[i] = renderArgument(args[i], locale);
    }
    if (text == null) {
      final StringBuilder fallback = new StringBuilder(catalog).append('.').append(entry);
      for (int i = 0; i < rendered.length; i++) {
        fallback.append(i == 0 ? ": " : ", ").append(rendered[i]);
      }
      return fallback.toString();
    }
    try {
      return String.format(text, rendered);
    } catch (final IllegalFormatException e) {
      return text;
    }
  }

  /**
   * The text of an argument: code table items give their description, messages their text,
   * other values their {@code toString}.
   */
  private static String renderArgument(final Object arg, final String locale) {

    if (arg instanceof CodeTableItemIdentifier) {
      final CodeTableItemIdentifier item = (CodeTableItemIdentifier) arg;
      return CodeTable.getOneItem(item.getTableName(), item.getCode());
    } else if (arg instanceof LocalisableString) {
      return ((LocalisableString) arg).getMessage(locale);
    } else if (arg instanceof CatEntry) {
      return ((CatEntry) arg).getMessageText(locale);
    } else if (arg instanceof AppException) {
      return ((AppException) arg).getMessage(locale);
    }
    return String.valueOf(arg);
  }

  private static synchronized Properties texts() {

    if (texts == null) {
      final Properties loaded = new Properties();
      try (InputStream in =
        CatEntry.class.getClassLoader().getResourceAsStream(kMessagesResource)) {
        if (in != null) {
          loaded.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
      } catch (final IOException e) {
        throw new IllegalStateException("Cannot read " + kMessagesResource, e);
      }
      texts = loaded;
    }
    return texts;
  }

  @Override
  public boolean equals(final Object other) {

    return other instanceof CatEntry && catalog.equals(((CatEntry) other).catalog)
      && entry.equals(((CatEntry) other).entry);
  }

  @Override
  public int hashCode() {

    return Objects.hash(catalog, entry);
  }

  /**
   * The name {@code CATALOG.ENTRY}.
   */
  @Override
  public String toString() {

    return catalog + "." + entry;
  }
}
