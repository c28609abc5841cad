package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for a contract notification
 */
public final class ContractNotificationKey
  extends
    Struct<ContractNotificationKey> {

  // ___________________________________________________________________________
  /**
   * the event the notification is for
   */
  public String event = "";

  /**
   * the identifier of the contract
   */
  public long contractVersionID = 0;

  /**
   * Serialization version for the notification key. A zero contract version and an empty event are
   * the unset defaults, so callers must set both before use.
   */
  private static final long serialVersionUID = -276632772L;
}
