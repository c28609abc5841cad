/*
 * Carries only the assessorName string of HomeStudyDtls, starting as the empty string.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyIndexStruct2
  extends
    Struct<HomeStudyIndexStruct2> {

  public String assessorName = "";

  private static final long serialVersionUID = -1726826593L;

}
