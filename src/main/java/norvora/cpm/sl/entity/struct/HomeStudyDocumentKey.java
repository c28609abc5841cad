/*
 * Holds only homeStudyDocumentID, the first field of HomeStudyDocumentDtls, defaulting to 0.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyDocumentKey
  extends
    Struct<HomeStudyDocumentKey> {

  public long homeStudyDocumentID = 0L;

  private static final long serialVersionUID = 999795048L;

}
