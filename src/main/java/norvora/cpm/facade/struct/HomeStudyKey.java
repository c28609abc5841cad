/*
 * Wraps the entity-layer HomeStudyKey, whose simple name matches this class, so the field's type
 * must be fully qualified.
 */
package norvora.cpm.facade.struct;

public final class HomeStudyKey
  extends norvora.util.type.struct.Struct<HomeStudyKey> {

  /** The <i>homeStudyID</i> identifies the Home Study. */
  public norvora.cpm.sl.entity.struct.HomeStudyKey key =
    new norvora.cpm.sl.entity.struct.HomeStudyKey();

  private static final long serialVersionUID = 318956288L;
}
