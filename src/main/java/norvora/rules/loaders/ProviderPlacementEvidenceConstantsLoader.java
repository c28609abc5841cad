/*
 * Seeds the provider placement evidence constants group with the shared starting count and a zero
 * payment amount, independent of any case data.
 */
package norvora.rules.loaders;

import norvora.rules.rdo.ProviderPlacementEvidenceConstantsGroup;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.rules.Loader;
import norvora.util.rules.RulesParameters;
import norvora.util.type.Money;

public class ProviderPlacementEvidenceConstantsLoader extends Loader {
  protected static int totalCount = 0;

  protected void load(RulesParameters rp) throws AppException,
      InformationalException {
    // Get the named item group instance to be loaded.
    final ProviderPlacementEvidenceConstantsGroup inst = ProviderPlacementEvidenceConstantsGroup.getCurrentInstance(rp);
    inst.gettotalCount().setValue(totalCount);
    // Money.kZeroMoney gives the payment amount a zero starting value rather than leaving it
    // unset.
    inst.getpaymentAmount().setValue(Money.kZeroMoney);
  }

}
