/*
 * Service page values. createDeliveryActivity loads the offering using serviceOfferingID, which
 * stays 0L until the page sets it.
 */
package norvora.servicedelivery.facade.struct;

public final class ServicePageData
  extends norvora.util.type.struct.Struct<ServicePageData> {

  public long    serviceOfferingID    = 0L;

  public boolean preSelectedServiceInd = false;

  private static final long serialVersionUID = 1220759148L;

}
