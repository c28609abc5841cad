/*
 * Carries only the createdBy string from HomeStudyDocumentDtls, starting as the empty string.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyDocumentIndexStruct2
  extends
    Struct<HomeStudyDocumentIndexStruct2> {

  public String createdBy = "";

  private static final long serialVersionUID = -1726826593L;

}
