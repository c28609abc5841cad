package norvora.cpm.facade.struct;

/**
 * Input for rejecting a home study. It carries the reason, the version number and the key of the
 * study.
 */
public final class HomeStudyRejectKey
  extends norvora.util.type.struct.Struct<HomeStudyRejectKey> {

  /** The reason given for rejecting the home study. */
  public String returnedReason = "";

  /** The version no of the home study being rejected. */
  public int versionNo = 0;

  /** The key of the home study being rejected. */
  public norvora.cpm.sl.entity.struct.HomeStudyKey key =
    new norvora.cpm.sl.entity.struct.HomeStudyKey();

  private static final long serialVersionUID = 1383172802L;
}
