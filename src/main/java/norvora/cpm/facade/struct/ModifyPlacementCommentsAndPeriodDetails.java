package norvora.cpm.facade.struct;

/**
 * The UIM struct for modifyPlacementCommentsAndPeriod operation
 * 
 */
public final class ModifyPlacementCommentsAndPeriodDetails extends norvora.util.type.struct.Struct<ModifyPlacementCommentsAndPeriodDetails> {

  /**
   * The comments associated with the placement.
   */
  public String comments = "";
  /**
   * The details of ModifyPlacementPeriod
   */
  public PlacementPeriodDetails placementPeriodDtls = new PlacementPeriodDetails();
  /**
   * The reservation status for the placement.
   */
  public ActiveReservationIndicatorDetails reservationIndicatorDtls = new ActiveReservationIndicatorDetails();
  /**
   * Fixed serialization ID. Both nested structs are created with the instance, so they are never
   * null even when the caller sets only the comments.
   */
  private static final long serialVersionUID = -1270800440L;
}
