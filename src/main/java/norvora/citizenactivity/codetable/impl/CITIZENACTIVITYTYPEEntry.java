package norvora.citizenactivity.codetable.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code CITIZENACTIVITYTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class CITIZENACTIVITYTYPEEntry extends CodeTableEntry {

  /**
   * ENTRIES must stay declared before the named entries. Static fields initialise in text order,
   * so an entry added earlier would find ENTRIES null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "CITIZENACTIVITYTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<CITIZENACTIVITYTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, CITIZENACTIVITYTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final CITIZENACTIVITYTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Referral. */
  public static final CITIZENACTIVITYTYPEEntry REFERRAL = ENTRIES.add("CAT1");

  /** Service Delivery. */
  public static final CITIZENACTIVITYTYPEEntry SERVICEDELIVERY = ENTRIES.add("CAT2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private CITIZENACTIVITYTYPEEntry(final String code) {
    // Private, so entries are only made by this class through ENTRIES.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static CITIZENACTIVITYTYPEEntry get(final String code) {
    // An unknown code throws IllegalArgumentException, and null or "" give NOT_SPECIFIED.
    return ENTRIES.get(code);
  }
}
