package norvora.cpm.facade.struct;

/**
 * contains basic details for all places in a compartment
 * 
 */
public final class CompartmentPlaceWithIndicatorDetails extends norvora.util.type.struct.Struct<CompartmentPlaceWithIndicatorDetails>{

  /**
   * Computed status, not a stored column; editInd below controls whether edit is offered.
   */
  public String derivedPlaceStatus = "";

  public boolean editInd = false;

  /** flag to see whether the page has to contain the delete button */
  public boolean deleteInd = false;

  /**
   * flag that indicates not in use places in which the date not in use is in
   * the futures
   */
  public boolean markForUseInd = false;

  /**
   * flag to see whether the page has to contain the out of use button
   */
  public boolean markOutOfInd = false;

  /**
   * The indicator flags above decide which buttons a place row shows; placeDtls carries the
   * underlying place record.
   */
  public norvora.cpm.sl.entity.struct.PlaceDtls placeDtls = new norvora.cpm.sl.entity.struct.PlaceDtls();

  private static final long serialVersionUID=-476735639L;

} // struct CompartmentPlaceWithIndicatorDetails
