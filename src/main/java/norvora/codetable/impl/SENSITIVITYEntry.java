package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code SENSITIVITY}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class SENSITIVITYEntry extends CodeTableEntry {

  /**
   * Fixes the version of the serialized form; changing it makes entries serialized earlier fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "SENSITIVITY";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<SENSITIVITYEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, SENSITIVITYEntry::new);

  /** Not specified: the empty code. */
  public static final SENSITIVITYEntry NOT_SPECIFIED = ENTRIES.add("");

  /**
   * An entry.
   *
   * @param code the code
   */
  private SENSITIVITYEntry(final String code) {
    // Private, so only the factory given to ENTRIES creates entries.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static SENSITIVITYEntry get(final String code) {
    return ENTRIES.get(code);
  }

  /**
   * The default entry of the table.
   *
   * @return Level 1
   */
  public static SENSITIVITYEntry DEFAULT() {
    // Code "1" has no constant here, so get resolves it on every call; a table without that code
    // makes this throw.
    return get("1");
  }
}
