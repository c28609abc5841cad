package norvora.serviceoffering.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PDNOMINEETYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PDNOMINEETYPEEntry extends CodeTableEntry {

  /**
   * Static fields initialize in text order, so ENTRIES must stay above the named entries; their
   * ENTRIES.add calls would meet a null otherwise.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PDNOMINEETYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PDNOMINEETYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PDNOMINEETYPEEntry::new);

  /** Not specified: the empty code. */
  public static final PDNOMINEETYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Product Delivery Nominees. */
  public static final PDNOMINEETYPEEntry PDNOMINEES = ENTRIES.add("PNT2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PDNOMINEETYPEEntry(final String code) {
    // Private, so entries come only from ENTRIES through the constructor reference.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PDNOMINEETYPEEntry get(final String code) {
    // Codes without a named constant still resolve here.
    return ENTRIES.get(code);
  }
}
