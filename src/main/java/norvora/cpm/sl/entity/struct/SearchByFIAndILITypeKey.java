package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by Financial Instruction ID and ILI Type.
 */
public final class SearchByFIAndILITypeKey extends Struct<SearchByFIAndILITypeKey> {

  /** The ID of the Financial Instruction. */
  public long financialInstructionID;

  /** The type of the Invoice Line Item. */
  public String iliType;

  private static final long serialVersionUID = 137040931L;

  /**
   * The ID starts at zero and the line item type starts empty.
   */
  public SearchByFIAndILITypeKey () {

    financialInstructionID = 0L;
    iliType = "";
  }
}
