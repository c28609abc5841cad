/*
 * Wraps one final ValueList of HomeStudyHomeVisitDtls, so the visits of a home study can move as
 * one Struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class HomeStudyHomeVisitDtlsList
  extends
    Struct<HomeStudyHomeVisitDtlsList> {

  public final ValueList<HomeStudyHomeVisitDtls> dtls = new ValueList<HomeStudyHomeVisitDtls>(
    HomeStudyHomeVisitDtls.class);

  private static final long serialVersionUID = -127319031L;

}
