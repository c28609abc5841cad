/*
 * Holds invoice payment totals as two single-value items, an amount and a count, both filled by
 * getInvoicePaymentConstantsLoader and fetched under the "ProviderInvoiceConstants" key.
 */
package norvora.rules.rdo;

import norvora.util.rules.ItemGroup;
import norvora.util.rules.ItemSVR_INT64;
import norvora.util.rules.ItemSVR_MONEY;
import norvora.util.rules.RulesParameters;

public class ProviderInvoiceConstantsGroup extends ItemGroup {

  public ProviderInvoiceConstantsGroup(){
    super("ProviderInvoiceConstants", "");
  }

  public static ProviderInvoiceConstantsGroup getCurrentInstance(RulesParameters dtls) {
    return (ProviderInvoiceConstantsGroup) dtls.getRDO("ProviderInvoiceConstants");
  }

  @Override
  public String getRDOGroupName() {
    return "CPM";
  }

  /**
   * Both items here pass "en_US|" with no text after it, where the attendance constants give a
   * full description.
   */
  private final ItemSVR_MONEY paymentAmount = new ItemSVR_MONEY("paymentAmount", "en_US|", "NORVORA_AMOUNT",
      Loaders.getInvoicePaymentConstantsLoader(), "", true, true, this);

  public ItemSVR_MONEY getpaymentAmount() {
    return paymentAmount;
  }

  private final ItemSVR_INT64 totalCount = new ItemSVR_INT64("totalCount", "en_US|", "COUNT", 
    Loaders.getInvoicePaymentConstantsLoader(), "", true, true, this);

  public ItemSVR_INT64 gettotalCount() {
    return totalCount;
  }

}
