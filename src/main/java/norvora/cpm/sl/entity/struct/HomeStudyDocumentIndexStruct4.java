/*
 * Carries only homeStudyID, the field linking HomeStudyDocumentDtls rows to their home study.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyDocumentIndexStruct4
  extends
    Struct<HomeStudyDocumentIndexStruct4> {

  public long homeStudyID = 0L;

  private static final long serialVersionUID = 999795048L;

}
