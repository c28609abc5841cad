package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Holds Service Offering details (just ID and Name of the offering).
 */
public final class ServiceOfferingSummaryDetails extends
  Struct<ServiceOfferingSummaryDetails> {

  /**
   * The Service Offering id.
   */
  public long serviceOfferingID = 0; //default value
  /**
   * The Name of the Service Offering.
   */
  public String name = ""; //default value
  /**
   * Same UID as ServiceOfferingIDAndStatusKey; harmless, since Java checks it per class.
   */
  private static final long serialVersionUID = 137040931L;

}
