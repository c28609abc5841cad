/*
 * Carries only attachmentID, mirroring the field in HomeStudyDocumentDtls, defaulting to 0.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyDocumentIndexStruct1
  extends
    Struct<HomeStudyDocumentIndexStruct1> {

  public long attachmentID = 0L;

  private static final long serialVersionUID = 999795048L;

}
