/*
 * Holds one set of flat-rate contract evidence values as typed items in a group that rules code
 * fetches by key from RulesParameters. A payment amount, a contract version ID and three
 * payment-type flags take their loader from getFlatRateContractEvidenceLoader, while the monthly,
 * bi-weekly and quarterly flags take getEmptyLoader. Each item is built in a field initializer
 * with this group as its last argument, so every item exists once the constructor finishes.
 */
package norvora.rules.rdo;

import norvora.util.rules.ItemGroup;
import norvora.util.rules.ItemSVR_BOOLEAN;
import norvora.util.rules.ItemSVR_INT64;
import norvora.util.rules.ItemSVR_MONEY;
import norvora.util.rules.RulesParameters;

public class FlatRateContractEvidenceRDOGroup extends ItemGroup {

  public FlatRateContractEvidenceRDOGroup(){
    super("FlatRateContractEvidenceRDO", "");
  }

  /**
   * Looks up the object stored under "FlatRateContractEvidenceRDO", the same name passed to super,
   * and casts it; an object of another type under that key throws ClassCastException.
   */
  public static FlatRateContractEvidenceRDOGroup getCurrentInstance(RulesParameters dtls) {
    return (FlatRateContractEvidenceRDOGroup) dtls.getRDO("FlatRateContractEvidenceRDO");

  }

  @Override
  public String getRDOGroupName() {
    // Same group name that the other provider and contract groups return.
    return "CPM";
  }

  private final ItemSVR_MONEY paymentAmount = new ItemSVR_MONEY("paymentAmount", "", "NORVORA_AMOUNT",
      Loaders.getFlatRateContractEvidenceLoader(), "", true, true, this);

  public ItemSVR_MONEY getpaymentAmount(){
    return paymentAmount;
  }

  private final ItemSVR_BOOLEAN isOnceOffType = new ItemSVR_BOOLEAN("isOnceOffType", "", "NORVORA_INDICATOR",
      Loaders.getFlatRateContractEvidenceLoader(), "", true, true, this);

  public ItemSVR_BOOLEAN getisOnceOffType() {
    return isOnceOffType;
  }

  private final ItemSVR_BOOLEAN isYearlyPayment = new ItemSVR_BOOLEAN("isYearlyPayment", "", "NORVORA_INDICATOR",
      Loaders.getFlatRateContractEvidenceLoader(), "", true, true, this);

  public ItemSVR_BOOLEAN getisYearlyPayment() {
    return isYearlyPayment;
  }
  
  private final ItemSVR_BOOLEAN isTotalContractedAmt = new ItemSVR_BOOLEAN("isTotalContractedAmt", "", "NORVORA_INDICATOR",
      Loaders.getFlatRateContractEvidenceLoader(), "", true, true, this);

  public ItemSVR_BOOLEAN getisTotalContractedAmt() {
    return isTotalContractedAmt;
  }

  private final ItemSVR_INT64 contractVersionID = new ItemSVR_INT64("contractVersionID", "", "INTERNAL_ID",
    Loaders.getFlatRateContractEvidenceLoader(), "", true, true, this);

  public ItemSVR_INT64 getcontractVersionID() {
    return contractVersionID;
  }
  /**
   * From here on the flags use getEmptyLoader rather than the contract evidence loader, and they
   * pass an "en_US|" description where the earlier items pass "".
   */
  private final ItemSVR_BOOLEAN isMonthlyPayment = new ItemSVR_BOOLEAN("isMonthlyPayment", "en_US|", "NORVORA_INDICATOR",
      Loaders.getEmptyLoader(), "", true, true, this);

  public ItemSVR_BOOLEAN getisMonthlyPayment() {
    return isMonthlyPayment;
  }

  private final ItemSVR_BOOLEAN isBiWeeklyPayment = new ItemSVR_BOOLEAN("isBiWeeklyPayment", "en_US|",
      "NORVORA_INDICATOR", Loaders.getEmptyLoader(), "", true, true, this);

  public ItemSVR_BOOLEAN getisBiWeeklyPayment() {
    return isBiWeeklyPayment;
  }

  private final ItemSVR_BOOLEAN isQuarterlyPayment = new ItemSVR_BOOLEAN("isQuarterlyPayment", "en_US|", "NORVORA_INDICATOR",
      Loaders.getEmptyLoader(), "", true, true, this);

  public ItemSVR_BOOLEAN getisQuarterlyPayment() {
    return isQuarterlyPayment;
  }

}
