package norvora.cpm.sl.entity.struct;

/**
 *  Read all key for entity ServiceAuthorizationLineItem
 */
public final class SALIIDAndSILIStatusKey extends
  norvora.util.type.struct.Struct<SALIIDAndSILIStatusKey> {

  /**
   * Attribute serviceAuthorizationLIID
   */
  public long serviceAuthorizationLIID = 0L;

  /**
   * Attribute status2
   */
  public String status2 = "";

  /**
   * Attribute status1
   */
  public String status1 = "";

  /**
   * Serialization version; status2 comes before status1 in field order.
   */
  private static final long serialVersionUID = -194344766L;
}
