/*
 * Holds training requirement detail records in a final list. The reference cannot be reassigned,
 * so records are added to the list created here.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingTrainingRequirementDetailsList extends
  norvora.util.type.struct.Struct<ServiceOfferingTrainingRequirementDetailsList> {
  public final norvora.util.type.ValueList<ServiceOfferingTrainingRequirementDetails> details
    = new norvora.util.type.ValueList<ServiceOfferingTrainingRequirementDetails>(
    ServiceOfferingTrainingRequirementDetails.class);

  private static final long serialVersionUID = -611331671L;

}
