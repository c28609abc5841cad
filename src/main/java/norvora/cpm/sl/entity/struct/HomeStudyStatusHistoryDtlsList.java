/*
 * Wraps one final ValueList of HomeStudyStatusHistoryDtls, letting the status entries of a home
 * study be handled as one value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class HomeStudyStatusHistoryDtlsList
  extends
    Struct<HomeStudyStatusHistoryDtlsList> {

  public final ValueList<HomeStudyStatusHistoryDtls> dtls = new ValueList<HomeStudyStatusHistoryDtls>(
    HomeStudyStatusHistoryDtls.class);

  private static final long serialVersionUID = 774696134L;

}
