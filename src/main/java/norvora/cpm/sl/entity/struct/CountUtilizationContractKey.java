package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Structure necessary to query data.
 */
public final class CountUtilizationContractKey extends Struct<CountUtilizationContractKey> {

  // Attributes

  public CountUtilizationContractKey(){
    // Filters for the utilization contract count. Codes start empty, the overflow indicator starts
    // false, and the resource starts at zero.
    resourceID = 0;
    statusCode = "";
    siliInstructionLineItemType = "";
    instructLineItemCategory = "";
    overflowInd = false;
    rosterInstructionLineItemType = "";
    contractStatus = "";
    contractType = "";
    relatedReference = "";
  }

  /**
   * Resource ID
   */
  public long resourceID;

  /**
   * Status code
   */
  public String statusCode;

  /**
   * Standing instruction line item type
   */
  public String siliInstructionLineItemType;

  /**
   * Instruction line item category
   */
  public String instructLineItemCategory;

  /**
   * Overflow indicator
   */
  public boolean overflowInd;

  /**
   * Roster instruction line type
   */
  public String rosterInstructionLineItemType;

  /**
   * Contract status
   */
  public String contractStatus;

  /**
   * Contract Type
   */
  public String contractType;

  /**
   * Related reference.
   */
  public String relatedReference;

  /**
   * Fixed serialization id. Changing it breaks reading earlier serialized instances.
   */
  private final static long serialVersionUID = -1409381286;
}
