package norvora.cpm.sl.entity.struct;

/**
 * Key for Service authorization and service authorization and roster line item status
 */
public final class SALIIDAndPRLIStatusKey extends
  norvora.util.type.struct.Struct<SALIIDAndPRLIStatusKey> {

  /**
   * One saliID matched against two line item statuses, prliStatus1 and prliStatus2.
   */
  public long saliID = 0L;

  public String prliStatus1 = "";

  public String prliStatus2 = "";

  /**
   * Same serialization version as the other three field keys that end in two strings.
   */
  private static final long serialVersionUID = -194344766L;
}
