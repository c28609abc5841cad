package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code OPDATETRACKABLEITEMTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class OPDATETRACKABLEITEMTYPEEntry extends CodeTableEntry {

  /**
   * Changing this value makes entries serialized earlier fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "OPDATETRACKABLEITEMTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<OPDATETRACKABLEITEMTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, OPDATETRACKABLEITEMTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final OPDATETRACKABLEITEMTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Referral. */
  public static final OPDATETRACKABLEITEMTYPEEntry REFERRAL = ENTRIES.add("ODIT1");

  /** Service. */
  public static final OPDATETRACKABLEITEMTYPEEntry SERVICE = ENTRIES.add("ODIT2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private OPDATETRACKABLEITEMTYPEEntry(final String code) {
    // The constructor is private, so entries come only from the ENTRIES factory under TABLENAME.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static OPDATETRACKABLEITEMTYPEEntry get(final String code) {
    // Calling get first initializes the class, so REFERRAL and SERVICE are already added before
    // the lookup runs.
    return ENTRIES.get(code);
  }
}
