/*
 * Carries a single homeStudyID, the same shape as HomeStudyAssessmentIndexStruct1, for selecting
 * assessments by home study.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyAssessmentSearchByHomeStudyKey
  extends
    Struct<HomeStudyAssessmentSearchByHomeStudyKey> {

  public long homeStudyID = 0L;

  private static final long serialVersionUID = 999795048L;

}
