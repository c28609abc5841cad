package norvora.cpm.facade.struct;

/**
 * Compartment place details - provides details for places table
 * 
 */
public final class CompartmentPlaceDetails extends norvora.util.type.struct.Struct<CompartmentPlaceDetails>{

  /** computed place status (occupied, out of use or available) */
  public String derivedPlaceStatus = "";

  /** place details */
  public norvora.cpm.sl.entity.struct.PlaceDtls placeDetails = new norvora.cpm.sl.entity.struct.PlaceDtls();

  /**
   * derivedPlaceStatus is computed as occupied, out of use or available, and is not read from the
   * place record.
   */
  private static final long serialVersionUID=1440512618L;

} // struct CompartmentPlaceDetails
