/*
 * Reads links between provider offerings and taxonomy terms from the POTAXONOMYINDEXLINK table.
 * Simple reads go through the shared entity adapter; the term searches build SQL text at call time
 * and run it with DynamicDataAccess.executeNsMulti. Each of those searches assembles separate
 * SELECT, INTO, FROM and WHERE builders in that order. It binds the named parameters from the
 * fields of a key struct and copies every returned row into a list struct. Adapter and query
 * results become entities through the inherited newSet and getEntity helpers.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.POTaxonomyIndexLinkAdapter;
import norvora.cpm.sl.entity.struct.IndexedServiceOffering;
import norvora.cpm.sl.entity.struct.IndexedServiceOfferings;
import norvora.cpm.sl.entity.struct.POTaxonomyDetail;
import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtls;
import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtlsList;
import norvora.cpm.sl.entity.struct.ProvisionMethodAndIndexDetails;
import norvora.cpm.sl.entity.struct.ProvisionMethodAndIndexDetailsList;
import norvora.cpm.sl.entity.struct.TaxonomyIDProvisionMethodKey;
import norvora.providerservice.impl.ProviderOffering;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class POTaxonomyIndexLinkDAOImpl extends
  StandardDAOImpl<POTaxonomyIndexLink, POTaxonomyIndexLinkDtls> implements
  POTaxonomyIndexLinkDAO {

  /**
   * Static so the constructor can pass it to super before any instance field exists. The same
   * adapter also serves readAll, readByPOIDandTermIDS and readByProviderOffering.
   */
  protected final static POTaxonomyIndexLinkAdapter entityAdapter = new POTaxonomyIndexLinkAdapter();

  /**
   * Hands the shared adapter and the POTaxonomyIndexLink entity type to the base DAO.
   */
  protected POTaxonomyIndexLinkDAOImpl() {
    super(entityAdapter, POTaxonomyIndexLink.class);
  }

  /**
   * Counts the links whose TAXONOMYIDS value equals the given term exactly.
   */
  @Override
  public int getServicesIndexedByTerm(String taxonomyTermID)
    throws AppException, InformationalException {
    StringBuilder taxonomyTermQuery = new StringBuilder();
    StringBuilder selectQuery = new StringBuilder();
    StringBuilder intoQuery = new StringBuilder();
    StringBuilder fromQuery = new StringBuilder();
    StringBuilder whereQuery = new StringBuilder();
    selectQuery
      .append("SELECT POLINKID, PROVIDEROFFERINGID, TAXONOMYIDS, COMPOUNDINDEXIND ");
    intoQuery
      .append(" INTO  :poLinkID, :providerOfferingID, :taxonomyIDs, :compoundIndexInd");
    fromQuery.append("  FROM POTAXONOMYINDEXLINK ");
    // Exact equality, unlike the LIKE in searchByTaxonomyTerm. A link whose TAXONOMYIDS holds this
    // term together with other text is not counted.
    whereQuery.append(" WHERE TAXONOMYIDS = :taxonomyIDs");
    // The :taxonomyIDs placeholder in the WHERE clause is bound from this struct's taxonomyIDs
    // field. The INTO placeholders name the POTaxonomyIndexLinkDtls fields that receive each
    // column.
    norvora.cpm.sl.entity.struct.POTaxonomyDetail searchKey = new POTaxonomyDetail();
    searchKey.taxonomyIDs = taxonomyTermID;
    taxonomyTermQuery.append(selectQuery);
    taxonomyTermQuery.append(intoQuery);
    taxonomyTermQuery.append(fromQuery);
    taxonomyTermQuery.append(whereQuery);
    NorvoraValueList<POTaxonomyIndexLinkDtls> valueList =
      DynamicDataAccess.executeNsMulti(POTaxonomyIndexLinkDtls.class, searchKey,
        false, taxonomyTermQuery.toString());
    // Rows are copied into a list only to take its size, so the result equals valueList.size(),
    // and is zero when no link matches.
    POTaxonomyIndexLinkDtlsList detailsList = new POTaxonomyIndexLinkDtlsList();
    for (int i = 0; i < valueList.size(); ++i) {
      detailsList.dtls.addRef(valueList.get(i));
    }
    return detailsList.dtls.size();

  }

  @Override
  public Set<POTaxonomyIndexLink> readAll() throws AppException,
    InformationalException {
    return newSet(entityAdapter.readAll());
  }

  @Override
  public POTaxonomyIndexLink readByPOIDandTermIDS(ProviderOffering providerOffering,
    String taxonomyTermIDs) {
    POTaxonomyIndexLinkDtls indexLinkDtls =
      entityAdapter.readByPOIDandTaxonomyID(
        (Long)providerOffering.getID(), taxonomyTermIDs);
    return (POTaxonomyIndexLink)getEntity(indexLinkDtls);

  }

  @Override
  public Set<POTaxonomyIndexLink> readByProviderOffering(Long providerOfferingID){
    return newSet(entityAdapter.searchByProviderOffering(providerOfferingID));
  }

  /**
   * Returns each linked provider offering ID paired with the provision method of its service
   * offering, for links whose TAXONOMYIDS equals the term exactly.
   */
  @Override
  public ProvisionMethodAndIndexDetailsList searchProvisionMethodAndIndexesByTerm(String taxonomyTermID)
    throws AppException, InformationalException {
    StringBuilder taxonomyTermQuery = new StringBuilder();
    StringBuilder selectQuery = new StringBuilder();
    StringBuilder intoQuery = new StringBuilder();
    StringBuilder fromQuery = new StringBuilder();
    StringBuilder whereQuery = new StringBuilder();
    selectQuery
      .append("SELECT POTAXONOMYINDEXLINK.PROVIDEROFFERINGID,SERVICEOFFERING.PROVISIONMETHOD ");
    intoQuery
      .append(" INTO  :providerOfferingID, :provisionMethod");
    fromQuery.append("  FROM POTAXONOMYINDEXLINK, PROVIDEROFFERING, SERVICEOFFERING  ");
    // These are inner joins, so a link whose provider offering or service offering row is absent
    // produces no result row.
    whereQuery.append(" WHERE POTAXONOMYINDEXLINK.PROVIDEROFFERINGID = PROVIDEROFFERING.PROVIDEROFFERINGID ");
    whereQuery.append(" AND PROVIDEROFFERING.SERVICEOFFERINGID = SERVICEOFFERING.SERVICEOFFERINGID  ");
    whereQuery.append(" AND  TAXONOMYIDS = :taxonomyIDs ");
    norvora.cpm.sl.entity.struct.POTaxonomyDetail searchKey = new POTaxonomyDetail();
    searchKey.taxonomyIDs = taxonomyTermID;
    taxonomyTermQuery.append(selectQuery);
    taxonomyTermQuery.append(intoQuery);
    taxonomyTermQuery.append(fromQuery);
    taxonomyTermQuery.append(whereQuery);
    NorvoraValueList<ProvisionMethodAndIndexDetails> valueList =
      DynamicDataAccess.executeNsMulti(ProvisionMethodAndIndexDetails.class, searchKey,
        false, taxonomyTermQuery.toString());
    ProvisionMethodAndIndexDetailsList detailsList = new ProvisionMethodAndIndexDetailsList();
    for (int i = 0; i < valueList.size(); ++i) {
      detailsList.dtls.addRef(valueList.get(i));
    }
    return detailsList;
  }

  /**
   * Returns link entities for a term, matched exactly or as a substring depending on
   * compoundIndexInd.
   */
  @Override
  public Set<POTaxonomyIndexLink> searchByTaxonomyTerm(
    String taxonomyTermID, boolean compoundIndexInd)
    throws AppException, InformationalException {
    StringBuilder taxonomyTermQuery = new StringBuilder();
    StringBuilder selectQuery = new StringBuilder();
    StringBuilder intoQuery = new StringBuilder();
    StringBuilder fromQuery = new StringBuilder();
    StringBuilder whereQuery = new StringBuilder();
    selectQuery
      .append("SELECT POLINKID, PROVIDEROFFERINGID, TAXONOMYIDS, COMPOUNDINDEXIND ");
    intoQuery
      .append(" INTO  :poLinkID, :providerOfferingID, :taxonomyIDs, :compoundIndexInd");
    fromQuery.append("  FROM POTAXONOMYINDEXLINK ");
    whereQuery.append(" WHERE TAXONOMYIDS LIKE :taxonomyIDs");
    POTaxonomyDetail searchKey = new POTaxonomyDetail();
    // With compoundIndexInd true, the term becomes "%term%", so "AB" matches any TAXONOMYIDS
    // containing AB, such as "XABY". With it false there are no wildcards, so LIKE acts as exact
    // equality unless the term itself contains % or _.
    if(compoundIndexInd){
      searchKey.taxonomyIDs = "%" + taxonomyTermID + "%";
    }else{
      searchKey.taxonomyIDs = taxonomyTermID;
    }
    taxonomyTermQuery.append(selectQuery);
    taxonomyTermQuery.append(intoQuery);
    taxonomyTermQuery.append(fromQuery);
    taxonomyTermQuery.append(whereQuery);
    NorvoraValueList<POTaxonomyIndexLinkDtls> valueList =
      DynamicDataAccess.executeNsMulti(POTaxonomyIndexLinkDtls.class, searchKey,
        false, taxonomyTermQuery.toString());
    POTaxonomyIndexLinkDtlsList detailsList = new POTaxonomyIndexLinkDtlsList();
    for (int i = 0; i < valueList.size(); ++i) {
      detailsList.dtls.addRef(valueList.get(i));
    }

    // Builds one entity for each returned row; an empty result gives an empty set.
    return newSet(detailsList.dtls.items());

  }

  /**
   * Returns the ID and name of each service offering with no provision method that has a provider
   * offering linked to the given term by exact TAXONOMYIDS match. The provider offering's record
   * status must equal the key's poStatus, and the provider's must equal prStatus.
   */
  @Override
  public IndexedServiceOfferings searchNonReferralServices(TaxonomyIDProvisionMethodKey taxonomyProvionMethodKey) throws AppException,
      InformationalException {
    StringBuilder referralQuery = new StringBuilder();
    StringBuilder selectQuery = new StringBuilder();
    StringBuilder intoQuery = new StringBuilder();
    StringBuilder fromQuery = new StringBuilder();
    StringBuilder whereQuery = new StringBuilder();
    // The correlated subquery takes the lowest short text, by the database's ordering, across all
    // translations of the offering's name. This gives one name per row however many translations
    // exist; MIN over no translations yields null.
    selectQuery
      .append(" SELECT SO.SERVICEOFFERINGID, (SELECT MIN(TEXTTRANSLATION.SHORTTEXT) FROM LOCALIZABLETEXT,TEXTTRANSLATION,SERVICEOFFERING  ");
    selectQuery
      .append(" WHERE LOCALIZABLETEXT.LOCALIZABLETEXTID = TEXTTRANSLATION.LOCALIZABLETEXTID ");
    selectQuery
      .append("  AND SERVICEOFFERING.NAMETEXTID = LOCALIZABLETEXT.LOCALIZABLETEXTID ");
    selectQuery
      .append(" AND SERVICEOFFERING.SERVICEOFFERINGID=SO.SERVICEOFFERINGID) SONAME ");
    intoQuery
      .append(" INTO  :serviceOfferingID, :serviceOfferingName ");
    fromQuery
      .append(" FROM SERVICEOFFERING SO,PROVIDEROFFERING PO,PROVIDER PR, POTAXONOMYINDEXLINK PTL  ");
    whereQuery
      .append(" WHERE SO.SERVICEOFFERINGID = PO.SERVICEOFFERINGID ");
    whereQuery
      .append(" AND PO.PROVIDERCONCERNROLEID = PR.PROVIDERCONCERNROLEID ");
    whereQuery
      .append("  AND PTL.PROVIDEROFFERINGID = PO.PROVIDEROFFERINGID ");
    whereQuery
      .append(" AND PO.RECORDSTATUS = :poStatus ");
    whereQuery
      .append(" AND PR.RECORDSTATUS = :prStatus ");
    // The null test is written into the SQL, so this query does not bind the key's providerMethod
    // field.
    whereQuery
      .append(" AND SO.PROVISIONMETHOD IS NULL ");
    whereQuery
      .append(" AND PTL.TAXONOMYIDS = :taxonomyIDs ");
    referralQuery.append(selectQuery.toString());
    referralQuery.append(intoQuery.toString());
    referralQuery.append(fromQuery.toString());
    referralQuery.append(whereQuery.toString());
    // There is no DISTINCT. A service offering reached through several provider offerings or link
    // rows is returned once per combination.
    NorvoraValueList<IndexedServiceOffering> valueList =
      DynamicDataAccess.executeNsMulti(IndexedServiceOffering.class, taxonomyProvionMethodKey,
        false, referralQuery.toString());
    IndexedServiceOfferings indexedServiceOfferings = new IndexedServiceOfferings();
    for (IndexedServiceOffering offerings : valueList) {
      indexedServiceOfferings.dtls.addRef(offerings);
    }
     return indexedServiceOfferings;
  }

  /**
   * Same query as searchNonReferralServices except that the service offering's provision method
   * must equal the key's providerMethod instead of being null.
   */
  @Override
  public IndexedServiceOfferings searchReferralServices(TaxonomyIDProvisionMethodKey taxonomyProvionMethodKey) throws AppException,
      InformationalException {
    StringBuilder referralQuery = new StringBuilder();
    StringBuilder selectQuery = new StringBuilder();
    StringBuilder intoQuery = new StringBuilder();
    StringBuilder fromQuery = new StringBuilder();
    StringBuilder whereQuery = new StringBuilder();
    selectQuery
      .append(" SELECT SO.SERVICEOFFERINGID, (SELECT MIN(TEXTTRANSLATION.SHORTTEXT) FROM LOCALIZABLETEXT,TEXTTRANSLATION,SERVICEOFFERING  ");
    selectQuery
      .append(" WHERE LOCALIZABLETEXT.LOCALIZABLETEXTID = TEXTTRANSLATION.LOCALIZABLETEXTID ");
    selectQuery
      .append("  AND SERVICEOFFERING.NAMETEXTID = LOCALIZABLETEXT.LOCALIZABLETEXTID ");
    selectQuery
      .append(" AND SERVICEOFFERING.SERVICEOFFERINGID=SO.SERVICEOFFERINGID) SONAME ");
    intoQuery
      .append(" INTO  :serviceOfferingID, :serviceOfferingName ");
    fromQuery
      .append(" FROM SERVICEOFFERING SO,PROVIDEROFFERING PO,PROVIDER PR, POTAXONOMYINDEXLINK PTL  ");
    whereQuery
      .append(" WHERE SO.SERVICEOFFERINGID = PO.SERVICEOFFERINGID ");
    whereQuery
      .append(" AND PO.PROVIDERCONCERNROLEID = PR.PROVIDERCONCERNROLEID ");
    whereQuery
      .append("  AND PTL.PROVIDEROFFERINGID = PO.PROVIDEROFFERINGID ");
    whereQuery
      .append(" AND PO.RECORDSTATUS = :poStatus ");
    whereQuery
      .append(" AND PR.RECORDSTATUS = :prStatus ");
    // The only clause that differs from the non-referral query. Offerings with a null provision
    // method never match an equality test, so the two searches return disjoint offerings.
    whereQuery
      .append(" AND SO.PROVISIONMETHOD = :providerMethod ");
    whereQuery
      .append(" AND PTL.TAXONOMYIDS = :taxonomyIDs ");
    referralQuery.append(selectQuery.toString());
    referralQuery.append(intoQuery.toString());
    referralQuery.append(fromQuery.toString());
    referralQuery.append(whereQuery.toString());
    NorvoraValueList<IndexedServiceOffering> valueList =
      DynamicDataAccess.executeNsMulti(IndexedServiceOffering.class, taxonomyProvionMethodKey,
        false, referralQuery.toString());
    IndexedServiceOfferings indexedServiceOfferings = new IndexedServiceOfferings();
    for (IndexedServiceOffering offerings : valueList) {
      indexedServiceOfferings.dtls.addRef(offerings);
    }
    // Holds every matched row in query order, duplicates included; it is empty when nothing
    // matches.
    return indexedServiceOfferings;
  }

}
