/*
 * Models a list of invoice evidence rows, each with a payment amount and an invoice line item ID
 * typed SERVICE_INVOICE_ID. The list and its row items all use getInvoicePaymentEvidenceLoader.
 * newDtlsInstance creates ProviderInvoiceEvidenceGroupDtls rows, and current() hands back the
 * current row as that type.
 */
package norvora.rules.rdo;

import norvora.util.rules.ItemBase;
import norvora.util.rules.ItemListGroup;
import norvora.util.rules.ItemListGroupDtls;
import norvora.util.rules.ItemSVR_INT64;
import norvora.util.rules.ItemSVR_MONEY;
import norvora.util.rules.RulesParameters;

public class ProviderInvoiceEvidenceGroup extends ItemListGroup {

  public ProviderInvoiceEvidenceGroup(){
    super("ProviderInvoiceEvidence", "");
    setLoader(Loaders.getInvoicePaymentEvidenceLoader());
  }

  public static ProviderInvoiceEvidenceGroup getCurrentInstance(RulesParameters dtls) {
    // Casting through Object first lets this compile whatever getRDO declares it returns; a stored
    // object of another type still throws ClassCastException.
    return (ProviderInvoiceEvidenceGroup) (Object) dtls.getRDO("ProviderInvoiceEvidence");
  }

  @Override
  protected ItemListGroupDtls newDtlsInstance() {
    return new ProviderInvoiceEvidenceGroupDtls();
  }

  @Override
  public String getRDOGroupName() {
    return "CPM";
  }

  public ProviderInvoiceEvidenceGroupDtls current() {
    return (ProviderInvoiceEvidenceGroupDtls) getCurrentGroup();
  }

  public static class ProviderInvoiceEvidenceGroupDtls extends ItemListGroupDtls {

    public ProviderInvoiceEvidenceGroupDtls(){
      super("ProviderInvoiceEvidence", "");
    }

    private final ItemSVR_MONEY paymentAmount = new ItemSVR_MONEY("paymentAmount", "en_US|", "NORVORA_AMOUNT",
      Loaders.getInvoicePaymentEvidenceLoader(), "", true, true, this);

    public ItemSVR_MONEY getpaymentAmount() {
      return paymentAmount;
    }

    private final ItemSVR_INT64 invoiceLineItemID = new ItemSVR_INT64("invoiceLineItemID", "", "SERVICE_INVOICE_ID",
      Loaders.getInvoicePaymentEvidenceLoader(), "", true, true, this);

    public ItemSVR_INT64 getinvoiceLineItemID() {
      return invoiceLineItemID;
    }

    @Override
    public ItemBase getDescItem() {
      // Each row is described by its invoice line item ID rather than by its amount.
      return invoiceLineItemID;
    }
  }
}
