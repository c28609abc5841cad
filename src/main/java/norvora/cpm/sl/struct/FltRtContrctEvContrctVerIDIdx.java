package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Structures for Flat Rate Contract Evidence - "ContractVersionID" Index
 */
public final class FltRtContrctEvContrctVerIDIdx
  extends Struct<FltRtContrctEvContrctVerIDIdx> {

  // ___________________________________________________________________________
  /** The field "ContractVersionID". */
  public long contractVersionID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
