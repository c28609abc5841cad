/*
 * Pairs a ContextDescriptionDetails with the entity-layer HomeStudyAssessmentDtlsList, which is
 * written with its full package name because it shares this class's simple name.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyAssessmentDtlsList extends Struct<HomeStudyAssessmentDtlsList> {

  private static final long serialVersionUID = -1577335802L;

  public ContextDescriptionDetails contextDescription = new ContextDescriptionDetails();

  public norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtlsList homeStudyAssessmentDtlsList = new norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtlsList();

}
