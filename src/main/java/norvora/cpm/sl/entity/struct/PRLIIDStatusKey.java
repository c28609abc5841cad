package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "PRLIIDStatusIdx" index of the PRLI entity.
 */
public final class PRLIIDStatusKey extends Struct<PRLIIDStatusKey> {


  /** Status of the PRLI record */
  public String status;

  /** PRLI ID */
  public long providerRosterLineItemID;

  /**
   * Compound key: status and line item ID are matched together.
   */
  public PRLIIDStatusKey() {

    status = "";
    providerRosterLineItemID = 0L;
  }
  
  private static final long serialVersionUID = -276632772L;

}
