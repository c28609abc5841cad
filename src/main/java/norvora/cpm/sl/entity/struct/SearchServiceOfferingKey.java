package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * SearchServiceOfferingKey is the key structure for searching the
 * ServiceOffering objects defined in CPMSL.
 * To search for the ServiceOffering records, user needs to set the
 * searchByName flag to true and pass the name for which the search is
 * performed.
 * User needs to set the searchByUnitOfMeasure flag to true and pass the
 * unitOfMeasure for which the search is performed.
 *
 *
 */
public final class SearchServiceOfferingKey extends Struct<SearchServiceOfferingKey> {

  /**
   * The name of the service that is offered
   */
  public String serviceName;
  /**
   * Units in which the service will be provided
   */
  public String unitOfMeasure;
  /**
   * The flag to indicate whether the search should proceed on the service
   * name field of Service Offering
   */
  public boolean searchByName;
  /**
   * The flag to indicate whether the search should proceed on the Unit of
   * Measure field of Service Offering
   */
  public boolean searchByUnitOfMeasure;

  /**
   * Default constructor for the struct.
   */
  public SearchServiceOfferingKey() {
    // searchByName pairs with serviceName, not with a field called name, and searchByUnitOfMeasure
    // pairs with unitOfMeasure; both flags start false.
    super();
    serviceName = "";
    unitOfMeasure = "";
    searchByName = false;
    searchByUnitOfMeasure = false;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -439614282L;
}
