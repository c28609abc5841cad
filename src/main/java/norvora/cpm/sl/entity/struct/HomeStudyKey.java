/*
 * Holds only homeStudyID, the first field of HomeStudyDtls, defaulting to 0.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyKey
  extends
    Struct<HomeStudyKey> {

  public long homeStudyID = 0L;

  private static final long serialVersionUID = 999795048L;

}
