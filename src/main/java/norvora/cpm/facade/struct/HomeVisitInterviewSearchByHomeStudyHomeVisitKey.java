/*
 * Passes the entity-layer key for finding home visit interviews by home visit through the facade,
 * and the same-named entity type must be fully qualified here.
 */
package norvora.cpm.facade.struct;

public final class HomeVisitInterviewSearchByHomeStudyHomeVisitKey
  extends
    norvora.util.type.struct.Struct<HomeVisitInterviewSearchByHomeStudyHomeVisitKey> {

  /** The homeStudyHomeVisitID identifies the Home Visit. */
  public norvora.cpm.sl.entity.struct.HomeVisitInterviewSearchByHomeStudyHomeVisitKey key =
    new norvora.cpm.sl.entity.struct.HomeVisitInterviewSearchByHomeStudyHomeVisitKey();

  private static final long serialVersionUID = -1426547087L;
}
