/*
 * Carries only homeStudyID, the field HomeStudyAssessmentDtls uses to point at its home study.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyAssessmentIndexStruct1
  extends
    Struct<HomeStudyAssessmentIndexStruct1> {

  public long homeStudyID = 0L;

  private static final long serialVersionUID = 999795048L;

}
