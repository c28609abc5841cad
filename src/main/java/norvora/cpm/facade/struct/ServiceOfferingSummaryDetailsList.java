/*
 * Wraps the entity-level summary list with the same simple name and starts it as a fresh instance.
 * It is written fully qualified so it does not clash with this class.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingSummaryDetailsList extends
  norvora.util.type.struct.Struct<ServiceOfferingSummaryDetailsList> {
  
  /**
   * The service offering summary details list.
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingSummaryDetailsList
    serviceOfferingSummaryDetailsList
    = new norvora.cpm.sl.entity.struct.ServiceOfferingSummaryDetailsList();

  private static final long serialVersionUID = 599598081L;

}
