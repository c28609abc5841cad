/*
 * Wraps the service-layer ServiceGroupDetails struct of the same simple name; the inner struct is
 * created eagerly.
 */
package norvora.cpm.facade.struct;

public final class ServiceGroupDetails extends
  norvora.util.type.struct.Struct<ServiceGroupDetails> {

  public norvora.cpm.sl.struct.ServiceGroupDetails serviceGroupDetails = new norvora.cpm.sl.struct.ServiceGroupDetails();


  private static final long serialVersionUID = -617301827L;

}
