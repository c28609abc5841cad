/*
 * Carries only homeStudyID, the field HomeStudyHomeVisitDtls uses to reference its home study.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyHomeVisitIndexStruct1
  extends
    Struct<HomeStudyHomeVisitIndexStruct1> {

  public long homeStudyID = 0L;

  private static final long serialVersionUID = 999795048L;

}
