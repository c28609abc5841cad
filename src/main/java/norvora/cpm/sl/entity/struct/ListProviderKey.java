/*
 * Holds two string criteria, addressLine1Type and cityTypeCode, both also present in
 * ListProviderEnquiryKey. Both start empty.
 */
package norvora.cpm.sl.entity.struct;

public final class ListProviderKey extends
  norvora.util.type.struct.Struct<ListProviderKey> {

  public String addressLine1Type;

  public String cityTypeCode;

  public ListProviderKey() {

    super();

    this.addressLine1Type = "";
    this.cityTypeCode = "";

  }

  private static final long serialVersionUID = -552084634L;

}
