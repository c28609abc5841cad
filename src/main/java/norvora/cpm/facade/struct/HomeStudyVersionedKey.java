package norvora.cpm.facade.struct;

/**
 * Key that identifies a home study together with a version number. The version defaults to zero.
 */
public final class HomeStudyVersionedKey
  extends norvora.util.type.struct.Struct<HomeStudyVersionedKey> {

  /** The <i>versionNo</i> identifies the Home Study version. */
  public int versionNo = 0;

  /** The <i>homeStudyID</i> identifies the Home Study. */
  public norvora.cpm.sl.entity.struct.HomeStudyKey key =
    new norvora.cpm.sl.entity.struct.HomeStudyKey();

  private static final long serialVersionUID = -203237096L;
}
