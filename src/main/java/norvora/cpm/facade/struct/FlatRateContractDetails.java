/*
 * Collects the fields of a flat rate contract: IDs for the contract version and for the provider
 * and pg concern roles, the type, name and license codes, a date range, two money amounts,
 * frequency, comments, versionNo, and an auxiliary details struct.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

public final class FlatRateContractDetails extends Struct<FlatRateContractDetails> {

  private static final long serialVersionUID = -975778169L;

  public long contractVersionID = 0L ;

  public long providerConcernRoleID = 0L ;

  public long pgConcernRoleID = 0L ;

  public String contractType = "";

  public String name = "";

  public String contractServicesType = "";

  public String requiredLicenseType = "";

  /**
   * Dates start as Date.kZeroDate and amounts start as Money.kZeroMoney rather than null.
   */
  public Date startDate = Date.kZeroDate;

  public Date endDate = Date.kZeroDate;

  public Money totalContractAmt = Money.kZeroMoney;

  public Money regularPaymentAmt = Money.kZeroMoney;

  public String frequency = "";

  public String comments = "";

  public int versionNo = 0;

  public CreateFlatRateContractAuxDetails createFlatRateContractAuxDetails = new CreateFlatRateContractAuxDetails();

}
