package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.taxonomy.util.impl.ProviderOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.List;

/**
 * Guice binds this interface to POTaxonomyInEditIndexProcessorImpl unless a module overrides the
 * binding.
 */
@ImplementedBy(POTaxonomyInEditIndexProcessorImpl.class)
public interface POTaxonomyInEditIndexProcessor {

  /**
   * Adds in edit data for a taxonomy term.
   *
   * @param termName
   *          A string representation of the in edit term.
   * @param description
   *          A long description attribute for the term
   * @param locale
   *          Element of the locale codetable
   * @param taxonomyVersionID
   *          Corresponding version - used for mapping to the corresponding
   *          in-edit taxonomy version.
   *
   * @throws AppException
   * @throws InformationalException
   */
  void addInEditTermData(final String termName,
    final String description, LOCALEEntry locale, TaxonomyVersion taxonomyVersionID)
    throws AppException, InformationalException;

  /**
   * Returns the index details of the given provider offering.
   *
   * @param editIndex
   * @param providerOfferingID
   * @return The provider offering index details
   * @throws InformationalException
   * @throws AppException
   */
  public ProviderOffering getIndexDetailsByPPOID(POTaxonomyInEditIndex editIndex,
    final Long providerOfferingID)
    throws InformationalException, AppException;

  /**
   * This method removes the index XMLs.
   *
   * @param termList
   * @param editIndex
   * @param providerOfferingID
   * @return The resulting index XML
   * @throws AppException
   * @throws InformationalException
   */
  public StringBuffer removeIndexes(final List<Long> termList,
    POTaxonomyInEditIndex editIndex, final Long providerOfferingID)
    throws AppException, InformationalException;

  /** Publishes the in edit indexes of the given taxonomy version. */
  public void publishInEditIndexes(final TaxonomyVersion taxonomyVersion)
    throws AppException, InformationalException;

  /**
   * Event hooks around addInEditTermData. The pre hook runs before the operation and the post hook
   * after it, each with the same arguments and the processor invoking them.
   */
  public static interface POTaxonomyInEditIndexProcessorAddInEditTermDataEvents {

    /**
     * Allows processing to be completed before the addInEditTermData operation
     * is invoked.
     *
     * @param dynamicInvocation
     * @param termName
     * @param description
     * @param locale
     * @param taxonomyVersionID
     * @throws AppException
     * @throws InformationalException
     */
    public void preAddInEditTermData(final POTaxonomyInEditIndexProcessor dynamicInvocation,
      final String termName, final String description, LOCALEEntry locale, TaxonomyVersion taxonomyVersionID)
      throws AppException, InformationalException;

    /**
     * Allows processing to be completed after the addInEditTermData operation is
     * invoked.
     *
     * @param dynamicInvocation
     * @param termName
     * @param description
     * @param locale
     * @param taxonomyVersionID
     * @throws AppException
     * @throws InformationalException
     */
    public void postAddInEditTermData(final POTaxonomyInEditIndexProcessor dynamicInvocation,
    		final String termName, final String description, LOCALEEntry locale, TaxonomyVersion taxonomyVersionID)
      throws AppException, InformationalException;
  }

  /**
   * Event hooks around removeIndexes. Both hooks return a StringBuffer of index XML, like the
   * operation itself.
   */
  static interface POTaxonomyInEditIndexProcessorRemoveIndexesEvents {

    /**
     * Allows processing to be completed before the removeIndexes operation is
     * invoked.
     *
     * @param dynamicInvocation
     * @param termsList
     * @param editIndex
     * @param providerOfferingID
     * @return The resulting index XML
     * @throws AppException
     * @throws InformationalException
     */
    public StringBuffer preRemoveIndexes(final POTaxonomyInEditIndexProcessor dynamicInvocation,
      final List<Long> termsList, final POTaxonomyInEditIndex editIndex,
      final Long providerOfferingID)
      throws AppException, InformationalException;

    /**
     * Allows processing to be completed after the removeIndexes operation is
     * invoked.
     *
     * @param dynamicInvocation
     * @param termsList
     * @param editIndex
     * @param providerOfferingID
     * @return The resulting index XML
     * @throws AppException
     * @throws InformationalException
     */
    public StringBuffer postRemoveIndexes(final POTaxonomyInEditIndexProcessor dynamicInvocation,
      final List<Long> termsList, final POTaxonomyInEditIndex editIndex,
      final Long providerOfferingID)
      throws AppException, InformationalException;
  }

  /**
   * Event hooks around publishInEditIndexes. The parameter is named as an ID but holds the
   * TaxonomyVersion entity.
   */
  static interface POTaxonomyInEditIndexProcessorPublishInEditIndexesEvents {

    /**
     * Allows processing to be completed before the publishInEditIndexes
     * operation is invoked.
     *
     * @param dynamicInvocation
     * @param taxonomyVersionID
     * @throws AppException
     * @throws InformationalException
     */
    public void prePublishInEditIndexes(final POTaxonomyInEditIndexProcessor dynamicInvocation,
    		final TaxonomyVersion taxonomyVersionID)
      throws AppException, InformationalException;

    /**
     * Allows processing to be completed after the publishInEditIndexes
     * operation is invoked.
     *
     * @param dynamicInvocation
     * @param taxonomyVersionID
     * @throws AppException
     * @throws InformationalException
     */
    public void postPublishInEditIndexes(final POTaxonomyInEditIndexProcessor dynamicInvocation,
    		final TaxonomyVersion taxonomyVersionID)
      throws AppException, InformationalException;
  }
}
