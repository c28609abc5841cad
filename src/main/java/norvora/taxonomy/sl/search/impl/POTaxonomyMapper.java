package norvora.taxonomy.sl.search.impl;

import norvora.core.fact.SearchServiceRowFactory;
import norvora.core.impl.ExtractReadMultiOperation;
import norvora.core.intf.SearchServiceRow;
import norvora.core.struct.SearchServiceFieldDtls;
import norvora.core.struct.SearchServiceKey;
import norvora.core.struct.SearchServiceRowDtlsList;
import norvora.core.struct.SearchServiceRowKey;
import norvora.cpm.sl.entity.fact.POTaxonomyIndexLinkFactory;
import norvora.cpm.sl.entity.intf.POTaxonomyIndexLink;
import norvora.cpm.sl.entity.struct.POStatusKey;
import norvora.cpm.sl.entity.struct.POTaxonomy;
import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtls;
import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtlsList;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.taxonomy.impl.TAXONOMY_TERM_STATUSEntry;
import norvora.taxonomy.sl.search.struct.POIndexingDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.ArrayList;
import java.util.List;

/**
 * The POTaxomomy Mapper Entity Class. Populate POTaxonomyIndexLink /
 * POStatus details to the search staging db,
 * delete/modify / insert the records in search staging db
 */

public abstract class POTaxonomyMapper
  extends norvora.taxonomy.sl.search.base.POTaxonomyMapper
  implements norvora.core.impl.Mapper {

  /**
   * Builds the external key from the provider offering IDs of the
   * POTaxonomyIndexLinkDtls entries in the list.
   *
   * @param searchServiceKey
   * @param objList
   * @return String to be written to the search staging DB.
   * @throws AppException
   * @throws InformationalException
   */

  @Override
  public String getExtKey(final SearchServiceKey searchServiceKey,
    final List objList)
    throws AppException, InformationalException {

    // IDs of matching entries are joined with no separator, e.g. 12 and 34 give "1234". Null, or a
    // list with no link details, gives "".
    String extValue = "";
    if (null != objList) {
      for (final Object obj : objList) {
        // Other entries, such as the POIndexingDtls added by getObjectList, add nothing to the
        // key.
        if (obj instanceof POTaxonomyIndexLinkDtls) {
          extValue += ((POTaxonomyIndexLinkDtls) obj).providerOfferingID;
        }
      }
    }
    return extValue;
  }

  /**
   * Get field value method of POTaxonomy Mapper.
   * @param searchServiceKey
   * @param objList
   * @param searchServiceFieldDtls
   * @return appropriate object.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public Object getFieldValue(final SearchServiceKey searchServiceKey,
    final List objList,
    final SearchServiceFieldDtls searchServiceFieldDtls)
    throws AppException, InformationalException {

    // Always null: field values come from the objects in getObjectList, not from this mapper.
    return null;
  }

  /**
   * Object List Method for POTaxonomy mapper.
   * @param searchServiceKey
   * @param objKey
   * @return list of POTaxonomyIndexLinkDtls / POIndexingDtls objects.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public List getObjectList(final SearchServiceKey searchServiceKey,
    Object objKey)
    throws AppException, InformationalException {

    // The result always holds a link details object followed by a POIndexingDtls; any other key
    // type gives an empty list.
    List<Object> result = new ArrayList<>();
    POTaxonomyIndexLinkDtls indexLinkDtls = new POTaxonomyIndexLinkDtls();
    if (objKey instanceof POTaxonomyIndexLinkDtls) {
      POTaxonomyIndexLinkDtls linkDtls = (POTaxonomyIndexLinkDtls) objKey;
      indexLinkDtls.providerOfferingID = linkDtls.providerOfferingID;
      // Tabs put in by the listener's join become spaces, e.g. "A\tB" becomes "A B", which matches
      // the separator used for POTaxonomy keys.
      indexLinkDtls.taxonomyIDs = stripTab(linkDtls.taxonomyIDs);
      result.add(indexLinkDtls);
      POIndexingDtls indexingDtls = new POIndexingDtls();
      // A fixed term name and the USED status are always paired with the link details.
      indexingDtls.termNames = "dummy";
      indexingDtls.status = TAXONOMY_TERM_STATUSEntry.USED.getCode();
      result.add(indexingDtls);
    } else if (objKey instanceof POTaxonomy) {
      // For a POTaxonomy key, every link for the offering is read back and their IDs are joined
      // with single spaces.
      POTaxonomyIndexLink indexLinkObj = POTaxonomyIndexLinkFactory
        .newInstance();
      POTaxonomyIndexLinkDtls taxonomyIndexLinkDtls = new POTaxonomyIndexLinkDtls();
      POTaxonomy taxonomy = (POTaxonomy) objKey;
      POTaxonomyIndexLinkDtlsList dtlsList = indexLinkObj
        .searchByProviderOffering(taxonomy);
      int count = 0;
      StringBuffer termIDS = new StringBuffer();
      for (POTaxonomyIndexLinkDtls dtls : dtlsList.dtls.items()) {
        if (count == 0)
          termIDS.append(dtls.taxonomyIDs);
        else
          termIDS.append(" " + dtls.taxonomyIDs);
        count++;
      }
      taxonomyIndexLinkDtls.providerOfferingID = taxonomy.providerOfferingID;
      taxonomyIndexLinkDtls.taxonomyIDs = termIDS.toString();
      result.add(taxonomyIndexLinkDtls);
      POIndexingDtls indexingDtls = new POIndexingDtls();
      indexingDtls.termNames = "dummy";
      indexingDtls.status = TAXONOMY_TERM_STATUSEntry.USED.getCode();
      result.add(indexingDtls);
    }

    return result;
  }

  /**
   * MapToStagingDb method for POTaxonomy Mapper.
   * @param searchServiceKey
   * @return SearchServiceRowDtlsList
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public SearchServiceRowDtlsList mapToStagingDb(
    final SearchServiceKey searchServiceKey)
    throws AppException, InformationalException {

    // The bulk load covers only links whose provider offering status is APPROVED; the read
    // operation collects the rows.
    ExtractReadMultiOperation readMultiOperation = new ExtractReadMultiOperation(
      searchServiceKey);
    POTaxonomyIndexLink taxonomyIndexLinkObj = POTaxonomyIndexLinkFactory
      .newInstance();
    POStatusKey statusKey = new POStatusKey();
    statusKey.poStatus = ProviderOfferingStatusEntry.APPROVED.getCode();
    taxonomyIndexLinkObj.searchByPOStatus(statusKey, readMultiOperation);
    return readMultiOperation.getResult();

  }

  /**
   * Remove method of POTaxonomy mapper.
   * @param searchServiceKey
   * @param objKey
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void remove(final SearchServiceKey searchServiceKey,
    final Object objKey)
    throws AppException, InformationalException {

    SearchServiceRowKey rowKey = new SearchServiceRowKey();
    // Only POTaxonomyIndexLinkDtls keys are accepted; any other type throws ClassCastException.
    POTaxonomyIndexLinkDtls indexLinkDtls = (POTaxonomyIndexLinkDtls) objKey;
    // The row ID is this fixed prefix followed by the offering ID, e.g. offering 12 gives
    // "POTaxonomySearchService12".
    rowKey.objRowId = "POTaxonomySearchService" + indexLinkDtls.providerOfferingID;

    final SearchServiceRow searchServiceRow = SearchServiceRowFactory
      .newInstance();
    searchServiceRow.delete(rowKey);

  }

  /**
   * Replaces every whitespace character with a space.
   * @return string tab stripped string.
   */
  protected String stripTab(final String indexString) {

    // Every regex whitespace character (tab, newline, etc.) becomes one space each, with no
    // collapsing. A null input throws NullPointerException.
    String result = indexString.replaceAll("\\s", " ");
    return result;
  }

}
