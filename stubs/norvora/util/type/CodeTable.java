// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The code tables: for each table its codes, their descriptions and parent codes, in the order
 * of the resource {@code codetables.tsv} (lines {@code TABLE<TAB>CODE<TAB>DESCRIPTION<TAB>PARENT},
 * then {@code <TAB>disabled} for a disabled item; {@code #} starts a comment). Only English
 * exists, so locales are not used.
 */
public final class CodeTable {

  /** The resource holding the code table items. */
  public static final String kCodeTablesResource = "codetables.tsv";

  /** One item. */
  private static final class Item {

    final String description;

    final String parentCode;

    final boolean enabled;

    Item(final String description, final String parentCode, final boolean enabled) {

      this.description = description;
      this.parentCode = parentCode;
      this.enabled = enabled;
    }
  }

  /** Table name to (code to item), read once. */
  private static Map<String, LinkedHashMap<String, Item>> tables;

  private CodeTable() {
  }

  /**
   * The description of a code.
   *
   * @param tableName the table
   * @param code the code
   * @return the description; "" when the table has no such code
   */
  public static String getOneItem(final String tableName, final String code) {

    final Item item = table(tableName).get(code);
    return item == null ? "" : item.description;
  }

  /**
   * The description of a code in a locale (only English exists).
   *
   * @param tableName the table
   * @param code the code
   * @param locale the locale
   * @return the description; "" when the table has no such code
   */
  public static String getOneItem(final String tableName, final String code,
    final String locale) {

    return getOneItem(tableName, code);
  }

  /**
   * The description of a code in the user's locale (only English exists).
   *
   * @param tableName the table
   * @param code the code
   * @return the description; "" when the table has no such code
   */
  public static String getOneItemForUserLocale(final String tableName, final String code) {

    return getOneItem(tableName, code);
  }

  /**
   * Every item of every code table, as the platform's code table item table holds them.
   *
   * @return one entry an item: the table name, the code, the description and the parent code
   */
  public static java.util.List<String[]> getAllItems() {

    final java.util.List<String[]> items = new java.util.ArrayList<String[]>();
    for (final Map.Entry<String, LinkedHashMap<String, Item>> table : tables().entrySet()) {
      for (final Map.Entry<String, Item> item : table.getValue().entrySet()) {
        items.add(new String[] {table.getKey(), item.getKey(), item.getValue().description,
          item.getValue().parentCode});
      }
    }
    return items;
  }

  /**
   * The parent code of a code.
   *
   * @param tableName the table
   * @param code the code
   * @return the parent code; "" when there is none
   */
  public static String getParentCode(final String tableName, final String code) {

    final Item item = table(tableName).get(code);
    return item == null ? "" : item.parentCode;
  }

  /**
   * The codes of a table, in table order.
   *
   * @param tableName the table
   * @param locale the locale (only English exists)
   * @return the codes
   */
  public static String[] getAllCodes(final String tableName, final String locale) {

    return table(tableName).keySet().toArray(new String[0]);
  }

  /**
   * The codes of a table as a string list, in table order.
   *
   * @param tableName the table
   * @param locale the locale (only English exists)
   * @return the codes
   */
  public static StringList getAllCodesStringList(final String tableName, final String locale) {

    final StringList codes = new StringList();
    codes.addAll(table(tableName).keySet());
    return codes;
  }

  /**
   * The enabled items of a table, in table order.
   *
   * @param tableName the table
   * @param locale the locale (only English exists)
   * @return code to description
   */
  public static LinkedHashMap<String, String> getAllEnabledItems(final String tableName,
    final String locale) {

    final LinkedHashMap<String, String> items = new LinkedHashMap<String, String>();
    for (final Map.Entry<String, Item> entry : table(tableName).entrySet()) {
      if (entry.getValue().enabled) {
        items.put(entry.getKey(), entry.getValue().description);
      }
    }
    return items;
  }

  private static LinkedHashMap<String, Item> table(final String tableName) {

    final LinkedHashMap<String, Item> table = tables().get(tableName);
    return table == null ? new LinkedHashMap<String, Item>() : table;
  }

  private static synchronized Map<String, LinkedHashMap<String, Item>> tables() {

    if (tables == null) {
      final Map<String, LinkedHashMap<String, Item>> loaded =
        new HashMap<String, LinkedHashMap<String, Item>>();
      try (InputStream in =
        CodeTable.class.getClassLoader().getResourceAsStream(kCodeTablesResource)) {
        if (in != null) {
          final BufferedReader reader =
            new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
          String line;
          while ((line = reader.readLine()) != null) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
              continue;
            }
            final String[] parts = line.split("\t", -1);
            if (parts.length < 2) {
              continue;
            }
            final LinkedHashMap<String, Item> table =
              loaded.computeIfAbsent(parts[0].trim(), k -> new LinkedHashMap<String, Item>());
            table.put(parts[1].trim(), new Item(parts.length > 2 ? parts[2] : "",
              parts.length > 3 ? parts[3].trim() : "",
              parts.length <= 4 || !"disabled".equals(parts[4].trim())));
          }
        }
      } catch (final IOException e) {
        throw new IllegalStateException("Cannot read " + kCodeTablesResource, e);
      }
      tables = loaded;
    }
    return tables;
  }
}
