/*
 * Facade struct holding the entity-layer search key of the same simple name, so its type is fully
 * qualified; the inner key starts as a new instance.
 */
package norvora.cpm.facade.struct;

public final class HomeStudyHomeVisitSearchByHomeStudyKey
  extends norvora.util.type.struct.Struct<HomeStudyHomeVisitSearchByHomeStudyKey> {

  /** The key that identifies the Home Study. */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitSearchByHomeStudyKey searchByHomeStudyKey =
    new norvora.cpm.sl.entity.struct.HomeStudyHomeVisitSearchByHomeStudyKey();

  private static final long serialVersionUID = -623865385L;
}
