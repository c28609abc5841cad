/*
 * Pairs a ContextDescriptionDetails with the entity-layer HomeStudyAssessmentDtls. The full
 * package name is needed because this class has the same simple name.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyAssessmentDtls extends Struct<HomeStudyAssessmentDtls> {

  private static final long serialVersionUID = 1345137547L;

  public ContextDescriptionDetails contextDescription = new ContextDescriptionDetails();

  public norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls homeStudyAssessmentDtls = new norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls();

}
