package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Placement Details
 */
public final class CreatePlacementDetails extends Struct<CreatePlacementDetails> {

  // ___________________________________________________________________________
  /**
   * The case participant role id of the target client.
   */
  public long caseParticipantRoleId = 0;

  /**
   * The ID of the Service Offering associated with the new placement.
   */
  public long serviceOfferingID = 0;

  /**
   * The concern role id of the provider that will be associated with the
   * placement
   */
  public long providerConcernRoleID = 0;

  /**
   * The place that will be the target of the placement.
   */
  public long placeID = 0;

  /**
   * Start date of the placement
   */
  public DateTime fromDate = DateTime.kZeroDateTime;

  /**
   * End date of the placement
   */
  public DateTime toDate = DateTime.kZeroDateTime;

  /**
   * Amount of the payment per unit of service delivered. The user can adjust
   * this value if the service offering allows this field to be overriden.<br>
   */
  public Money unitAmount = Money.kZeroMoney;

  /**
   * indicator to mark whether the unit amount field value, which is displayed
   * in Client Placement List Fragment under Service Provider Offerings widget,
   * can be editable or not. This field is used for display purpose only.
   */
  public boolean unitsAmountFixedInd = false;

  /**
   * Serialization version for the placement details. The placement start and end use date-times
   * defaulting to zero. The unit amount defaults to zero money. The fixed indicator is for display
   * only.
   */
  private static final long serialVersionUID = -460500398L;
}
