/*
 * Carries a single homeStudyHomeVisitID, shaped like HomeVisitInterviewIndexStruct1, for selecting
 * interviews by the visit they belong to.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeVisitInterviewSearchByHomeStudyHomeVisitKey
  extends
    Struct<HomeVisitInterviewSearchByHomeStudyHomeVisitKey> {

  public long homeStudyHomeVisitID = 0L;

  private static final long serialVersionUID = 999795048L;

}
