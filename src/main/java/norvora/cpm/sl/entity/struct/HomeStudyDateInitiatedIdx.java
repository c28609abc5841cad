/*
 * Holds only a dateInitiated value, starting at Date.kZeroDate, matching the field of that name in
 * HomeStudyDtls.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class HomeStudyDateInitiatedIdx
  extends
    Struct<HomeStudyDateInitiatedIdx> {

  public Date dateInitiated = Date.kZeroDate;

  private static final long serialVersionUID = -247027001L;

}
