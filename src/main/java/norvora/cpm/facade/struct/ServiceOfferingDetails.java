/*
 * Wraps the service-layer ServiceOfferingDetails struct of the same simple name, created eagerly,
 * so it starts non-null.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingDetails extends
  norvora.util.type.struct.Struct<ServiceOfferingDetails> {

  public norvora.cpm.sl.struct.ServiceOfferingDetails serviceOfferingDetails = new norvora.cpm.sl.struct.ServiceOfferingDetails();


  private static final long serialVersionUID = -1856109494L;

}
