package norvora.cpm.sl.entity.struct;

/**
 * Key class for value PRL readMultiByPRLAndStatus.
 * Additional value for readMULtiBySALIStatusAndPRLDetails
 *
 */
public final class SALIIDAndPRLIDetailsKey extends
  norvora.util.type.struct.Struct<SALIIDAndPRLIDetailsKey> {

  /**
   * Line item IDs plus prliStatus; prliStatus is an empty string when unset.
   */
  public long saliID = 0L;

  public long prliID = 0L;

  public String prliStatus = "";

  private static final long serialVersionUID = 222111824L;
}
