package norvora.serviceoffering.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code CONTACTEDPROVIDERIND}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class CONTACTEDPROVIDERINDEntry extends CodeTableEntry {

  /**
   * Left at 1L so that entries serialized before still read back. ENTRIES stays above
   * NOT_SPECIFIED and YES, since static fields start in text order.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "CONTACTEDPROVIDERIND";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<CONTACTEDPROVIDERINDEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, CONTACTEDPROVIDERINDEntry::new);

  /** Not specified: the empty code. */
  public static final CONTACTEDPROVIDERINDEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Yes. */
  public static final CONTACTEDPROVIDERINDEntry YES = ENTRIES.add("CPI1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private CONTACTEDPROVIDERINDEntry(final String code) {
    // Entries of this class all carry TABLENAME and differ only in code.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static CONTACTEDPROVIDERINDEntry get(final String code) {
    return ENTRIES.get(code);
  }
}
