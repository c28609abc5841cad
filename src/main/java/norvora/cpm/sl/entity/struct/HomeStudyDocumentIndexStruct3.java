/*
 * Carries only documentTemplateID, a string rather than a long, starting as the empty string.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyDocumentIndexStruct3
  extends
    Struct<HomeStudyDocumentIndexStruct3> {

  public String documentTemplateID = "";

  private static final long serialVersionUID = -1726826593L;

}
