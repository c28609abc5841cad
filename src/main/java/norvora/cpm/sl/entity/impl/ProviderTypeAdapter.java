package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ProviderTypeDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderType table as the DAOs use it: rows inserted, read, modified and removed by their
 * providerTypeID, and the named reads of the DAOs, answered by matching the columns named.
 */
public class ProviderTypeAdapter extends EntityAdapter<ProviderTypeDtls> {

  /**
   * The adapter of the ProviderType table.
   */
  public ProviderTypeAdapter() {

    // Table, row class and the key column every by-ID operation uses.
    super("ProviderType", ProviderTypeDtls.class, "providerTypeID");
  }

  /**
   * The types of a provider category period.
   *
   * @param providerCategoryID the category period ID
   * @return the rows found
   */
  public ProviderTypeDtls[] searchByCategoryPeriod(final long providerCategoryID) {

    // Only rows whose providerCategoryID equals the argument are returned.
    return search("searchByCategoryPeriod", "providerCategoryID", providerCategoryID);
  }

  /**
   * The types with a type code and record status, of every provider.
   *
   * @param type the type code
   * @param recordStatus the record status code
   * @return the rows found
   */
  public ProviderTypeDtls[] searchByTypeAndStatus(final String type, final String recordStatus) {

    // Column and value pairs alternate after the read name; a row must match both the type and the
    // status.
    return search("searchByTypeAndStatus", "type", type, "recordStatus", recordStatus);
  }
}
