package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct value object for the CountFlatRateContract operation
 */
public final class CountFlatRateContractKey extends Struct<CountFlatRateContractKey> {

  // Attributes

  public CountFlatRateContractKey(){
    // The numeric ID starts at zero and every code field starts empty rather than null. Callers
    // set only the filters they need.
    resourceID = 0;
    statusCode = "";
    instructionLineItemType = "";
    instructLineItemCategory = "";
    contractStatus = "";
    contractType = "";
    // Starts false, so by default only rows whose overflow indicator is false match.
    overflowInd = false;
    relatedReference = "";
  }

  /**
   * Resource ID.
   */
  public long resourceID;

  /**
   * Status code.
   */
  public String statusCode;

  /**
   * Instruction line item type.
   */
  public String instructionLineItemType;

  /**
   * Instruction line item category.
   */
  public String instructLineItemCategory;

  /**
   * Contract status.
   */
  public String contractStatus;

  /**
   * Contract type.
   */
  public String contractType;

  /**
   * Overflow indicator.
   */
  public boolean overflowInd;

  /**
   * Related reference.
   */
  public String relatedReference;

  /**
   * Fixed serialization id. Changing it breaks reading earlier serialized instances.
   */
  private final static long serialVersionUID = 2132860671;
}
