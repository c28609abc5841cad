/*
 * Wraps a HomeStudyAssessmentSearchByHomeStudyKey in its only field, which starts as a new
 * instance rather than null.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.HomeStudyAssessmentSearchByHomeStudyKey;
import norvora.util.type.struct.Struct;

public final class HomeStudyAssessmentListByHomeStudyKey extends Struct<HomeStudyAssessmentListByHomeStudyKey> {

  private static final long serialVersionUID = 1240972107L;

  public HomeStudyAssessmentSearchByHomeStudyKey homeStudyAssessmentKey = new HomeStudyAssessmentSearchByHomeStudyKey();

}
