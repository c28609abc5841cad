/*
 * Groups service offering creation details with type details into one state struct; the type
 * details carry a wizard state identifier.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingState extends
  norvora.util.type.struct.Struct<ServiceOfferingState> {
  public CreateSODetails createSODetails = new CreateSODetails();

  public ServiceOfferingTypeDetails serviceOfferingTypeDetails
    = new ServiceOfferingTypeDetails();

  private static final long serialVersionUID = -704652743L;

}
