/*
 * Holds one member offering entry: its own ID, providerPartyID and providerOfferingID longs, a
 * start and end date, status and comment strings, and an int versionNo.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderMemberOfferingDtls extends
    norvora.util.type.struct.Struct<ProviderMemberOfferingDtls> {

  public long providerMemberOfferingID = 0;

  public long providerPartyID = 0;

  public long providerOfferingID = 0;

  /**
   * Both dates start at Date.kZeroDate, and nothing here checks that endDate falls after
   * startDate.
   */
  public norvora.util.type.Date startDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;

  public java.lang.String recordStatus = "";

  public java.lang.String comments = "";

  public int versionNo = 0;

  private static final long serialVersionUID = 1561329880L;

}
