package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a location of a product provider.
 */
public final class ProviderLocationDtls extends Struct<ProviderLocationDtls> {

  /**
   * The provider location ID.
   */
  public long providerLocationID;

  /**
   * The product provider ID.
   */
  public long productProviderID;

  /**
   * The name.
   */
  public String name;

  /**
   * The address ID.
   */
  public long addressID;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * The end date.
   */
  public Date endDate;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version no.
   */
  public int versionNo;

  /**
   * Fixed serialization version; changing it makes Java reject instances serialized under the old
   * value.
   */
  private static final long serialVersionUID = -239511841L;

  /**
   * No field is left unset: dates zero, numbers at zero, strings empty.
   */
  public ProviderLocationDtls() {

    providerLocationID = 0L;
    productProviderID = 0L;
    name = "";
    addressID = 0L;
    // startDate and endDate both point at the same Date.kZeroDate object on a new instance.
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    recordStatus = "";
    versionNo = 0;
  }

}
