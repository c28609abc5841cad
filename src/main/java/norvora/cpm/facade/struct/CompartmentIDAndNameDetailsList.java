package norvora.cpm.facade.struct;

/**
 * list of compartments with their respective IDs and names
 * 
 */
public final class CompartmentIDAndNameDetailsList extends norvora.util.type.struct.Struct<CompartmentIDAndNameDetailsList>{

  /**
   * Final list, empty by default; entries are appended in place.
   */
  public final norvora.util.type.ValueList<CompartmentIDAndNameDetails> details = new norvora.util.type.ValueList<CompartmentIDAndNameDetails>(
    CompartmentIDAndNameDetails.class);

  /**
   * Fixed serialization version; keep unchanged.
   */
  private static final long serialVersionUID=-868296610L;

} // struct CompartmentIDAndNameDetailsList
