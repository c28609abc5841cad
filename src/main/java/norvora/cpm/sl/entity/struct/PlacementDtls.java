package norvora.cpm.sl.entity.struct;

/**
 * An instance of a child or youth being placed in a place.
 */
public final class PlacementDtls
  extends norvora.util.type.struct.Struct<PlacementDtls> {

  /**
   * A unique system generated id.
   */
  public long placementID = 0L;

  /**
   * A unique system generated id.
   */
  public long placeID = 0L;

  /**
   * An identifier for a provider. A provider is any registered organization/individual in the sytem that deliver direct services by themselves or by their employees. If a provider offers multiple types of services they will be contained.
   */
  public long providerOfferingID = 0L;

  /**
   * Placement's effective start date.
   */
  public norvora.util.type.DateTime startDate =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * Placement's effective end date.
   */
  public norvora.util.type.DateTime endDate =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * Comments of the placement.
   */
  public String comments = "";

  /**
   * Case participant role.
   */
  public long caseParticipantRoleID = 0L;

  /**
   * The monetary allocated to the placement as far as the financial aspects are concerned. This is a snapshot value from place master record to be presented while capturing the placement information.
   */
  public norvora.util.type.Money unitAmount =
    norvora.util.type.Money.kZeroMoney;

  /**
   * The value indicates whether the unit amount should be fixed. The Financial section of a Foster Care Delivery Package uses this to determine how fees should be applied to services used as part of a placement.
   */
  public boolean unitAmountFixedInd = false;

  /**
   * The monetary value allocated as far as the financial aspects is concerned. This value is a calculated value on the living arrangement form. This value is a re-calculated value on the living arrangement form.
   */
  public norvora.util.type.Money totalCost =
    norvora.util.type.Money.kZeroMoney;

  /**
   * Case ID.
   */
  public long caseID = 0L;

  /**
   * This indicates the recordstatus of the placement details.
   */
  public String recordStatus = "";

  /**
   * The version number.
   */
  public int versionNo = 0;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -1020867213L;

}
