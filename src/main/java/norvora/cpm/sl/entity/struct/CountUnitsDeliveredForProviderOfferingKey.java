package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for counting the units delivered for a provider offering.
 */
public final class CountUnitsDeliveredForProviderOfferingKey extends Struct<CountUnitsDeliveredForProviderOfferingKey> {

  // Attributes

  public CountUnitsDeliveredForProviderOfferingKey(){
    // Same fields as CountUnitsDeliveredKey, plus serviceOfferingID, which starts at zero until
    // set.
    resourceID = 0;
    recordStatus = "";
    siliStatus = "";
    prliStatus = "";
    // Starts false, which limits the count to rows whose indicator is false unless this is set.
    placementPmtInd = false;
    unitOfMeasure = "";
    serviceOfferingID = 0;
  }

  /**
   * Resource ID
   */
  public long resourceID;

  /**
   * Record status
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
   * Service offering ID
   */
  public long serviceOfferingID;

  /**
   * Fixed serialization id. Changing it breaks reading earlier serialized instances.
   */
  private final static long serialVersionUID = 102043590;
}
