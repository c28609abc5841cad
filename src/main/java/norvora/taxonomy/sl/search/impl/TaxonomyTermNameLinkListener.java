/*
 * Keeps the TaxonomyTerm search indexes in step with changes to TaxonomyTermNameLink rows, using a
 * new SearchController for each event. Each of the four post-event callbacks acts only when the
 * link's inserted process code equals the ONLINE code, so links written by other processes leave
 * the indexes untouched. Each handler first resolves the owning term through the injected DAO by
 * the link's name text ID, then inserts, modifies or removes that term's index entry. Insert and
 * modify also refresh the parent term's entry when the term has a nonzero parent ID, while remove
 * passes only the link's locale and the term ID.
 */
package norvora.taxonomy.sl.search.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.core.impl.SearchController;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermNameDtls;
import norvora.taxonomy.impl.TAXONOMY_DB_PROCESSEntry;
import norvora.taxonomy.impl.TaxonomyTerm;
import norvora.taxonomy.impl.TaxonomyTermDAO;
import norvora.taxonomy.impl.TaxonomyTermNameLink;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.PersistenceEvent;

/**
 * Listener for the TaxonomyTermNameLink Entity. Maintains the TaxonomyTerm
 * search indexes when links inserted by the online process are inserted,
 * modified, cancelled or removed.
 */
@Singleton
public class TaxonomyTermNameLinkListener
  extends
    PersistenceEvent<TaxonomyTermNameLink> {

  /**
   * Filled in by the constructor's member injection and used to resolve the term by name text ID
   * and its parent by ID.
   */
  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  /**
   * Call this constructor to create an instance of this class using default
   * dependencies.
   */
  protected TaxonomyTermNameLinkListener() {
    // Injects the @Inject fields of this instance; without this call taxonomyTermDAO stays null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void postCancel(final TaxonomyTermNameLink taxonomyTermNameLink)
    throws AppException,
      InformationalException {

    TaxonomyTermDtls taxonomyTermDtls;

    final TAXONOMY_DB_PROCESSEntry online =
      TAXONOMY_DB_PROCESSEntry.ONLINE;
    // Only links inserted by the online process affect the indexes; any other inserted process
    // makes this a no-op.
    if (taxonomyTermNameLink.getInsertedProcess().getCode().equals(online
      .getCode())) {
      final TaxonomyTerm searchTaxonomyTerm =
        taxonomyTermDAO.readByNameTextID(taxonomyTermNameLink);

      taxonomyTermDtls = searchTaxonomyTerm.getTaxonomyTermDtls();

      final SearchController searchController = new SearchController();

      // Unlike the other handlers, this one passes the TaxonomyTermDtls class name as the entity
      // name.
      searchController.remove(taxonomyTermDtls,
      TaxonomyTermDtls.class.getName());
    }
  }

  @Override
  public void postInsert(final TaxonomyTermNameLink taxonomyTermNameLink)
    throws AppException,
      InformationalException {

    final TAXONOMY_DB_PROCESSEntry online =
      TAXONOMY_DB_PROCESSEntry.ONLINE;
    if (taxonomyTermNameLink.getInsertedProcess().getCode()
      .equals(online.getCode())) {
      final TaxonomyTerm taxonomyTerm =
        taxonomyTermDAO.readByNameTextID(taxonomyTermNameLink);

      final TaxonomyTermDtls taxonomyTermDtls =
        taxonomyTerm.getTaxonomyTermDtls();

      final SearchController searchController = new SearchController();

      searchController.insert(taxonomyTermDtls,
      TaxonomySearchConstants.kTaxonomyTermEntity);

      // modify the parent term when the child is added
      if (taxonomyTermDtls.parentTermID != 0) {

        // A parentTermID of zero means the term has no parent; otherwise the parent is read by ID
        // and its index entry is modified too, so the parent's entry is rebuilt after the child is
        // added.
        final TaxonomyTerm parentTaxonomyTerm =
          taxonomyTermDAO.get(taxonomyTermDtls.parentTermID);

        final TaxonomyTermDtls taxonomyParentTermDtls =
          parentTaxonomyTerm.getTaxonomyTermDtls();

        // The same SearchController instance is reused for the parent update after the child's
        // insert.
        searchController.modify(taxonomyParentTermDtls,
          TaxonomySearchConstants.kTaxonomyTermEntity);

      }

    }
  }

  @Override
  public void postModify(final TaxonomyTermNameLink taxonomyTermNameLink)
    throws AppException,
      InformationalException {

    final TAXONOMY_DB_PROCESSEntry online =
      TAXONOMY_DB_PROCESSEntry.ONLINE;
    if (taxonomyTermNameLink.getInsertedProcess().getCode()
      .equals(online.getCode())) {
      final TaxonomyTerm taxonomyTerm =
        taxonomyTermDAO.readByNameTextID(taxonomyTermNameLink);
      final TaxonomyTermDtls taxonomyTermDtls =
        taxonomyTerm.getTaxonomyTermDtls();

      final SearchController searchController = new SearchController();

      // The term's own entry is modified before the parent's, mirroring the order used on insert.
      searchController.modify(taxonomyTermDtls,
        TaxonomySearchConstants.kTaxonomyTermEntity);

      // As on insert, zero means no parent, and the parent's entry is refreshed only for nonzero
      // IDs.
      if (taxonomyTermDtls.parentTermID != 0) {
        final TaxonomyTerm parentTaxonomyTerm =
          taxonomyTermDAO.get(taxonomyTermDtls.parentTermID);

        final TaxonomyTermDtls taxonomyParentTermDtls =
          parentTaxonomyTerm.getTaxonomyTermDtls();

        searchController.modify(taxonomyParentTermDtls,
          TaxonomySearchConstants.kTaxonomyTermEntity);

      }

    }
  }

  @Override
  public void postRemove(final TaxonomyTermNameLink taxonomyTermNameLink)
    throws AppException,
      InformationalException {

    final TAXONOMY_DB_PROCESSEntry online =
      TAXONOMY_DB_PROCESSEntry.ONLINE;
    if (taxonomyTermNameLink.getInsertedProcess().getCode()
      .equals(online.getCode())) {
      final TaxonomyTerm taxonomyTerm =
        taxonomyTermDAO.readByNameTextID(taxonomyTermNameLink);

      // The removal is keyed by a fresh name details struct rather than the whole term record,
      // carrying only the link's locale code and the term ID.
      final TaxonomyTermNameDtls taxonomyTermNameDtls =
        new TaxonomyTermNameDtls();

      final TaxonomyTermDtls taxonomyTermDtls =
        taxonomyTerm.getTaxonomyTermDtls();
      taxonomyTermNameDtls.locale =
        taxonomyTermNameLink.getLocale().getCode();
      taxonomyTermNameDtls.taxonomyTermID =
        taxonomyTermDtls.taxonomyTermID;

      final SearchController searchController = new SearchController();

      // Only the name link for one locale is gone, so the call is scoped to that locale and term.
      searchController.remove(taxonomyTermNameDtls,
        TaxonomySearchConstants.kTaxonomyTermEntity);
    }
  }
}
