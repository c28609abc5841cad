/*
 * Models a list of attendance evidence rows, one per roster line item, each holding a payment
 * amount and the line item's internal ID. The list group and every row item share
 * getProviderAttendanceEvidenceLoader. newDtlsInstance supplies new rows as
 * ProviderAttendanceEvidenceGroupDtls, and current() returns getCurrentGroup() cast to that row
 * type.
 */
package norvora.rules.rdo;

import norvora.util.rules.ItemBase;
import norvora.util.rules.ItemListGroup;
import norvora.util.rules.ItemListGroupDtls;
import norvora.util.rules.ItemSVR_INT64;
import norvora.util.rules.ItemSVR_MONEY;
import norvora.util.rules.RulesParameters;

public class ProviderAttendanceEvidenceGroup extends ItemListGroup {

  public ProviderAttendanceEvidenceGroup(){
    super("ProviderAttendanceEvidence", "");
    setLoader(Loaders.getProviderAttendanceEvidenceLoader());
  }

  public static ProviderAttendanceEvidenceGroup getCurrentInstance(RulesParameters dtls) {
    // Casting through Object first lets the cast to this list type compile whatever getRDO
    // declares it returns; a wrong type at runtime still throws ClassCastException.
    return (ProviderAttendanceEvidenceGroup) (Object) dtls.getRDO("ProviderAttendanceEvidence");
  }

  @Override
  protected ItemListGroupDtls newDtlsInstance() {
    return new ProviderAttendanceEvidenceGroupDtls();
  }

  @Override
  public String getRDOGroupName() {
    return "CPM";
  }

  public ProviderAttendanceEvidenceGroupDtls current() {
    // The cast holds only while the current row is the type newDtlsInstance creates.
    return (ProviderAttendanceEvidenceGroupDtls) getCurrentGroup();
  }

  public static class ProviderAttendanceEvidenceGroupDtls extends ItemListGroupDtls {

    public ProviderAttendanceEvidenceGroupDtls(){
      super("ProviderAttendanceEvidence", "");
    }

    private final ItemSVR_MONEY paymentAmount = new ItemSVR_MONEY("paymentAmount", 
      "en_US|The amount of the Roster Line Item", "NORVORA_AMOUNT",
      Loaders.getProviderAttendanceEvidenceLoader(), "", true, true, this);

    public ItemSVR_MONEY getpaymentAmount() {
      return paymentAmount;
    }

    private final ItemSVR_INT64 providerRosterLineItemID = new ItemSVR_INT64("providerRosterLineItemID", 
      "en_US|Internal ID for the Roster Line Item", "PROVIDER_ROSTER_LINE_ITEM_ID", 
      Loaders.getProviderAttendanceEvidenceLoader(), "", true, true, this);

    public ItemSVR_INT64 getproviderRosterLineItemID() {
      return providerRosterLineItemID;
    }

    @Override
    public ItemBase getDescItem() {
      // The roster line item ID, not the amount, serves as each row's description item.
      return providerRosterLineItemID;
    }
  }
}
