package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code SOSINGLEORMULTIPLECLIENTS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class SOSINGLEORMULTIPLECLIENTSEntry extends CodeTableEntry {

  /**
   * Fixes the version of the serialized form; changing it makes entries serialized earlier fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "SOSINGLEORMULTIPLECLIENTS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<SOSINGLEORMULTIPLECLIENTSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, SOSINGLEORMULTIPLECLIENTSEntry::new);

  /** Not specified: the empty code. */
  public static final SOSINGLEORMULTIPLECLIENTSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Multiple. */
  public static final SOSINGLEORMULTIPLECLIENTSEntry MULTIPLE = ENTRIES.add("SOMC1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private SOSINGLEORMULTIPLECLIENTSEntry(final String code) {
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
  public static SOSINGLEORMULTIPLECLIENTSEntry get(final String code) {
    return ENTRIES.get(code);
  }

  /**
   * The default entry of the table.
   *
   * @return Single
   */
  public static SOSINGLEORMULTIPLECLIENTSEntry DEFAULT() {
    // SOMC2 has no constant, unlike MULTIPLE (SOMC1), so get resolves it on every call and throws
    // if the table lacks it.
    return get("SOMC2");
  }
}
