package norvora.cpm.facade.struct;

/**
 * Modify Placement Details Struct
 * 
 */
public final class ModifyPlacementDetails extends norvora.util.type.struct.Struct<ModifyPlacementDetails> {

  /**
   * Placement Period Details
   */
  public PlacementPeriodDetails placementPeriodDtls = new PlacementPeriodDetails();
  /**
   * Reservation Indicator Details
   */
  public ActiveReservationIndicatorDetails reservationIndicatorDtls = new ActiveReservationIndicatorDetails();
  /**
   * Fixed serialization ID. Both nested structs are always created, so neither is null on a new
   * instance.
   */
  private static final long serialVersionUID = -1917927639L;
}
