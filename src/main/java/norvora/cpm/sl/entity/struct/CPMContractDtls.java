package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Represents the details of a particular CPM contract.
 *
 */
public final class CPMContractDtls extends Struct<CPMContractDtls> {

  /**
   * ID of a CPM contract.
   */
  public long cpmContractID;

  /**
   * The reference number for this CPM contract.
   */
  public String referenceNumber;

  /**
   * Tied to the ID and reference fields.
   */
  private static final long serialVersionUID = 137040931L;

  public CPMContractDtls() {

    // The ID starts at zero and the reference number starts empty.
    cpmContractID = 0L;
    referenceNumber = "";
  }

}
