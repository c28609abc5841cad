/*
 * Holds placement payment totals, an amount and a count, as single-value items filled by
 * getProviderPlacementEvidenceConstantsLoader and fetched under
 * "ProviderPlacementEvidenceConstants".
 */
package norvora.rules.rdo;

import norvora.util.rules.ItemGroup;
import norvora.util.rules.ItemSVR_INT64;
import norvora.util.rules.ItemSVR_MONEY;
import norvora.util.rules.RulesParameters;

public class ProviderPlacementEvidenceConstantsGroup extends ItemGroup {

  public ProviderPlacementEvidenceConstantsGroup(){
    super("ProviderPlacementEvidenceConstants", "");
  }

  public static ProviderPlacementEvidenceConstantsGroup getCurrentInstance(RulesParameters dtls) {
    // Returns the object stored under the same name given to super; the cast throws
    // ClassCastException if another type sits under that key.
    return (ProviderPlacementEvidenceConstantsGroup) dtls.getRDO("ProviderPlacementEvidenceConstants");
  }

  @Override
  public String getRDOGroupName() {
    return "CPM";
  }

  private final ItemSVR_MONEY paymentAmount = new ItemSVR_MONEY("paymentAmount", "", "NORVORA_AMOUNT",
      Loaders.getProviderPlacementEvidenceConstantsLoader(), "", true, true, this);

  public ItemSVR_MONEY getpaymentAmount() {
    return paymentAmount;
  }

  /**
   * The count item is typed COUNT while the amount is NORVORA_AMOUNT; both pass empty
   * descriptions.
   */
  private final ItemSVR_INT64 totalCount = new ItemSVR_INT64("totalCount", "", "COUNT", 
    Loaders.getProviderPlacementEvidenceConstantsLoader(), "", true, true, this);

  public ItemSVR_INT64 gettotalCount() {
    return totalCount;
  }

}
