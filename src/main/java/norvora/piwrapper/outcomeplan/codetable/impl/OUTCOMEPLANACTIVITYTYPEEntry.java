package norvora.piwrapper.outcomeplan.codetable.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code OUTCOMEPLANACTIVITYTYPE}. The class names the entries that the
 * project uses; {@link #get} gives the entry of any code of the table. Descriptions come from the
 * code table data.
 */
public final class OUTCOMEPLANACTIVITYTYPEEntry extends CodeTableEntry {

  /**
   * Keep the field order below. ENTRIES must be set before the constants that call ENTRIES.add,
   * since static fields initialise top to bottom.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "OUTCOMEPLANACTIVITYTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<OUTCOMEPLANACTIVITYTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, OUTCOMEPLANACTIVITYTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final OUTCOMEPLANACTIVITYTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Referral. */
  public static final OUTCOMEPLANACTIVITYTYPEEntry REFERRAL = ENTRIES.add("OPAT1");

  /** Service. */
  public static final OUTCOMEPLANACTIVITYTYPEEntry SERVICE = ENTRIES.add("OPAT2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private OUTCOMEPLANACTIVITYTYPEEntry(final String code) {
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static OUTCOMEPLANACTIVITYTYPEEntry get(final String code) {
    // The DAO of each kind of activity is bound by these codes, so a code given here selects a
    // kind.
    return ENTRIES.get(code);
  }
}
