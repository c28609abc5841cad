package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PERFORMANCEMEASURERESOURCETYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PERFORMANCEMEASURERESOURCETYPEEntry extends CodeTableEntry {

  /**
   * No instance fields are declared here, so the serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PERFORMANCEMEASURERESOURCETYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PERFORMANCEMEASURERESOURCETYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PERFORMANCEMEASURERESOURCETYPEEntry::new);

  /** Not specified: the empty code. */
  public static final PERFORMANCEMEASURERESOURCETYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Provider. */
  public static final PERFORMANCEMEASURERESOURCETYPEEntry PROVIDER = ENTRIES.add("PMRT1");

  /** Provider Offering. */
  public static final PERFORMANCEMEASURERESOURCETYPEEntry PROVIDEROFFERING = ENTRIES.add("PMRT2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PERFORMANCEMEASURERESOURCETYPEEntry(final String code) {
    // Private, so only ENTRIES.add makes entries. Keep ENTRIES above the constants, since static
    // fields initialize in textual order.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PERFORMANCEMEASURERESOURCETYPEEntry get(final String code) {
    // PROVIDER ("PMRT1") and PROVIDEROFFERING ("PMRT2") are registered before any call, because
    // the class initializes first.
    return ENTRIES.get(code);
  }
}
