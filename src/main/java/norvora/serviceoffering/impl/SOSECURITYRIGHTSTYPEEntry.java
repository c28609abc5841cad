package norvora.serviceoffering.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code SOSECURITYRIGHTSTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class SOSECURITYRIGHTSTYPEEntry extends CodeTableEntry {

  /**
   * Static fields initialize in text order, so ENTRIES must stay above the named entries; their
   * ENTRIES.add calls would meet a null otherwise.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "SOSECURITYRIGHTSTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<SOSECURITYRIGHTSTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, SOSECURITYRIGHTSTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final SOSECURITYRIGHTSTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Approve Service Offering Rights. */
  public static final SOSECURITYRIGHTSTYPEEntry APRVESORGHTS = ENTRIES.add("SSRT1");

  /** Create Service Offering Rights. */
  public static final SOSECURITYRIGHTSTYPEEntry CREATSORGHTS = ENTRIES.add("SSRT2");

  /** Maintain Service Offering Rights. */
  public static final SOSECURITYRIGHTSTYPEEntry MNTNSORIGHTS = ENTRIES.add("SSRT3");

  /** View Service Offering Rights. */
  public static final SOSECURITYRIGHTSTYPEEntry VIEWSORIGHTS = ENTRIES.add("SSRT4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private SOSECURITYRIGHTSTYPEEntry(final String code) {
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
  public static SOSECURITYRIGHTSTYPEEntry get(final String code) {
    // Codes of the table without a named constant, beyond SSRT1 to SSRT4, still resolve here.
    return ENTRIES.get(code);
  }
}
