package norvora.cpm.sl.entity.struct;

/**
 * An accreditation for a provider.
 */
public final class ProviderAccreditationDtls
  extends
    norvora.util.type.struct.Struct<ProviderAccreditationDtls> {

  /**
   * This field is used to hold the provider accreditation ID.
   */
  public long providerAccreditationID = 0L;

  /**
   * This field is used to specify the value of Provider Concern Role ID.
   */
  public long providerConcernRoleID = 0L;

  /**
   * This field is used to specify the value of type.
   */
  public String type = "";

  /**
   * This field is used to specify the value of description.
   */
  public String description = "";

  /**
   * This field is used to specify the record status of the accreditation.
   */
  public String recordStatus = "";

  /**
   * The version number.
   */
  public int versionNo = 0;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 390789772L;

}
