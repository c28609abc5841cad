/*
 * Holds outcome detail records in a final list, so the list instance stays fixed and only its
 * contents change.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingOutcomeDetailsList extends
  norvora.util.type.struct.Struct<ServiceOfferingOutcomeDetailsList> {
  public final norvora.util.type.ValueList<ServiceOfferingOutcomeDetails> dtls
    = new norvora.util.type.ValueList<ServiceOfferingOutcomeDetails>(
    ServiceOfferingOutcomeDetails.class);

  private static final long serialVersionUID = 973126888L;

}
