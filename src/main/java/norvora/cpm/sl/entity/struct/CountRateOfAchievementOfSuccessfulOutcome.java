package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct that represents parameters that can be
 *          passed in, for the rate of achievement of successful outcome.
 */
public final class CountRateOfAchievementOfSuccessfulOutcome
  extends Struct<CountRateOfAchievementOfSuccessfulOutcome> {

  // Attributes

  public CountRateOfAchievementOfSuccessfulOutcome(){
    // The resource defaults to zero and both code fields default to empty strings.
    resourceID = 0;
    outcomeAchieved = "";
    status = "";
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
   * This is the same value used by CountIncidentKey.
   */
  private final static long serialVersionUID = -194344766;
}
