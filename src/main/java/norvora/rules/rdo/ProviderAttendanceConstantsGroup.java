/*
 * Holds two single-value attendance payment figures, a money total and an INT64 count, both filled
 * by getProviderAttendanceConstantsLoader and fetched under the "ProviderAttendanceConstants" key.
 */
package norvora.rules.rdo;

import norvora.util.rules.ItemGroup;
import norvora.util.rules.ItemSVR_INT64;
import norvora.util.rules.ItemSVR_MONEY;
import norvora.util.rules.RulesParameters;

public class ProviderAttendanceConstantsGroup extends ItemGroup {

  public ProviderAttendanceConstantsGroup(){
    super("ProviderAttendanceConstants", "");
  }

  public static ProviderAttendanceConstantsGroup getCurrentInstance(RulesParameters dtls) {
    // Casts whatever RulesParameters holds under this key; a different type there fails with
    // ClassCastException.
    return (ProviderAttendanceConstantsGroup) dtls.getRDO("ProviderAttendanceConstants");
  }

  @Override
  public String getRDOGroupName() {
    return "CPM";
  }

  private final ItemSVR_MONEY paymentAmount = new ItemSVR_MONEY("paymentAmount", 
    "en_US|The total amount of the roster line item paid transactions", "NORVORA_AMOUNT",
    Loaders.getProviderAttendanceConstantsLoader(), "", true, true, this);

  public ItemSVR_MONEY getpaymentAmount() {
    return paymentAmount;
  }

  /**
   * Unlike paymentAmount, which is typed NORVORA_AMOUNT, the count is an INT64 item of type COUNT.
   */
  private final ItemSVR_INT64 totalCount = new ItemSVR_INT64("totalCount",
    "en_US|The total count of the roster line item paid transactions", "COUNT", 
    Loaders.getProviderAttendanceConstantsLoader(), "", true, true, this);

  public ItemSVR_INT64 gettotalCount() {
    return totalCount;
  }

}
