package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Custom query to determine the total costs of services delivered.
 * 
 */
public final class TotalCostOfServicesDelivered extends
  Struct<TotalCostOfServicesDelivered> {

  /** ID of the resource. */
  public long resourceID = 0;

  /** The code identifying the status of a work product. */
  public String statusCode = "";

  /** Type of instruction line item. */
  public String siliInstructionLineItemType = "";

  /** Use for CAN. This is the instruction line item category. */
  public String instructLineItemCategory = "";

  /** This field is a copy of the DEFAULT PROPERTY instructionLineItemType. */
  public String frContractInstructionLineItemType = "";

  /** This field is a copy of the DEFAULT PROPERTY instructionLineItemType. */
  public String rosterInstructionLineItemType = "";

  /**
   * This attribute is used to distinguish between instruction line items that
   * are yearly payment instructions for placements, and those that are not.
   * 
   */
  public boolean placementPmtInd = false;

  /** This field is a copy of the DEFAULT PROPERTY instructionLineItemType. */
  public String placementInstructionLineItemType = "";

  /**
   * Carries no comment of its own, unlike its neighbours; its string defaults to empty, so an
   * unset status is "", never null.
   */
  public String recordStatus = "";

  /**
   * Defaults to an empty string, like every string field here, so filters on it see "" when unset.
   */
  public String contractStatus = "";

  /**
   * Defaults to an empty string; paired with contractStatus to describe the contract behind each
   * row.
   */
  public String contractType = "";

  /** This indicator value identifies an overflow credit. */
  public boolean overflowInd = false;

  /**
   * An indicator that identifies this work product owner as a provider of
   * direct services
   */
  public boolean providerInd = false;

  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -91719238L;
}
