/*
 * Finds a concern role's currency type by reading the role's type first, then reading the currency
 * from the provider or provider group entity keyed by the same concern role ID. Roles of any other
 * type yield null rather than an empty struct, so callers must handle a null result.
 */
package norvora.cpm.impl;

import norvora.codetable.CONCERNROLETYPE;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.impl.ConcernRoleTypeHook;
import norvora.core.intf.ConcernRole;
import norvora.core.struct.ConcernRoleID;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.ConcernRoleTypeDetails;
import norvora.core.struct.CurrencyType;
import norvora.cpm.sl.entity.fact.ProviderFactory;
import norvora.cpm.sl.entity.fact.ProviderGroupFactory;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

public class CPMConcernRoleTypeHookImpl implements ConcernRoleTypeHook {

  public CurrencyType getCurrencyType(ConcernRoleID concernRoleID)
    throws AppException, InformationalException {
    CurrencyType currencyType = new CurrencyType();
    ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    ConcernRole concernRoleObj;
    ConcernRoleTypeDetails concernRoleTypeDetails;

    concernRoleObj = ConcernRoleFactory.newInstance();
    // The same ID is reused below as the provider key or the provider group key, so each entity is
    // looked up by the concern role it belongs to.
    concernRoleKey.concernRoleID = concernRoleID.concernRoleID;
    concernRoleTypeDetails = concernRoleObj.readConcernRoleType(concernRoleKey);

    // For example, a PROVIDERGROUP role skips this branch and reads the ProviderGroup entity
    // instead.
    if (concernRoleTypeDetails.concernRoleType.equals(CONCERNROLETYPE.PROVIDER)) {
      ProviderKey providerKey = new ProviderKey();

      providerKey.providerConcernRoleID = concernRoleID.concernRoleID;
      currencyType.currencytypecode =
        ProviderFactory.newInstance().read(providerKey).currencyType;

    } else if (concernRoleTypeDetails.concernRoleType
      .equals(CONCERNROLETYPE.PROVIDERGROUP)) {
      ProviderGroupKey providerGroupKey = new ProviderGroupKey();

      providerGroupKey.providerGroupConcernRoleID = concernRoleID.concernRoleID;

      currencyType.currencytypecode =
        ProviderGroupFactory.newInstance().read(providerGroupKey).currencyType;

    } else {
      // Only providers and provider groups have a currency type here
      return null;
    }

    return currencyType;
  }
}
