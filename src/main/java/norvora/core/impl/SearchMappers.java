package norvora.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import norvora.util.resources.Configuration;

/**
 * The mappers of the search services: for each search service ID, the factory of its
 * {@link Mapper} (a class with a static {@code newInstance()}), from the setting
 * {@code norvora.search.mapper.<search service ID>}, else the defaults of the taxonomy search
 * services.
 */
public final class SearchMappers {

  /** The prefix of the settings naming the mapper factories. */
  public static final String kMapperPropertyPrefix = "norvora.search.mapper.";

  /** The search service of taxonomy terms. */
  public static final String kTaxonomyTermSearchService = "TaxonomyTermSearchService";

  /** The search service of provider offerings by taxonomy. */
  public static final String kPOTaxonomySearchService = "POTaxonomySearchService";

  private static final Map<String, String> kDefaults = new LinkedHashMap<String, String>();

  static {
    kDefaults.put(kTaxonomyTermSearchService,
      "norvora.taxonomy.sl.search.fact.TaxonomyMapperFactory");
    kDefaults.put(kPOTaxonomySearchService,
      "norvora.taxonomy.sl.search.fact.POTaxonomyMapperFactory");
  }

  private SearchMappers() {
  }

  /**
   * The mapper of a search service.
   *
   * @param searchServiceId the search service
   * @return its mapper
   * @throws IllegalStateException when the service has no mapper
   */
  public static Mapper get(final String searchServiceId) {

    // A setting for the service overrides its default, and a blank setting counts as unset.
    String factory = Configuration.getProperty(kMapperPropertyPrefix + searchServiceId);
    if (factory == null || factory.trim().isEmpty()) {
      factory = kDefaults.get(searchServiceId);
    }
    // Only the two taxonomy services have defaults, so any other service needs the setting.
    if (factory == null) {
      throw new IllegalStateException("The search service " + searchServiceId
        + " has no mapper");
    }
    try {
      // The class is loaded by its trimmed name and a new mapper is made on each call.
      return (Mapper) FactoryMethodHelper.invoke(FactoryMethodHelper.getNewInstanceMethod(
        Class.forName(factory.trim())));
    } catch (final ClassNotFoundException e) {
      throw new IllegalStateException("No mapper factory " + factory, e);
    }
  }

  /**
   * The search service that indexes the records of an entity: the provider offering search
   * service for the taxonomy index links of provider offerings, the taxonomy term search
   * service for the others.
   *
   * @param entityName the entity
   * @return the search service ID
   */
  public static String serviceOf(final String entityName) {

    // Only the exact, case-sensitive name "POTaxonomyIndexLink" selects the provider offering
    // service. Every other name, even an unknown one, selects the taxonomy term service.
    return "POTaxonomyIndexLink".equals(entityName) ? kPOTaxonomySearchService
      : kTaxonomyTermSearchService;
  }
}
