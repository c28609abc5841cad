/*
 * Holds only homeStudyStatusHistoryID, the first field of HomeStudyStatusHistoryDtls, defaulting
 * to 0.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyStatusHistoryKey
  extends
    Struct<HomeStudyStatusHistoryKey> {

  public long homeStudyStatusHistoryID = 0L;

  private static final long serialVersionUID = 999795048L;

}
