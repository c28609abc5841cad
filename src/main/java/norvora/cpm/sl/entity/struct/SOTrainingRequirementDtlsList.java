/*
 * Gathers SOTrainingRequirementDtls records into one final list, built with the element class, so
 * a set of training requirements moves as one struct.
 */
package norvora.cpm.sl.entity.struct;

/**
 * List of SOTrainingRequirementDtls
 * 
 */
public final class SOTrainingRequirementDtlsList extends
  norvora.util.type.struct.Struct<SOTrainingRequirementDtlsList> {

  /**
   * List of SOTrainingRequirementDtls
   * 
   */
  public final norvora.util.type.ValueList<SOTrainingRequirementDtls> dtls =
    new norvora.util.type.ValueList<SOTrainingRequirementDtls>(
      SOTrainingRequirementDtls.class);

  private static final long serialVersionUID = 1438446175L;
}
