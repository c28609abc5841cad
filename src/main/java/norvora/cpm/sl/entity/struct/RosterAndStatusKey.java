package norvora.cpm.sl.entity.struct;

/**
 *  Read multi key for SALIAndRosterLineItem
 */
public final class RosterAndStatusKey extends
  norvora.util.type.struct.Struct<RosterAndStatusKey> {

  /**
   * Attribute rosterID
   */
  public long rosterID = 0L;

  /**
   * Attribute status
   */
  public String status = "";

  /**
   * Serialization version for this read multi key.
   */
  private static final long serialVersionUID = 137040931L;
}
