package norvora.outcomeplanning.codetable.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PLANREVIEWITEMRELATEDTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PLANREVIEWITEMRELATEDTYPEEntry extends CodeTableEntry {

  /**
   * Entries are serializable through CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PLANREVIEWITEMRELATEDTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PLANREVIEWITEMRELATEDTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PLANREVIEWITEMRELATEDTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final PLANREVIEWITEMRELATEDTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Referral. */
  public static final PLANREVIEWITEMRELATEDTYPEEntry REFERRAL = ENTRIES.add("PRIRT1");

  /** Service. */
  public static final PLANREVIEWITEMRELATEDTYPEEntry SERVICE = ENTRIES.add("PRIRT2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PLANREVIEWITEMRELATEDTYPEEntry(final String code) {
    // Only ENTRIES makes instances, through the constructor reference, so each code has one entry.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PLANREVIEWITEMRELATEDTYPEEntry get(final String code) {
    // Per its contract, null and "" give NOT_SPECIFIED, and a code the table lacks throws
    // IllegalArgumentException.
    return ENTRIES.get(code);
  }
}
