package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct that represents parameters that can be
 *          passed in, for the rate of achievement of successful outcome FOR A
 *          SERVICE.
 */
public final class CountRateOfAchievementOfSuccessfulOutcomeForAService
  extends     Struct<CountRateOfAchievementOfSuccessfulOutcomeForAService> {

  // Attributes

  public CountRateOfAchievementOfSuccessfulOutcomeForAService(){
    // Same fields as CountRateOfAchievementOfSuccessfulOutcome, with a service offering ID added
    // to narrow the count.
    resourceID = 0;
    outcomeAchieved = "";
    status = "";
    serviceOfferingID = 0;
  }

  /**
   * Resource Id
   */
  public long resourceID;

  /**
   * Outcome achieved
   */
  public String outcomeAchieved;

  /**
   * PRLI Status
   */
  public String status;

  /**
   * Service Offering ID.
   */
  public long serviceOfferingID;

  /**
   * Fixed serialization id. Changing it breaks reading earlier serialized instances.
   */
  private final static long serialVersionUID = 758608117;
}
