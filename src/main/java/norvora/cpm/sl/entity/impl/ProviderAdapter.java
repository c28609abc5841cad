package norvora.cpm.sl.entity.impl;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.fact.ProviderFactory;
import norvora.cpm.sl.entity.struct.ProviderDtls;
import norvora.cpm.sl.entity.struct.ProviderFinancialDetailList;
import norvora.cpm.sl.entity.struct.SearchProviderEnrollmentKey;
import norvora.cpm.sl.entity.struct.SearchProviderKey;
import norvora.cpm.sl.struct.RetrieveFacilityInformationKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The Provider table as the DAOs use it: rows inserted, read, modified and removed by their
 * providerConcernRoleID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated Provider entity, with the values given as its key.
 */
public class ProviderAdapter extends EntityAdapter<ProviderDtls> {

  /**
   * The adapter of the Provider table.
   */
  public ProviderAdapter() {

    // Rows are keyed by providerConcernRoleID, so a provider's key is its concern role ID.
    super("Provider", ProviderDtls.class, "providerConcernRoleID");
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param key the search key
   * @return the rows found, in the order of the search
   */
  public ProviderDtls[] searchBy(final SearchProviderKey key) {

    try {
      // The caller builds and owns the key. It is passed to the entity as it stands, with no
      // fields set or checked here.
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderEnrollment search.
   *
   * @param key the search key
   * @return the rows found, in the order of the search
   */
  public ProviderDtls[] searchByProviderEnrollment(final SearchProviderEnrollmentKey key) {

    try {
      return entity().searchByProviderEnrollment(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchProvidersForFacilityInformation search.
   *
   * @param key the search key
   * @return the rows found, in the order of the search
   */
  public ProviderDtls[] searchProvidersForFacilityInformation(
    final RetrieveFacilityInformationKey key) {

    // This is the same pass-through as searchBy, with an InformationalException wrapped in
    // AppRuntimeException.
    try {
      return entity().searchProvidersForFacilityInformation(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The result of the entity's searchFinancialsByConcernRole search.
   *
   * @param concernRoleID the concernRoleID value of the search key
   * @return the financial details found
   */
  public ProviderFinancialDetailList searchFinancialsByConcernRole(final long concernRoleID) {

    final ConcernRoleKey key = new ConcernRoleKey();
    key.concernRoleID = concernRoleID;
    try {
      // Unlike the other reads, this returns the entity's list struct itself rather than
      // dtls.items(). Callers get the whole ProviderFinancialDetailList.
      return entity().searchFinancialsByConcernRole(key);
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.Provider entity() {

    // The factory is called on each read, and the adapter holds no entity.
    return ProviderFactory.newInstance();
  }
}
