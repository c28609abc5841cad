/*
 * Reacts to persistence events on TaxonomyTermRelatedConcept links by preparing
 * RelatedConceptIndexDtls for the search index. Every handler gets the details from
 * getRelatedConceptIndexDtls and creates a SearchController. postCancel and postModify then pass
 * the details to modify under the index name RelatedConceptIndex. The helper reads the link's
 * RelatedConcept and builds a localized text lookup key from the transaction's program locale and
 * the concept's name text ID.
 */
package norvora.taxonomy.sl.search.impl;

import norvora.core.impl.SearchController;
import norvora.cpm.sl.entity.struct.RelatedConceptIndexDtls;
import norvora.taxonomy.impl.RelatedConcept;
import norvora.taxonomy.impl.TaxonomyTermRelatedConcept;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.workspaceservices.localization.struct.ReadByLocalizableTextIDandLocaleKey;

public class TaxonomyTermRelatedConceptListener
 extends norvora.util.persistence.PersistenceEvent<TaxonomyTermRelatedConcept> {

  /**
   * A cancelled link goes to modify, not remove, under the same index name that postModify uses.
   */
  public void postCancel(TaxonomyTermRelatedConcept taxonomyTermRelatedConcept)
    throws AppException, InformationalException {

    final RelatedConceptIndexDtls relConceptIndex = this
      .getRelatedConceptIndexDtls(taxonomyTermRelatedConcept);
    SearchController controller = new SearchController();
    controller.modify(relConceptIndex, "RelatedConceptIndex");
  }

  public void postInsert(TaxonomyTermRelatedConcept taxonomyTermRelatedConcept)
    throws AppException, InformationalException {

    final RelatedConceptIndexDtls relConceptIndex = this
      .getRelatedConceptIndexDtls(taxonomyTermRelatedConcept);
    SearchController controller = new SearchController();
  }

  public void postModify(TaxonomyTermRelatedConcept taxonomyTermRelatedConcept)
    throws AppException, InformationalException {

    final RelatedConceptIndexDtls relConceptIndex = this
      .getRelatedConceptIndexDtls(taxonomyTermRelatedConcept);
    SearchController controller = new SearchController();
    controller.modify(relConceptIndex, "RelatedConceptIndex");
  }

  public void postRemove(TaxonomyTermRelatedConcept taxonomyTermRelatedConcept)
    throws AppException, InformationalException {

    this.getRelatedConceptIndexDtls(taxonomyTermRelatedConcept);
    SearchController controller = new SearchController();
  }

  protected RelatedConceptIndexDtls getRelatedConceptIndexDtls(
    final TaxonomyTermRelatedConcept relatedConcept)
    throws AppException, InformationalException {
    // The concept is read from the link; if getRelatedConcept returned null, the getNameTextID
    // call below would throw NullPointerException.
    final RelatedConcept relConcept = relatedConcept.getRelatedConcept();
    final ReadByLocalizableTextIDandLocaleKey readByLocalizableTextIDandLocaleKey = new ReadByLocalizableTextIDandLocaleKey();
    // The locale comes from the current transaction rather than from the link, so one link gives
    // different keys under different program locales.
    readByLocalizableTextIDandLocaleKey.localeCode = TransactionInfo
      .getProgramLocale();
    readByLocalizableTextIDandLocaleKey.localizableTextID = relConcept
      .getNameTextID();

    // The lookup key is prepared, but the index details are returned unpopulated.
    final RelatedConceptIndexDtls relatedConceptIndexDtls = new RelatedConceptIndexDtls();

    return relatedConceptIndexDtls;
  }
}
