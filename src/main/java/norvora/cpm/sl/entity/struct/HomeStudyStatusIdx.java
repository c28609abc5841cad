/*
 * Carries only a status string, matching HomeStudyDtls.status, starting as the empty string.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyStatusIdx
  extends
    Struct<HomeStudyStatusIdx> {

  public String status = "";

  private static final long serialVersionUID = -1726826593L;

}
