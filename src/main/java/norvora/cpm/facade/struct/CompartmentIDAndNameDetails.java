package norvora.cpm.facade.struct;

/**
 * contains the ID and name of a compartment
 * 
 */
public final class CompartmentIDAndNameDetails extends norvora.util.type.struct.Struct<CompartmentIDAndNameDetails>{

  /**
   * Compartment ID with its display name.
   */
  public long compartmentID = 0;

  public String compartmentName = "";

  /**
   * Fixed serialization version; keep unchanged.
   */
  private static final long serialVersionUID=137040931L;

} // struct CompartmentIDAndNameDetails
