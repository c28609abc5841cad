package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code FEDALLOWCOMPRELATEDTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class FEDALLOWCOMPRELATEDTYPEEntry extends CodeTableEntry {

  /**
   * Changing this value makes entries serialized earlier fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "FEDALLOWCOMPRELATEDTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<FEDALLOWCOMPRELATEDTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, FEDALLOWCOMPRELATEDTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final FEDALLOWCOMPRELATEDTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Participation. */
  public static final FEDALLOWCOMPRELATEDTYPEEntry PARTICIPATION = ENTRIES.add("FACRT1");

  /** Service Offering. */
  public static final FEDALLOWCOMPRELATEDTYPEEntry SERVICEOFFERING = ENTRIES.add("FACRT2");

  /** Program. */
  public static final FEDALLOWCOMPRELATEDTYPEEntry PROGRAM = ENTRIES.add("FACRT3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private FEDALLOWCOMPRELATEDTYPEEntry(final String code) {
    // Private and used only as the ENTRIES factory; TABLENAME ties every instance to this table.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static FEDALLOWCOMPRELATEDTYPEEntry get(final String code) {
    // Codes other than the empty code and the three named ones resolve here too, as long as the
    // table data holds them.
    return ENTRIES.get(code);
  }
}
