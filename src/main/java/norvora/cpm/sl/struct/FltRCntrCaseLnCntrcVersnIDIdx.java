package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Structures for Flat Rate Contract Case Link - "CaseID" Index
 */
public final class FltRCntrCaseLnCntrcVersnIDIdx
  extends Struct<FltRCntrCaseLnCntrcVersnIDIdx> {

  // ___________________________________________________________________________
  /** "CaseID" field. */
  public long caseID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
