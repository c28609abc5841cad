/*
 * Describes one employment record tied to a provider: the provider's ID and name, from and to
 * dates, occupation and status codes, and the employer's name, concern role ID and type.
 */
package norvora.cpm.facade.struct;

public final class ProviderEmploymentHistory extends
  norvora.util.type.struct.Struct<ProviderEmploymentHistory> {
  
  public long providerID;
  
  public String providerName;
  
  public norvora.util.type.Date empFromDate;
  
  public norvora.util.type.Date empToDate;
  
  public String empOccupation;
  
  public String empStatus;
  
  /* employer name of a person */
  public String employerName;
  
  /* employer concern role ID of a person */
  public long employerConcernRoleID;
  
  /* employer type code of a person */
  public String employerType;
  
  public ProviderEmploymentHistory() {
    this.providerID = 0L;
    this.providerName = "";
    // Both dates start at the Date.kZeroDate constant, so a fresh instance holds that constant for
    // each date until a caller sets them.
    this.empFromDate = norvora.util.type.Date.kZeroDate;
    this.empToDate = norvora.util.type.Date.kZeroDate;
    this.empOccupation = "";
    this.empStatus = "";
    this.employerName = "";
    this.employerConcernRoleID = 0L;
    this.employerType = "";
  }
  
  private static final long serialVersionUID = 633467519L;
  
}
