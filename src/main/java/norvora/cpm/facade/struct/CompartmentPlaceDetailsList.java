package norvora.cpm.facade.struct;

/**
 * represents the place list on the capacity tab of compartment details
 * 
 */
public final class CompartmentPlaceDetailsList extends norvora.util.type.struct.Struct<CompartmentPlaceDetailsList>{

  public final norvora.util.type.ValueList<CompartmentPlaceDetails> placeDetails = new norvora.util.type.ValueList<CompartmentPlaceDetails>(
    CompartmentPlaceDetails.class);

  /**
   * Final list of places for the capacity tab, empty by default; serialization version is fixed.
   */
  private static final long serialVersionUID=1173207965L;

} // struct CompartmentPlaceDetailsList
