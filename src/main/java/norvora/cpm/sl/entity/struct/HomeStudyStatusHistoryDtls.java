/*
 * Records one status entry for a home study: the status, a DateTime stamp, who created it and any
 * returned reason; unlike most Dtls structures here it has no versionNo.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class HomeStudyStatusHistoryDtls
  extends
    Struct<HomeStudyStatusHistoryDtls> {

  public long homeStudyStatusHistoryID = 0L;
  public long homeStudyID = 0L;
  public String returnedReason = "";
  public DateTime dateTime = DateTime.kZeroDateTime;
  public String homeStudyStatus = "";
  public String createdBy = "";

  private static final long serialVersionUID = 958027316L;

}
