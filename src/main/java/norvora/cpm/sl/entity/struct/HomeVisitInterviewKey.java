/*
 * Holds only homeVisitInterviewID, the first field of HomeVisitInterviewDtls, defaulting to 0.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeVisitInterviewKey
  extends
    Struct<HomeVisitInterviewKey> {

  public long homeVisitInterviewID = 0L;

  private static final long serialVersionUID = 999795048L;

}
