/*
 * Re-indexes the taxonomy terms that use a related concept whenever one of the concept's name
 * links changes. The cancel, insert, modify and remove hooks behave identically: each acts only
 * when the link was inserted by the ONLINE process. When it acts, it finds the related concept
 * through the name link, then every term linked to that concept. It then sends one
 * RelatedConceptIndexDtls per term to SearchController.modify under "RelatedConceptIndex". Both
 * DAOs are set by the constructor's injectMembers call.
 */
package norvora.taxonomy.sl.search.impl;

import com.google.inject.Inject;

import norvora.core.impl.SearchController;
import norvora.cpm.sl.entity.struct.RelatedConceptIndexDtls;
import norvora.taxonomy.impl.RelatedConcept;
import norvora.taxonomy.impl.RelatedConceptDAO;
import norvora.taxonomy.impl.RelatedConceptNameLink;
import norvora.taxonomy.impl.TaxonomyTermRelatedConcept;
import norvora.taxonomy.impl.TaxonomyTermRelatedConceptDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.PersistenceEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RelatedConceptNameLinkListener
  extends PersistenceEvent<norvora.taxonomy.impl.RelatedConceptNameLink> {

  /**
   * Resolves the related concept that owns a given name link.
   */
  @Inject
  protected RelatedConceptDAO relatedConceptDAO;

  /**
   * Finds the term-to-concept links used to list the affected terms.
   */
  @Inject
  protected TaxonomyTermRelatedConceptDAO termRelatedConceptDAO;

  protected RelatedConceptNameLinkListener() {
    // Fills both @Inject fields from the shared injector at construction.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void postCancel(
    norvora.taxonomy.impl.RelatedConceptNameLink relatedConceptNameLink)
    throws AppException, InformationalException {

    SearchController searchController = new SearchController();

    // Compares process codes as strings; links inserted by any process other than ONLINE skip
    // re-indexing entirely.
    if (relatedConceptNameLink.getInsertedProcess().getCode()
      .equals(norvora.taxonomy.impl.TAXONOMY_DB_PROCESSEntry.ONLINE
        .getCode())) {

      List<RelatedConceptIndexDtls> list = getUseReferenceIndexDtls(
        relatedConceptNameLink);

      // Issues one modify per affected term, so a concept with no linked terms results in no
      // calls.
      for (RelatedConceptIndexDtls relatedConceptIndexDtls : list) {
        searchController.modify(relatedConceptIndexDtls,
          "RelatedConceptIndex");
      }
    }
  }

  @Override
  public void postInsert(
    norvora.taxonomy.impl.RelatedConceptNameLink relatedConceptNameLink)
    throws AppException, InformationalException {

    SearchController searchController = new SearchController();

    // The same ONLINE-only check as the other hooks.
    if (relatedConceptNameLink.getInsertedProcess().getCode()
      .equals(norvora.taxonomy.impl.TAXONOMY_DB_PROCESSEntry.ONLINE
        .getCode())) {

      List<RelatedConceptIndexDtls> list = getUseReferenceIndexDtls(
        relatedConceptNameLink);

      for (RelatedConceptIndexDtls relatedConceptIndexDtls : list) {
        searchController.modify(relatedConceptIndexDtls,
          "RelatedConceptIndex");
      }
    }
  }

  @Override
  public void postModify(
    norvora.taxonomy.impl.RelatedConceptNameLink relatedConceptNameLink)
    throws AppException, InformationalException {

    SearchController searchController = new SearchController();

    if (relatedConceptNameLink.getInsertedProcess().getCode()
      .equals(norvora.taxonomy.impl.TAXONOMY_DB_PROCESSEntry.ONLINE
        .getCode())) {

      List<RelatedConceptIndexDtls> list = getUseReferenceIndexDtls(
        relatedConceptNameLink);

      for (RelatedConceptIndexDtls relatedConceptIndexDtls : list) {
        searchController.modify(relatedConceptIndexDtls,
          "RelatedConceptIndex");
      }
    }
  }

  @Override
  public void postRemove(
    norvora.taxonomy.impl.RelatedConceptNameLink relatedConceptNameLink)
    throws AppException, InformationalException {

    SearchController searchController = new SearchController();

    // Remove also re-indexes through modify, because the terms still exist and only their concept
    // name data changed.
    if (relatedConceptNameLink.getInsertedProcess().getCode().equals(
      norvora.taxonomy.impl.TAXONOMY_DB_PROCESSEntry.ONLINE.getCode())) {

      List<RelatedConceptIndexDtls> list = getUseReferenceIndexDtls(
        relatedConceptNameLink);

      for (RelatedConceptIndexDtls relatedConceptIndexDtls : list) {
        searchController.modify(relatedConceptIndexDtls,
          "RelatedConceptIndex");
      }
    }
  }

  /**
   * Builds one detail per term linked to the name link's related concept, carrying only the term
   * ID. For example, a concept used by terms 12 and 40 yields two entries; a concept with no terms
   * yields an empty list.
   */
  protected List<RelatedConceptIndexDtls> getUseReferenceIndexDtls(
    RelatedConceptNameLink relatedConceptNameLink)
    throws AppException, InformationalException {

    List<RelatedConceptIndexDtls> list = new ArrayList<>();
    final RelatedConcept relatedConcept = relatedConceptDAO
      .readByNameTextID(relatedConceptNameLink);

    final Set<TaxonomyTermRelatedConcept> relatedConceptList = termRelatedConceptDAO
      .searchBy(relatedConcept);
    for (TaxonomyTermRelatedConcept termRelatedConcept : relatedConceptList) {
      RelatedConceptIndexDtls relatedConceptIndexDtls = new RelatedConceptIndexDtls();
      // Casts the term's ID to Long; RelatedConceptIndexDtls stores the ID as a Long.
      relatedConceptIndexDtls.taxonomyTermID = (Long) termRelatedConcept
        .getTaxonomyTerm().getID();
      list.add(relatedConceptIndexDtls);
    }

    return list;
  }
}
