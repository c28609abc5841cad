/*
 * Wraps one final ValueList of HomeStudyAssessmentDtls, letting a group of assessment rows be
 * handled as a single Struct value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class HomeStudyAssessmentDtlsList
  extends
    Struct<HomeStudyAssessmentDtlsList> {

  public final ValueList<HomeStudyAssessmentDtls> dtls = new ValueList<HomeStudyAssessmentDtls>(
    HomeStudyAssessmentDtls.class);

  private static final long serialVersionUID = -1110868874L;

}
