package norvora.cpm.facade.struct;

/**
 * <p>A bulk storage mechanism for details relating to a service
 * delivery.</p>
 */
public final class ServiceDeliveryListDetailsList extends
    norvora.util.type.struct.Struct<ServiceDeliveryListDetailsList> {

  /** The case ID. */
  public long caseID = 0;

  /** List of core service delivery details. */
  public final norvora.util.type.ValueList<ServiceDeliveryListDetails> listDetails =
    new norvora.util.type.ValueList<ServiceDeliveryListDetails>(ServiceDeliveryListDetails.class);

  /**
   * caseID sits beside the list, not in each entry; the final list is filled in place.
   */
  private static final long serialVersionUID = 1712509508L;

}
