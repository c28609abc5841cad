/*
 * Holds four string criteria: userName and recordStatus, plus the addressLine1Type and
 * cityTypeCode pair that ListProviderKey carries on its own. Each one starts empty.
 */
package norvora.cpm.sl.entity.struct;

public final class ListProviderEnquiryKey extends
  norvora.util.type.struct.Struct<ListProviderEnquiryKey> {

  public String userName;

  public String recordStatus;

  public String addressLine1Type;

  public String cityTypeCode;

  public ListProviderEnquiryKey() {

    super();

    this.userName = "";
    this.recordStatus = "";
    this.addressLine1Type = "";
    this.cityTypeCode = "";

  }

  private static final long serialVersionUID = 986343688L;

}
