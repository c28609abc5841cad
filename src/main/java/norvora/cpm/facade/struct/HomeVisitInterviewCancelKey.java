package norvora.cpm.facade.struct;

/**
 * Input for cancelling a home visit interview, given as its version number and its key.
 */
public final class HomeVisitInterviewCancelKey
  extends norvora.util.type.struct.Struct<HomeVisitInterviewCancelKey> {

  /** The version no of the home visit interview being cancelled. */
  public int versionNo = 0;

  /** The key of the home visit interview being cancelled. */
  public norvora.cpm.sl.entity.struct.HomeVisitInterviewKey key =
    new norvora.cpm.sl.entity.struct.HomeVisitInterviewKey();

  private static final long serialVersionUID = -1374339512L;
}
