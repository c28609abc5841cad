package norvora.cpm.facade.struct;

/**
 * Holds the list of all places corresponding to a given compartment
 * 
 */
public final class CompartmentPlaceWithIndicatorDetailsList extends norvora.util.type.struct.Struct<CompartmentPlaceWithIndicatorDetailsList>{

  public final norvora.util.type.ValueList<CompartmentPlaceWithIndicatorDetails> dtlslist = new norvora.util.type.ValueList<CompartmentPlaceWithIndicatorDetails>(
    CompartmentPlaceWithIndicatorDetails.class);

  /**
   * Final list holding every place of one compartment, empty by default; fixed serialization
   * version.
   */
  private static final long serialVersionUID=93977645L;

} // struct CompartmentPlaceWithIndicatorDetailsList
