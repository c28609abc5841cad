package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Structure necessary to query data.
 */
public final class CountServicesDeliveredKey extends Struct<CountServicesDeliveredKey> {

  // Attributes

  public CountServicesDeliveredKey(){
    // All code fields start empty rather than null. Line item types for standing instruction, flat
    // rate, roster and placement are separate fields, so set each one.
    resourceID = 0;
    statusCode = "";
    siliInstructionLineItemType = "";
    instructLineItemCategory = "";
    frContractInstructionLineItemType = "";
    rosterInstructionLineItemType = "";
    // Both booleans start false and still filter on false when left unset.
    placementPmtInd = false;
    placementInstructionLineItemType = "";
    recordStatus = "";
    contractStatus = "";
    contractType = "";
    overflowInd = false;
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
   * Flat rate contract instruction line item type
   */
  public String frContractInstructionLineItemType;

  /**
   * Roster instruction line item type
   */
  public String rosterInstructionLineItemType;

  /**
   * Placement payment indicator
   */
  public boolean placementPmtInd;

  /**
   * Placement instruction line item type
   */
  public String placementInstructionLineItemType;

  /**
   * Record status.
   */
  public String recordStatus;

  /**
   * Contract status
   */
  public String contractStatus;

  /**
   * Contract type
   */
  public String contractType;

  /**
   * Overflow indicator
   */
  public boolean overflowInd;

  /**
   * Fixed serialization id. Changing it breaks reading earlier serialized instances.
   */
  private final static long serialVersionUID = -1152447705;
}
