package norvora.codetable.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import norvora.util.type.CodeTable;
import norvora.util.type.CodeTableEntry;

/**
 * The entries of one code table, kept for its entry class ({@code XEntry}): one object per
 * code, so that the entry read back from a stored code is the class's constant for that code.
 *
 * @param <E> the entry class
 */
public final class CodeTableEntries<E extends CodeTableEntry> {

  /** The name of the code table. */
  private final String tableName;

  /** Makes the entry of a code. */
  private final Function<String, E> factory;

  /** The entries made so far, by code. */
  private final Map<String, E> entries = new ConcurrentHashMap<String, E>();

  /**
   * The entries of a table.
   *
   * @param tableName the name of the code table
   * @param factory makes the entry of a code
   */
  public CodeTableEntries(final String tableName, final Function<String, E> factory) {
    this.tableName = tableName;
    this.factory = factory;
  }

  /**
   * Makes and keeps the entry of a code; for the constants of the entry class.
   *
   * @param code the code; "" for "not specified"
   * @return the entry
   */
  public E add(final String code) {
    final E entry = factory.apply(code);
    // Each code must be added once. A second add replaces the kept entry, and get then returns the
    // new object rather than the constant assigned first.
    entries.put(code, entry);
    return entry;
  }

  /**
   * The entry of a code: the one kept for it, or, for another code of the table's data, a new
   * one that is kept from then on.
   *
   * @param code the code; null counts as ""
   * @return the entry
   * @throws IllegalArgumentException when neither the entry class nor the data has the code
   */
  public E get(final String code) {
    final String key = code == null ? "" : code;
    final E entry = entries.get(key);
    if (entry != null) {
      return entry;
    }
    // Reached only on a miss, so codes kept by add are never checked against the data.
    if (!CodeTable.getAllEnabledItems(tableName, null).containsKey(key)) {
      throw new IllegalArgumentException(
        "The code table " + tableName + " has no code '" + key + "'.");
    }
    // computeIfAbsent keeps one object when callers race on a new code, so all of them get the
    // same entry.
    return entries.computeIfAbsent(key, factory);
  }
}
