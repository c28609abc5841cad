/*
 * Holds one client row attached to a providerRosterLineItemID: its prliClientId, an addressID and
 * concernRoleID, first and last name, date of birth, reference number, status and version.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;

public final class PRLIClientDtls extends
  norvora.util.type.struct.Struct<PRLIClientDtls> {

  public long prliClientId;

  public long providerRosterLineItemID;

  public long addressID;

  public String clientFirstName;

  public String clientLastName;

  public Date clientDOB;

  public String clientReferenceNo;

  public long concernRoleID;

  public String status;

  public int versionNo;

  public PRLIClientDtls() {

    super();

    this.prliClientId = 0L;
    this.providerRosterLineItemID = 0L;
    this.addressID = 0L;
    this.clientFirstName = "";
    this.clientLastName = "";
    // Starts as Date.kZeroDate rather than null, like every other reference field this constructor
    // sets.
    this.clientDOB = Date.kZeroDate;
    this.clientReferenceNo = "";
    this.concernRoleID = 0L;
    this.status = "";
    this.versionNo = 0;

  }

  private static final long serialVersionUID = -214598858L;

}
