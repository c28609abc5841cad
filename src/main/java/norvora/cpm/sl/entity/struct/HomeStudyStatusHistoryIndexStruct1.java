/*
 * Carries only homeStudyID, the field tying HomeStudyStatusHistoryDtls entries to their home
 * study.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyStatusHistoryIndexStruct1
  extends
    Struct<HomeStudyStatusHistoryIndexStruct1> {

  public long homeStudyID = 0L;

  private static final long serialVersionUID = 999795048L;

}
