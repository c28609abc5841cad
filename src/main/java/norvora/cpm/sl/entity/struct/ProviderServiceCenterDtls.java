package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * This entity represents a provider's service center details.
 */
public final class ProviderServiceCenterDtls extends Struct<ProviderServiceCenterDtls> {

  /** The unique identifier associated with a provider's service center. */
  public long providerServiceCenterID = 0;

  /** The unique identifier associated with a provider. */
  public long providerConcernRoleID = 0;

  /** The name associated with a provider's service center. */
  public String name = "";

  /** The start date for a provider's service center. */
  public Date startDate = Date.kZeroDate;

  /** The end date for a provider's service center. */
  public Date endDate = Date.kZeroDate;

  /** The comments regarding the service center. */
  public String comments = "";

  /** The record status of the provider's service center. */
  public String recordStatus = "";

  /** The address identifier associated with the provider's service center. */
  public long addressID = 0;

  /** The phone number identifier associated with the provider's service center. */
  public long phoneNumberID = 0;

  /** The email address identifier associated with the provider's service center. */
  public long emailAddressID = 0;

  /** The URL identifier associated with the provider's service center. */
  public long webAddressID = 0;

  /** The service area info text identifier associated with the provider's service center. */
  public long areasSvdInfoTxtID = 0;

  /** The clients info info text identifier associated with the provider's service center. */
  public long clientInfoTextID = 0;

  /** The version number of the row. */
  public int versionNo = 0;

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. The
   * address, phone, email, web and info-text fields hold identifiers, not the values themselves,
   * and each starts at 0. The name, comments and recordStatus fields start empty, and both dates
   * start at the zero date.
   */
  private static final long serialVersionUID = -668047707L;

}
