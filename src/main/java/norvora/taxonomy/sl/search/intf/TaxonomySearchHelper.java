package norvora.taxonomy.sl.search.intf;

import norvora.cpm.sl.entity.struct.RelatedConceptDetailsList;
import norvora.cpm.sl.entity.struct.SearchByTextTranslationKey;
import norvora.cpm.sl.entity.struct.SearchLocalizableKey;
import norvora.cpm.sl.entity.struct.TaxonomyNameDetailsList;
import norvora.cpm.sl.entity.struct.UseReferenceDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * @ignore
 *
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface TaxonomySearchHelper {

  /**
   * Search taxonomy by Locale and Term ID
   * @param key
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  public TaxonomyNameDetailsList searchTaxonomyByTermID (SearchByTextTranslationKey key) throws AppException, InformationalException;

  /**
   * Search Taxonomy by useReference
   * @param  key
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  public UseReferenceDetailsList searchUseReferencesByTaxonomy (SearchLocalizableKey key) throws AppException, InformationalException;

  /**
   * Search Taxonomy by related concept
   * @param key
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  public RelatedConceptDetailsList searchRelatedConceptsByTaxonomy (SearchLocalizableKey key) throws AppException, InformationalException;

  /**
   * Search Taxonomy by parent term.
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  public TaxonomyNameDetailsList searchByParentTerm(SearchByTextTranslationKey key) throws AppException, InformationalException;

}
