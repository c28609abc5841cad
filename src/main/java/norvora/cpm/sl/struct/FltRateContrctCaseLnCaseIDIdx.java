package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Structures for Flat Rate Contract Case Link - "ContractVersionID" Index
 */
public final class FltRateContrctCaseLnCaseIDIdx
  extends Struct<FltRateContrctCaseLnCaseIDIdx> {

  // ___________________________________________________________________________
  /** The field "ContractVersionID". */
  public long contractVersionID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
