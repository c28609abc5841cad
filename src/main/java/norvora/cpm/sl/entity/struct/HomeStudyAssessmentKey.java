/*
 * Holds only homeStudyAssessmentID, the first field of HomeStudyAssessmentDtls, defaulting to 0.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyAssessmentKey
  extends
    Struct<HomeStudyAssessmentKey> {

  public long homeStudyAssessmentID = 0L;

  private static final long serialVersionUID = 999795048L;

}
