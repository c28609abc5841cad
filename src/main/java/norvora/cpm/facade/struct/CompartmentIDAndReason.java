package norvora.cpm.facade.struct;

/**
 * represents the key and replacement event reason of compartment reservations
 * 
 */
public final class CompartmentIDAndReason extends norvora.util.type.struct.Struct<CompartmentIDAndReason>{

  /**
   * Compartment ID plus the replacement event reason for its reservations.
   */
  public long compartmentID = 0;

  public String reason = "";

  /**
   * Fixed serialization version; keep unchanged.
   */
  private static final long serialVersionUID=137040931L;

} // struct CompartmentIDAndReason
