package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.ProviderFinancialDetailList;
import norvora.cpm.sl.struct.RetrieveFacilityInformationKey;
import norvora.util.persistence.StandardDAO;

import java.util.List;
import java.util.Set;

/**
 * Reads and makes {@link Provider} entities.
 */
@ImplementedBy(ProviderDAOImpl.class)
public interface ProviderDAO extends StandardDAO<Provider> {

  /**
   * Returns every provider.
   *
   * @return all providers, in every state.
   */
  Set<Provider> readAll();

  /**
   * Searches providers by name, reference number, category and type; each criterion counts only
   * when its flag is set. The name is matched, upper case, with SQL LIKE against the concern role
   * name.
   *
   * @param name the name pattern.
   * @param referenceNumber the reference number.
   * @param searchByName whether the name is a criterion.
   * @param searchByReferenceNumber whether the reference number is a criterion.
   * @param category the provider category code.
   * @param providerCategoryType the provider type code.
   * @param searchByCategory whether the category is a criterion.
   * @param searchByType whether the type is a criterion.
   * @param primaryCategoryInd whether only providers whose primary category matches count.
   * @return the matching providers, ordered by reference number.
   */
  Set<Provider> searchBy(String name, String referenceNumber, boolean searchByName,
    boolean searchByReferenceNumber, String category, String providerCategoryType,
    boolean searchByCategory, boolean searchByType, boolean primaryCategoryInd);

  /**
   * Searches providers by name, reference number and address for enrollment.
   *
   * @param name the name pattern.
   * @param referenceNumber the reference number.
   * @param searchByName whether the name is a criterion.
   * @param searchByReferenceNumber whether the reference number is a criterion.
   * @param street1 the first address line.
   * @param city the city.
   * @param searchByStreet1 whether the first address line is a criterion.
   * @param searchByCity whether the city is a criterion.
   * @param addressTypeCode the address element type of the first address line.
   * @param cityTypeCode the address element type of the city.
   * @return the matching providers.
   */
  Set<Provider> searchByProviderEnrollment(String name, String referenceNumber,
    boolean searchByName, boolean searchByReferenceNumber, String street1, String city,
    boolean searchByStreet1, boolean searchByCity, String addressTypeCode,
    String cityTypeCode);

  /**
   * Searches the providers that can offer a facility for the given criteria.
   *
   * @param key the provider, service offering, provider type and date of the search.
   * @return the matching providers.
   */
  List<Provider> searchProvidersForFacilityInformation(RetrieveFacilityInformationKey key);

  /**
   * Lists the financial instructions of a provider.
   *
   * @param concernRoleID the provider's concern role ID.
   * @return the financial details of the provider.
   */
  ProviderFinancialDetailList searchFinancialsByConcernRole(Long concernRoleID);
}
