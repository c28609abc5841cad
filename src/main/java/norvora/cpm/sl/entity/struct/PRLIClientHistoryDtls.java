package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to one row of the PRLIClientHistory table.
 */
public final class PRLIClientHistoryDtls extends Struct<PRLIClientHistoryDtls> {

  /** Primary Key */
  public long prliClientHistoryID;

  /** Key of the PRLIHistory table */
  public long prliHistoryID;

  /**
   * The ID of the address that this client has been linked to.
   */
  public long addressID;

  /** Reference number for the client */
  public String clientReferenceNo;

  /** First name for the client */
  public String clientFirstName;

  /** Last name for the client */
  public String clientLastName;

  /** Date of birth for the client */
  public Date clientDOB;

  /**
   * Every field gets a non-null default, so a freshly built row never holds null strings or dates;
   * strings start empty, dates at Date.kZeroDate and IDs at 0.
   */
  public PRLIClientHistoryDtls() {

    addressID = 0L;
    clientReferenceNo = "";
    clientFirstName = "";
    clientLastName = "";
    clientDOB = Date.kZeroDate;
    prliClientHistoryID = 0L;
    prliHistoryID = 0L;
  }
  
  /**
   * Fixed serialization version; changing it makes instances serialized under the old value fail
   * to deserialize.
   */
  private static final long serialVersionUID = 86346174L;

}
