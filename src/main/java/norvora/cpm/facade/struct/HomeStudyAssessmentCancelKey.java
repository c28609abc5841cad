/*
 * Pairs a versionNo with the entity-layer HomeStudyAssessmentKey, which is named in full because
 * this package has a class with the same simple name.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyAssessmentCancelKey extends Struct<HomeStudyAssessmentCancelKey> {

  private static final long serialVersionUID = 558233033L;

  public int versionNo = 0;

  public norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey homeStudyAssessmentKey = new norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey();

}
