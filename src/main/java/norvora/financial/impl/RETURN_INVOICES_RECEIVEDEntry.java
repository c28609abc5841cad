package norvora.financial.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code RETURN_INVOICES_RECEIVED}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class RETURN_INVOICES_RECEIVEDEntry extends CodeTableEntry {

  /**
   * Kept fixed so that entries serialized before a change to this class still deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "RETURN_INVOICES_RECEIVED";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<RETURN_INVOICES_RECEIVEDEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, RETURN_INVOICES_RECEIVEDEntry::new);

  /** Not specified: the empty code. */
  public static final RETURN_INVOICES_RECEIVEDEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Today. */
  public static final RETURN_INVOICES_RECEIVEDEntry TODAY = ENTRIES.add("RIR1");

  /** Last Seven Days. */
  public static final RETURN_INVOICES_RECEIVEDEntry LAST_SEVEN_DAYS = ENTRIES.add("RIR2");

  /** Last Fourteen Days. */
  public static final RETURN_INVOICES_RECEIVEDEntry LAST_FOURTEEN_DAYS = ENTRIES.add("RIR3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private RETURN_INVOICES_RECEIVEDEntry(final String code) {
    // The constructor is private, so every entry is made by ENTRIES, and TODAY and the two day
    // ranges are the same objects get returns.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static RETURN_INVOICES_RECEIVEDEntry get(final String code) {
    // ENTRIES is declared above TODAY and the other constants because static fields initialize in
    // source order. Moved below them, add would run on null.
    return ENTRIES.get(code);
  }
}
