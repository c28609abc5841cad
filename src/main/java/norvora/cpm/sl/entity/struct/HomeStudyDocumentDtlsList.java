/*
 * Wraps one final ValueList of HomeStudyDocumentDtls so several document rows can be passed or
 * returned together.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class HomeStudyDocumentDtlsList
  extends
    Struct<HomeStudyDocumentDtlsList> {

  public final ValueList<HomeStudyDocumentDtls> dtls = new ValueList<HomeStudyDocumentDtls>(
    HomeStudyDocumentDtls.class);

  private static final long serialVersionUID = 1871959116L;

}
