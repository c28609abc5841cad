package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Structure necessary to query data.
 */
public final class CountServicesDeliveredForPOKey extends Struct<CountServicesDeliveredForPOKey> {

  // Attributes

  public CountServicesDeliveredForPOKey(){
    // Same fields as CountServicesDeliveredKey, plus serviceOfferingID. Each instruction line item
    // type field is a separate filter, so each must be set on its own.
    resourceID = 0;
    statusCode = "";
    siliInstructionLineItemType = "";
    instructLineItemCategory = "";
    // Both indicators start false. An unset indicator still acts as a false filter.
    overflowInd = false;
    frContractInstructionLineItemType = "";
    rosterInstructionLineItemType = "";
    placementPmtInd = false;
    placementInstructionLineItemType = "";
    recordStatus = "";
    contractStatus = "";
    contractType = "";
    // Zero until set. Set it to restrict the count to one service offering.
    serviceOfferingID = 0;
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
   * Instruction ine item category
   */
  public String instructLineItemCategory;

  /**
   * Overflow indicator
   */
  public boolean overflowInd;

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
   * Service offering ID
   */
  public long serviceOfferingID;

  /**
   * Fixed serialization id. Changing it breaks reading earlier serialized instances.
   */
  private final static long serialVersionUID = -1520201468;
}
