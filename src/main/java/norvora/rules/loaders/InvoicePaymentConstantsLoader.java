package norvora.rules.loaders;

import norvora.rules.rdo.ProviderInvoiceConstantsGroup;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.rules.ItemGroupGlobals;
import norvora.util.rules.Loader;
import norvora.util.rules.RulesParameters;
import norvora.util.type.Money;

/**
 * Seeds the provider invoice constants group with a starting count and a zero amount.
 */
public class InvoicePaymentConstantsLoader extends Loader {
  /**
   * This is a static field and nothing shown changes it, so every load writes 0.
   */
  protected static int totalCount = 0;

  protected void load(RulesParameters rp) throws AppException,
      InformationalException {
    // Get the item group globals for the definition
    final ItemGroupGlobals globals = ItemGroupGlobals.getCurrentInstance(rp);

    // Get the named item group instance to be loaded.
    final ProviderInvoiceConstantsGroup inst = ProviderInvoiceConstantsGroup.getCurrentInstance(rp);
    inst.gettotalCount().setValue(totalCount);
    // The amount always starts at zero money.
    inst.getpaymentAmount().setValue(Money.kZeroMoney);
  }

}
