/*
 * Pairs a training name with the nested entity details of a service offering training requirement,
 * both set to defaults.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.SOTrainingRequirementDtls;

public final class ServiceOfferingTrainingRequirementDetails extends
  norvora.util.type.struct.Struct<ServiceOfferingTrainingRequirementDetails> {
  public String trainingName = "";

  public SOTrainingRequirementDtls dtls = new SOTrainingRequirementDtls();

  private static final long serialVersionUID = 1273205577L;

}
