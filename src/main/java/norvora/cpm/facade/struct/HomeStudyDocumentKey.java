/*
 * Facade struct wrapping the entity-layer HomeStudyDocumentKey of the same simple name; the inner
 * key starts as a new instance.
 */
package norvora.cpm.facade.struct;

public final class HomeStudyDocumentKey
  extends norvora.util.type.struct.Struct<HomeStudyDocumentKey> {

  /** The home study document key. */
  public norvora.cpm.sl.entity.struct.HomeStudyDocumentKey key =
    new norvora.cpm.sl.entity.struct.HomeStudyDocumentKey();

  private static final long serialVersionUID = 1509778910L;
}
