package norvora.core.sl.infrastructure.assessment.codetable.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code CASEDETERMINATIONINTERVALRESULT}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class CASEDETERMINATIONINTERVALRESULTEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "CASEDETERMINATIONINTERVALRESULT";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<CASEDETERMINATIONINTERVALRESULTEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, CASEDETERMINATIONINTERVALRESULTEntry::new);

  /** Not specified: the empty code. */
  public static final CASEDETERMINATIONINTERVALRESULTEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Eligible. */
  public static final CASEDETERMINATIONINTERVALRESULTEntry ELIGIBLE = ENTRIES.add("CDIR1");

  /** Indeterminable. */
  public static final CASEDETERMINATIONINTERVALRESULTEntry INDETERMINABLE = ENTRIES.add("CDIR2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private CASEDETERMINATIONINTERVALRESULTEntry(final String code) {
    // Private: entries are made only by ENTRIES through the constructor reference, so callers
    // reach them through get or the named constants.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static CASEDETERMINATIONINTERVALRESULTEntry get(final String code) {
    // ENTRIES must stay declared above the named constants: static fields initialise in text
    // order, so moved below them it would still be null when they call add.
    return ENTRIES.get(code);
  }
}
