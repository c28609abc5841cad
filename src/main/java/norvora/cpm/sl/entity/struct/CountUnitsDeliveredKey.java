package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for counting the units delivered.
 */
public final class CountUnitsDeliveredKey extends Struct<CountUnitsDeliveredKey> {

  // Attributes

  public CountUnitsDeliveredKey(){
    // Two separate status fields, one for siliStatus and one for prliStatus. Both start empty and
    // must be set independently.
    resourceID = 0;
    recordStatus = "";
    siliStatus = "";
    prliStatus = "";
    placementPmtInd = false;
    unitOfMeasure = "";
  }

  /**
   * Resource ID
   */
  public long resourceID;

  /**
   * Record status.
   */
  public String recordStatus;

  /**
   * Silli status
   */
  public String siliStatus;

  /**
   * PRLI status
   */
  public String prliStatus;

  /**
   * Placement payment indicator
   */
  public boolean placementPmtInd;

  /**
   * Unit of measure
   */
  public String unitOfMeasure;
  /**
   * Fixed serialization id. Changing it breaks reading earlier serialized instances.
   */
  private final static long serialVersionUID = 1052623143;
}
