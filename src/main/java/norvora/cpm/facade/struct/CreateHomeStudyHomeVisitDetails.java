package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Base Create Home Study Home Visit Details.
 */
public final class CreateHomeStudyHomeVisitDetails
  extends
    Struct<CreateHomeStudyHomeVisitDetails> {

  // ___________________________________________________________________________
  /**
   * Home Study Home Visit details
   */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls createHomeStudyHomeVisitDetails = new norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls();

  /**
   * Serialization version for this wrapper around the home visit entity details.
   */
  private static final long serialVersionUID = -47058392L;
}
