/*
 * Carries only the conductedBy string of HomeStudyHomeVisitDtls, starting as the empty string.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyHomeVisitIndexStruct2
  extends
    Struct<HomeStudyHomeVisitIndexStruct2> {

  public String conductedBy = "";

  private static final long serialVersionUID = -1726826593L;

}
