/*
 * Models a list of placement evidence rows, each holding a payment amount and a placement ID. The
 * list group and the row items all use getProviderPlacementEvidenceLoader. newDtlsInstance
 * supplies new rows as ProviderPlacementEvidenceRDOGroupDtls, and current() returns the current
 * row as that class.
 */
package norvora.rules.rdo;

import norvora.util.rules.ItemBase;
import norvora.util.rules.ItemListGroup;
import norvora.util.rules.ItemListGroupDtls;
import norvora.util.rules.ItemSVR_INT64;
import norvora.util.rules.ItemSVR_MONEY;
import norvora.util.rules.RulesParameters;

public class ProviderPlacementEvidenceRDOGroup extends ItemListGroup {

  public ProviderPlacementEvidenceRDOGroup(){
    super("ProviderPlacementEvidenceRDO", "");
    setLoader(Loaders.getProviderPlacementEvidenceLoader());
  }

  public static ProviderPlacementEvidenceRDOGroup getCurrentInstance(RulesParameters dtls) {
    // Unlike the constants groups, this cast goes through Object first, so it compiles whatever
    // getRDO's declared type is; a mismatch still throws ClassCastException at runtime.
    return (ProviderPlacementEvidenceRDOGroup) (Object) dtls.getRDO("ProviderPlacementEvidenceRDO");
  }

  @Override
  protected ItemListGroupDtls newDtlsInstance() {
    return new ProviderPlacementEvidenceRDOGroupDtls();
  }

  @Override
  public String getRDOGroupName() {
    return "CPM";
  }

  public ProviderPlacementEvidenceRDOGroupDtls current() {
    return (ProviderPlacementEvidenceRDOGroupDtls) getCurrentGroup();
  }

  public static class ProviderPlacementEvidenceRDOGroupDtls extends ItemListGroupDtls {

    public ProviderPlacementEvidenceRDOGroupDtls(){
      super("ProviderPlacementEvidenceRDO", "");
    }

    private final ItemSVR_MONEY paymentAmount = new ItemSVR_MONEY("paymentAmount", "", "NORVORA_AMOUNT",
      Loaders.getProviderPlacementEvidenceLoader(), "", true, true, this);

    public ItemSVR_MONEY getpaymentAmount() {
      return paymentAmount;
    }

    /**
     * The ID is typed INTERNAL_ID and also serves as the row's description item through
     * getDescItem.
     */
    private final ItemSVR_INT64 placementID = new ItemSVR_INT64("placementID", "en_US|", "INTERNAL_ID",
      Loaders.getProviderPlacementEvidenceLoader(), "", true, true, this);

    public ItemSVR_INT64 getplacementID() {
      return placementID;
    }

    @Override
    public ItemBase getDescItem() {
      return placementID;
    }
  }
}
