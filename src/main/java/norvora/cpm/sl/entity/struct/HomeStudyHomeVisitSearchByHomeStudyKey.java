/*
 * Carries a single homeStudyID, shaped like HomeStudyHomeVisitIndexStruct1, for selecting visits
 * by home study.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyHomeVisitSearchByHomeStudyKey
  extends
    Struct<HomeStudyHomeVisitSearchByHomeStudyKey> {

  public long homeStudyID = 0L;

  private static final long serialVersionUID = 999795048L;

}
