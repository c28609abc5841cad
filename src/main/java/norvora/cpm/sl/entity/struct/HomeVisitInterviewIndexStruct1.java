/*
 * Carries only homeStudyHomeVisitID, the field tying HomeVisitInterviewDtls to its home visit.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeVisitInterviewIndexStruct1
  extends
    Struct<HomeVisitInterviewIndexStruct1> {

  public long homeStudyHomeVisitID = 0L;

  private static final long serialVersionUID = 999795048L;

}
