package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ProviderBackgroundCheckFactory;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderBackgroundCheck table as the DAOs use it: rows inserted, read, modified and removed
 * by their providerBackgroundCheckID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated ProviderBackgroundCheck entity, with the values
 * given as its key.
 */
public class ProviderBackgroundCheckAdapter extends EntityAdapter<ProviderBackgroundCheckDtls> {

  /**
   * The adapter of the ProviderBackgroundCheck table.
   */
  public ProviderBackgroundCheckAdapter() {

    // Rows are keyed by providerBackgroundCheckID. The searchBy below selects by provider instead,
    // through a ProviderKey.
    super("ProviderBackgroundCheck",
      ProviderBackgroundCheckDtls.class, "providerBackgroundCheckID");
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param providerConcernRoleID the providerConcernRoleID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderBackgroundCheckDtls[] searchBy(final long providerConcernRoleID) {

    // ProviderKey carries the provider's concern role ID. It is the same key type that
    // ProviderDeductionAdapter uses for its searchByProvider.
    final ProviderKey key = new ProviderKey();
    key.providerConcernRoleID = providerConcernRoleID;
    try {
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      // An InformationalException becomes an AppRuntimeException, so searchBy declares no
      // exception.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ProviderBackgroundCheck entity() {

    return ProviderBackgroundCheckFactory.newInstance();
  }
}
