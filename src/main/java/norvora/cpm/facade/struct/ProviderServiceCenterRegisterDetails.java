package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Provider Service Center Register Details.
 */
public final class ProviderServiceCenterRegisterDetails extends
Struct<ProviderServiceCenterRegisterDetails> {
  /** service center Address */
  public String addressData = "";

  /** service center Phone type */
  public String phoneType = "";

  /** service center Phone countryCode */
  public String phoneCountryCode = "";

  /** service center Phone areaCode*/
  public String phoneAreaCode = "";

  /** service center Phone number*/
  public String phoneNumber = "";

  /** service center Phone extension*/
  public String phoneExtension = "";

  /** service center email address*/
  public String emailAddress = "";

  /** service center email type*/
  public String emailType = "";

  /** service center web address*/
  public String webAddress = "";

  /** service center web type*/
  public String webType = "";

  /** service center provider offering ID*/
  public long providerOfferingID = 0L;

  /** service center service start date*/
  public Date serviceStartDate = Date.kZeroDate;

  /** service center service end date*/
  public Date serviceEndDate = Date.kZeroDate;

  /** service center provider service name*/
  public String providerServiceName = "";

  /** service center start date*/
  public Date startDate = Date.kZeroDate;

  /** service center end date*/
  public Date endDate = Date.kZeroDate;

  /** service center comments*/
  public String comments = "";

  /** service center name*/
  public String name = "";

  /** service center provider concern role*/
  public long providerConcernRoleID = 0L;

  /** service center provider service center id.*/
  public long providerServiceCenterID = 0L;

  /** The Service Center Version number*/
  public int versionNo = 0;
  /**serial version uid*/
  private static final long serialVersionUID = -79958678L;
}
