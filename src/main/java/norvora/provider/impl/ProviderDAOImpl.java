package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ProviderAdapter;
import norvora.cpm.sl.entity.struct.ProviderDtls;
import norvora.cpm.sl.entity.struct.ProviderFinancialDetailList;
import norvora.cpm.sl.entity.struct.SearchProviderEnrollmentKey;
import norvora.cpm.sl.entity.struct.SearchProviderKey;
import norvora.cpm.sl.struct.RetrieveFacilityInformationKey;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;
import java.util.Set;

/**
 * Reads and makes {@link Provider} entities from the Provider table.
 */
@Singleton
public class ProviderDAOImpl extends StandardDAOImpl<Provider, ProviderDtls>
  implements ProviderDAO {

  /** The adapter of the Provider table. */
  protected static final ProviderAdapter adapter = new ProviderAdapter();

  /**
   * Constructor for the injector.
   */
  protected ProviderDAOImpl() {

    super(adapter, Provider.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<Provider> readAll() {

    return newSet(adapter.readAll());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<Provider> searchBy(final String name, final String referenceNumber,
    final boolean searchByName, final boolean searchByReferenceNumber, final String category,
    final String providerCategoryType, final boolean searchByCategory,
    final boolean searchByType, final boolean primaryCategoryInd) {

    final SearchProviderKey key = new SearchProviderKey();
    // The name becomes a prefix pattern, for example " smith " becomes "SMITH%".
    key.name = startsWith(name);
    key.referenceNumber = referenceNumber;
    key.searchByName = searchByName;
    key.searchByReferenceNumber = searchByReferenceNumber;
    key.category = category;
    key.providerCategoryType = providerCategoryType;
    key.searchByCategory = searchByCategory;
    key.searchByType = searchByType;
    // The primary-category search always runs, whatever primaryCategoryInd the caller passed.
    key.primaryCategoryInd = true;
    final Set<Provider> providers = newSet(adapter.searchBy(key));
    // Not only the primary category: the providers found through their other categories count
    // too (the entity search takes one kind of category a call).
    if (!primaryCategoryInd) {
      // This second pass reuses the key with only the primary flag changed. The set keeps a
      // provider found by both passes once.
      key.primaryCategoryInd = false;
      providers.addAll(newSet(adapter.searchBy(key)));
    }
    return providers;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<Provider> searchByProviderEnrollment(final String name,
    final String referenceNumber, final boolean searchByName,
    final boolean searchByReferenceNumber, final String street1, final String city,
    final boolean searchByStreet1, final boolean searchByCity, final String addressTypeCode,
    final String cityTypeCode) {

    final SearchProviderEnrollmentKey key = new SearchProviderEnrollmentKey();
    key.name = startsWith(name);
    key.referenceNumber = referenceNumber;
    key.searchByName = searchByName;
    key.searchByReferenceNumber = searchByReferenceNumber;
    key.street1 = startsWith(street1);
    key.city = startsWith(city);
    key.searchByStreet1 = searchByStreet1;
    key.searchByCity = searchByCity;
    // callers that name no address element types search the usual ones: line 1 and city
    key.addressTypeCode = addressTypeCode == null || addressTypeCode.isEmpty()
      ? norvora.codetable.ADDRESSELEMENTTYPE.LINE1 : addressTypeCode;
    key.cityTypeCode = cityTypeCode == null || cityTypeCode.isEmpty()
      ? norvora.codetable.ADDRESSELEMENTTYPE.CITY : cityTypeCode;
    return newSet(adapter.searchByProviderEnrollment(key));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<Provider> searchProvidersForFacilityInformation(
    final RetrieveFacilityInformationKey key) {

    return newList(adapter.searchProvidersForFacilityInformation(key));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderFinancialDetailList searchFinancialsByConcernRole(final Long concernRoleID) {

    // A null concernRoleID throws NullPointerException when it is unboxed.
    return adapter.searchFinancialsByConcernRole(concernRoleID.longValue());
  }

  /**
   * The pattern of a search by a text's start, for the searches' LIKE on upper-case values.
   *
   * @param text the text searched for; may be null
   * @return the text trimmed, in upper case, followed by the wildcard
   */
  protected static String startsWith(final String text) {

    // The English locale keeps upper-casing the same whatever the default locale. Null or blank
    // text gives "%", which matches every value.
    return (text == null ? "" : text.trim().toUpperCase(java.util.Locale.ENGLISH)) + "%";
  }
}
