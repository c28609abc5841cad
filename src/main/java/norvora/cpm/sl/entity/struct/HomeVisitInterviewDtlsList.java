/*
 * Wraps one final ValueList of HomeVisitInterviewDtls so the interviews of a visit can be passed
 * as one value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class HomeVisitInterviewDtlsList
  extends
    Struct<HomeVisitInterviewDtlsList> {

  public final ValueList<HomeVisitInterviewDtls> dtls = new ValueList<HomeVisitInterviewDtls>(
    HomeVisitInterviewDtls.class);

  private static final long serialVersionUID = 1546248716L;

}
