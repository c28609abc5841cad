package norvora.cpm.facade.struct;

/**
 * this structure holds the compartment ID and reservation status to be used
 * for filtering the reservation list displayed in the placement batch placing
 * wizard
 * 
 */
public final class CompartmentAndReservationStatusKey extends norvora.util.type.struct.Struct<CompartmentAndReservationStatusKey>{

  /**
   * Filter key: the compartment ID plus a reservation status string.
   */
  public long compartmentID = 0;

  public String reservationStatus = "";

  /**
   * Fixed serialization version; keep unchanged.
   */
  private static final long serialVersionUID=137040931L;

} // struct CompartmentAndReservationStatusKey
