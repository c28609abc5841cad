/*
 * Carries the entity-layer HomeStudyHomeVisitKey through the facade, and the field type is fully
 * qualified because this class shares that simple name.
 */
package norvora.cpm.facade.struct;

public final class HomeStudyHomeVisitKey
  extends norvora.util.type.struct.Struct<HomeStudyHomeVisitKey> {

  /** The Home Study home visit primary key. */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey homeStudyHomeVisitKey =
    new norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey();

  private static final long serialVersionUID = 1765384841L;
}
