/*
 * Wraps one final ValueList of HomeStudyDtls so several home studies can be handled as one value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class HomeStudyDtlsList
  extends
    Struct<HomeStudyDtlsList> {

  public final ValueList<HomeStudyDtls> dtls = new ValueList<HomeStudyDtls>(
    HomeStudyDtls.class);

  private static final long serialVersionUID = -636886330L;

}
