/*
 * Wraps the entity-layer HomeStudyAssessmentKey of the same simple name, so the field type is
 * fully qualified; the field starts as a new instance.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyAssessmentKey extends Struct<HomeStudyAssessmentKey> {

  private static final long serialVersionUID = 777256431L;

  public norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey homeStudyAssessmentKey = new norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey();

}
