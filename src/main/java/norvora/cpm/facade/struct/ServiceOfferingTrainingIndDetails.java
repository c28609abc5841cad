/*
 * Carries one training indicator flag, which starts as false.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingTrainingIndDetails extends
  norvora.util.type.struct.Struct<ServiceOfferingTrainingIndDetails> {
  public boolean trainingInd = false;

  private static final long serialVersionUID = -1970960280L;

}
