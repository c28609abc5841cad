/*
 * Keeps the search index in step with the taxonomy index links of provider offerings. Each
 * post-persistence hook builds a POTaxonomyIndexLinkDtls keyed by the offering's ID and passes it
 * to a new SearchController under the "POTaxonomyIndexLink" name. The insert, modify and remove
 * hooks read the offering's links back through the injected DAO and join their taxonomy IDs with
 * tabs, so the index entry covers the offering's whole set of links rather than just the changed
 * one. The cancel hook sends only the cancelled link's own IDs to remove. The DAO is filled in by
 * the constructor, so every hook depends on it.
 */
package norvora.taxonomy.sl.search.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.core.impl.SearchController;
import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtls;
import norvora.taxonomy.impl.POTaxonomyIndexLink;
import norvora.taxonomy.impl.POTaxonomyIndexLinkDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.PersistenceEvent;

import java.util.Set;

@Singleton
public class POTaxonomyIndexLinkListener
  extends PersistenceEvent<norvora.taxonomy.impl.POTaxonomyIndexLink> {

  /**
   * Reads an offering's links for the insert, modify and remove hooks; it is set by the
   * constructor's injectMembers call.
   */
  @Inject
  protected POTaxonomyIndexLinkDAO taxonomyIndexLinkDAO;

  protected POTaxonomyIndexLinkListener() {
    // Fills the @Inject field from the shared injector while the listener is being constructed.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void postCancel(
    norvora.taxonomy.impl.POTaxonomyIndexLink poTaxomomyIndexLink)
    throws AppException, InformationalException {

    // Uses only this link's own taxonomy IDs and does no DAO read, because the entry is removed
    // rather than rebuilt.
    POTaxonomyIndexLinkDtls pOTaxonomyIndexLinkDtls = new POTaxonomyIndexLinkDtls();
    pOTaxonomyIndexLinkDtls.providerOfferingID = poTaxomomyIndexLink
      .getProviderOfferingID();
    pOTaxonomyIndexLinkDtls.taxonomyIDs = poTaxomomyIndexLink
      .getTaxonomyIDs();
    SearchController searchController = new SearchController();
    searchController.remove(pOTaxonomyIndexLinkDtls,
      "POTaxonomyIndexLink");
  }

  @Override
  public void postInsert(
    norvora.taxonomy.impl.POTaxonomyIndexLink poTaxomomyIndexLink)
    throws AppException, InformationalException {

    POTaxonomyIndexLinkDtls pOTaxonomyIndexLinkDtls = new POTaxonomyIndexLinkDtls();
    pOTaxonomyIndexLinkDtls.providerOfferingID = poTaxomomyIndexLink
      .getProviderOfferingID();

    // Joins the taxonomy IDs of every link read for the offering with tabs, in set iteration
    // order; for example, links holding "3" and "7 9" give "3\t7 9". On an empty set, taxonomyIDs
    // is never assigned.
    Set<POTaxonomyIndexLink> pOTaxonomyIndexLinkSet = taxonomyIndexLinkDAO
      .readByProviderOffering(pOTaxonomyIndexLinkDtls.providerOfferingID);
    int i = 0;
    for (POTaxonomyIndexLink pODtls : pOTaxonomyIndexLinkSet) {
      if (i == 0) {
        pOTaxonomyIndexLinkDtls.taxonomyIDs = pODtls.getTaxonomyIDs();
      } else {
        pOTaxonomyIndexLinkDtls.taxonomyIDs = pOTaxonomyIndexLinkDtls.taxonomyIDs
          + "\t" + pODtls.getTaxonomyIDs();
      }
      i++;
    }
    // Callers must put a POIndexingStatus with a non-null status into the link's context container
    // before insert.
    POIndexingStatus pOIndexingStatus = (POIndexingStatus) poTaxomomyIndexLink
      .getContextContainer().get(POIndexingStatus.class);
    SearchController searchController = new SearchController();
    // A status of "Used" updates an existing index entry and "New" creates one; any other value
    // leaves the index untouched.
    if (pOIndexingStatus.getIndexStatus().equals("Used")) {
      searchController.modify(pOTaxonomyIndexLinkDtls,
        "POTaxonomyIndexLink");
    } else if (pOIndexingStatus.getIndexStatus().equals("New")) {
      searchController.insert(pOTaxonomyIndexLinkDtls,
        "POTaxonomyIndexLink");
    }
  }

  @Override
  public void postModify(
    norvora.taxonomy.impl.POTaxonomyIndexLink poTaxomomyIndexLink)
    throws AppException, InformationalException {

    POTaxonomyIndexLinkDtls pOTaxonomyIndexLinkDtls = new POTaxonomyIndexLinkDtls();
    pOTaxonomyIndexLinkDtls.providerOfferingID = poTaxomomyIndexLink
      .getProviderOfferingID();

    // Rebuilds the full tab-joined ID list the same way as insert, so the modified entry reflects
    // every link of the offering.
    Set<POTaxonomyIndexLink> pOTaxonomyIndexLinkSet = taxonomyIndexLinkDAO
      .readByProviderOffering(pOTaxonomyIndexLinkDtls.providerOfferingID);
    int i = 0;
    for (POTaxonomyIndexLink pODtls : pOTaxonomyIndexLinkSet) {
      if (i == 0) {
        pOTaxonomyIndexLinkDtls.taxonomyIDs = pODtls.getTaxonomyIDs();
      } else {
        pOTaxonomyIndexLinkDtls.taxonomyIDs = pOTaxonomyIndexLinkDtls.taxonomyIDs
          + "\t" + pODtls.getTaxonomyIDs();
      }
      i++;
    }
    SearchController searchController = new SearchController();
    searchController.modify(pOTaxonomyIndexLinkDtls, "POTaxonomyIndexLink");
  }

  @Override
  public void postRemove(
    norvora.taxonomy.impl.POTaxonomyIndexLink poTaxomomyIndexLink)
    throws AppException, InformationalException {

    POTaxonomyIndexLinkDtls pOTaxonomyIndexLinkDtls = new POTaxonomyIndexLinkDtls();
    pOTaxonomyIndexLinkDtls.providerOfferingID = poTaxomomyIndexLink
      .getProviderOfferingID();

    // Collects whatever links the DAO still returns for the offering after the remove.
    Set<POTaxonomyIndexLink> pOTaxonomyIndexLinkSet = taxonomyIndexLinkDAO
      .readByProviderOffering(pOTaxonomyIndexLinkDtls.providerOfferingID);
    int i = 0;
    for (POTaxonomyIndexLink pODtls : pOTaxonomyIndexLinkSet) {
      if (i == 0) {
        pOTaxonomyIndexLinkDtls.taxonomyIDs = pODtls.getTaxonomyIDs();
      } else {
        pOTaxonomyIndexLinkDtls.taxonomyIDs = pOTaxonomyIndexLinkDtls.taxonomyIDs
          + "\t" + pODtls.getTaxonomyIDs();
      }
      i++;
    }
    SearchController searchController = new SearchController();
    // With no links read, the marker "&noindexes&" is sent in place of the IDs; both branches
    // modify the entry rather than delete it.
    if (pOTaxonomyIndexLinkSet.size() == 0) {
      pOTaxonomyIndexLinkDtls.taxonomyIDs = "&noindexes&";
      searchController.modify(pOTaxonomyIndexLinkDtls,
        "POTaxonomyIndexLink");

    } else
      searchController.modify(pOTaxonomyIndexLinkDtls,
        "POTaxonomyIndexLink");

  }

}
