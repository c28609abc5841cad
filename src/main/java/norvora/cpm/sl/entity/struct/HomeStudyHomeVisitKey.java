/*
 * Holds only homeStudyHomeVisitID, the first field of HomeStudyHomeVisitDtls, defaulting to 0.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyHomeVisitKey
  extends
    Struct<HomeStudyHomeVisitKey> {

  public long homeStudyHomeVisitID = 0L;

  private static final long serialVersionUID = 999795048L;

}
