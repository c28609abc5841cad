package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code TEMPLATEIDCODE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class TEMPLATEIDCODEEntry extends CodeTableEntry {

  /**
   * Fixes the version of the serialized form; changing it makes entries serialized earlier fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "TEMPLATEIDCODE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<TEMPLATEIDCODEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, TEMPLATEIDCODEEntry::new);

  /** Not specified: the empty code. */
  public static final TEMPLATEIDCODEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Default Referral Client Template. */
  public static final TEMPLATEIDCODEEntry DEFAULTREFERRALCLIENTTEMPLATE = ENTRIES.add("TIC1");

  /** Default Referral Provider Template. */
  public static final TEMPLATEIDCODEEntry DEFAULTREFERRALPROVIDERTEMPLATE = ENTRIES.add("TIC2");

  /** Referral Client Template. */
  public static final TEMPLATEIDCODEEntry REFERRALCLIENTTEMPLATE = ENTRIES.add("TIC6");

  /** Referral Provider Template. */
  public static final TEMPLATEIDCODEEntry REFERRALPROVIDERTEMPLATE = ENTRIES.add("TIC7");

  /**
   * An entry.
   *
   * @param code the code
   */
  private TEMPLATEIDCODEEntry(final String code) {
    // Private, so only the factory given to ENTRIES creates entries; callers use the constants or
    // get.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static TEMPLATEIDCODEEntry get(final String code) {
    // The named codes skip TIC3 to TIC5; those still resolve when the table holds them, since get
    // covers every code of the table.
    return ENTRIES.get(code);
  }
}
