package norvora.serviceoffering.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PROVIDERANDTYPESELECTION}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PROVIDERANDTYPESELECTIONEntry extends CodeTableEntry {

  /**
   * Static fields initialize in text order, so ENTRIES must stay above the named entries; their
   * ENTRIES.add calls would meet a null otherwise.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PROVIDERANDTYPESELECTION";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PROVIDERANDTYPESELECTIONEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PROVIDERANDTYPESELECTIONEntry::new);

  /** Not specified: the empty code. */
  public static final PROVIDERANDTYPESELECTIONEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Provider and Provider Type Not Required. */
  public static final PROVIDERANDTYPESELECTIONEntry PROVIDERANDPROVIDERTYPENOTREQUIRED =
    ENTRIES.add("PATS1");

  /** Provider Mandatory. */
  public static final PROVIDERANDTYPESELECTIONEntry PROVIDERMANDATORY = ENTRIES.add("PATS2");

  /** Provider Type Mandatory. */
  public static final PROVIDERANDTYPESELECTIONEntry PROVIDERTYPEMANDATORY = ENTRIES.add("PATS3");

  /** Provider or Provider Type Mandatory. */
  public static final PROVIDERANDTYPESELECTIONEntry ROVIDERORPROVIDERTYPEMANDATORY =
    ENTRIES.add("PATS4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PROVIDERANDTYPESELECTIONEntry(final String code) {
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
  public static PROVIDERANDTYPESELECTIONEntry get(final String code) {
    // Codes without a named constant still resolve here.
    return ENTRIES.get(code);
  }

  /**
   * The default entry of the table.
   *
   * @return Provider and Provider Type Not Required
   */
  public static PROVIDERANDTYPESELECTIONEntry DEFAULT() {
    // The default is the code PATS1, not the empty NOT_SPECIFIED, so a blank value and the default
    // are different entries.
    return PROVIDERANDPROVIDERTYPENOTREQUIRED;
  }
}
