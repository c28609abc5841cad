package norvora.taxonomy.sl.search.impl;

import norvora.cpm.sl.entity.struct.RelatedConceptDetails;
import norvora.cpm.sl.entity.struct.RelatedConceptDetailsList;
import norvora.cpm.sl.entity.struct.SearchByTextTranslationKey;
import norvora.cpm.sl.entity.struct.SearchLocalizableKey;
import norvora.cpm.sl.entity.struct.TaxonomyNameDetails;
import norvora.cpm.sl.entity.struct.TaxonomyNameDetailsList;
import norvora.cpm.sl.entity.struct.UseReferenceDetails;
import norvora.cpm.sl.entity.struct.UseReferenceDetailsList;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Provides custom searches used by the taxonomySearch service layer.
 *
 */
public abstract class TaxonomySearchHelper extends
  norvora.taxonomy.sl.search.base.TaxonomySearchHelper {

  /**
   * Executes a dynamic query to return a listing of RelatedConcepts linked to
   * a taxonomy term.
   *
   * @param searchKey contains the taxonomy term ID, locale and indexing status.
   *
   * @return detailsList Details of the RelatedConcept
   *
   * @throws AppException Generic exception thrown by the application.
   * @throws InformationalException Generic exception thrown by the application.
   */
  @Override
  public
    RelatedConceptDetailsList
    searchRelatedConceptsByTaxonomy(
      final SearchLocalizableKey searchKey) throws AppException,
      InformationalException {
    // The query is assembled from separate SELECT, INTO, FROM and WHERE builders and joined in
    // that order at the end, so a clause added to one builder lands in the right place without
    // reordering the others.
    final StringBuilder relatedConceptQuery = new StringBuilder();

    final StringBuilder selectQuery = new StringBuilder();
    final StringBuilder intoQuery = new StringBuilder();
    final StringBuilder fromQuery = new StringBuilder();
    final StringBuilder whereQuery = new StringBuilder();

    // The three selected columns map in order onto the three INTO host variables below; adding or
    // reordering a column needs the same change to the INTO list and to RelatedConceptDetails.
    selectQuery
      .append("SELECT TEXTTRANSLATION.SHORTTEXT, RELATEDCONCEPT.CODE,TAXONOMYTERM.TAXONOMYTERMID");

    // Host variable names must match field names of RelatedConceptDetails so the dynamic query can
    // copy each row into a struct.
    intoQuery.append(" INTO :relatedName, :relatedCode, :taxonomyTermID");

    fromQuery
      .append("  FROM RELATEDCONCEPT,RELATEDCONCEPTNAMELINK,TAXONOMYTERM,");
    fromQuery
      .append(" TEXTTRANSLATION,LOCALIZABLETEXT,TAXONOMYTERMRELATEDCONCEPT");

    // Joins the concept to its name link and to the localized text, so each row carries the
    // concept name in one locale only.
    whereQuery
      .append(" WHERE RELATEDCONCEPT.NAMETEXTID = RELATEDCONCEPTNAMELINK.NAMETEXTID");
    whereQuery
      .append(" AND LOCALIZABLETEXT.LOCALIZABLETEXTID = RELATEDCONCEPTNAMELINK.NAMETEXTID");
    whereQuery
      .append(" AND LOCALIZABLETEXT.LOCALIZABLETEXTID = TEXTTRANSLATION.LOCALIZABLETEXTID");
    whereQuery
      .append(" AND TAXONOMYTERM.TAXONOMYTERMID = TAXONOMYTERMRELATEDCONCEPT.TAXONOMYTERMID");
    whereQuery
      .append(" AND TAXONOMYTERMRELATEDCONCEPT.RELATEDCONCEPTID = RELATEDCONCEPT.RELATEDCONCEPTID ");
    whereQuery
      .append(" AND TEXTTRANSLATION.LOCALECODE = RELATEDCONCEPTNAMELINK.LOCALECODE ");
    // The term ID is bound from the key's localizableTextID field, because SearchLocalizableKey
    // carries the ID under that name rather than under a term-ID field.
    whereQuery
      .append(" AND TAXONOMYTERMRELATEDCONCEPT.TAXONOMYTERMID= :localizableTextID");
    whereQuery.append(" AND TEXTTRANSLATION.LOCALECODE = :locale");
    // Only name links whose status equals the given indexing status are returned, so the caller
    // picks new or already indexed rows, for example "New" or "Used".
    whereQuery
      .append(" AND RELATEDCONCEPTNAMELINK.RELATEDSTATUS = :indexingStatus");

    relatedConceptQuery.append(selectQuery);
    relatedConceptQuery.append(intoQuery);
    relatedConceptQuery.append(fromQuery);
    relatedConceptQuery.append(whereQuery);

    // Each row becomes one RelatedConceptDetails; the false flag is passed unchanged to
    // executeNsMulti. An empty result gives an empty list, not null.
    final NorvoraValueList<RelatedConceptDetails> valueList =
      DynamicDataAccess.executeNsMulti(RelatedConceptDetails.class, searchKey,
        false, relatedConceptQuery.toString());

    final RelatedConceptDetailsList detailsList =
      new RelatedConceptDetailsList();

    // Copies the rows in query order; no sorting or duplicate removal is applied.
    for (int i = 0; i < valueList.size(); i++) {
      detailsList.dtls.addRef(valueList.get(i));

    }

    return detailsList;
  }

  /**
   * Search a Taxonomy Term by TermID
   *
   * @param searchKey
   *          to pass the termID to the search query
   *
   * @return DetailsList with required Details of Taxonomy Term for the Term ID
   * @throws AppException Generic exception thrown by the application.
   * @throws InformationalException Generic exception thrown by the application.
   */
  @Override
  public
    TaxonomyNameDetailsList
    searchTaxonomyByTermID(
      final SearchByTextTranslationKey searchKey)
      throws AppException, InformationalException {
    NorvoraValueList<TaxonomyNameDetails> norvoraValueList;

    final StringBuilder taxonomyDetailsQuery = new StringBuilder();

    final StringBuilder selectQuery = new StringBuilder();
    final StringBuilder fromQuery = new StringBuilder();
    final StringBuilder whereQuery = new StringBuilder();

    // The SELECT and INTO clauses share one builder here; the seven columns must stay in the same
    // order as the seven TaxonomyNameDetails host variables.
    selectQuery
      .append("SELECT TAXONOMYTERM.TAXONOMYTERMID,TAXONOMYTERM.CODE, TAXONOMYTERM.STATUS, ");
    selectQuery
      .append(" TAXONOMYTERM.NAMETEXTID,TEXTTRANSLATION.SHORTTEXT,TEXTTRANSLATION.LOCALECODE, TAXONOMYTERM.PARENTTERMID ");
    selectQuery
      .append(" INTO :taxonomyTermID, :termCode, :statusCode ,:nameTextID, :termName, :localeCode, :parentID ");

    fromQuery
      .append(" FROM TAXONOMYTERM,TAXONOMYTERMNAMELINK,LOCALIZABLETEXT,TEXTTRANSLATION");

    // Joins the term to its name text and its name link in the same locale, so a term with no
    // translation in the locale produces no row.
    whereQuery
      .append(" WHERE TAXONOMYTERM.NAMETEXTID = LOCALIZABLETEXT.LOCALIZABLETEXTID ");
    whereQuery
      .append(" AND LOCALIZABLETEXT.LOCALIZABLETEXTID = TEXTTRANSLATION.LOCALIZABLETEXTID ");
    whereQuery
      .append(" AND TAXONOMYTERMNAMELINK.NAMETEXTID = TAXONOMYTERM.NAMETEXTID ");
    whereQuery
      .append("  AND TEXTTRANSLATION.LOCALECODE = TAXONOMYTERMNAMELINK.LOCALECODE ");
    // Despite the key field's name, this filter matches the text ID of the term name, not the term
    // ID.
    whereQuery.append(" AND TEXTTRANSLATION.LOCALIZABLETEXTID= :localizableTextID ");
    whereQuery.append(" AND TEXTTRANSLATION.LOCALECODE = :locale ");

    taxonomyDetailsQuery.append(selectQuery);
    taxonomyDetailsQuery.append(fromQuery);
    taxonomyDetailsQuery.append(whereQuery);

    norvoraValueList =
      DynamicDataAccess.executeNsMulti(TaxonomyNameDetails.class, searchKey,
        false, taxonomyDetailsQuery.toString());

    final TaxonomyNameDetailsList detailList = new TaxonomyNameDetailsList();

    final int size = norvoraValueList.size();

    for (int i = 0; i < size; i++) {
      detailList.dtls.addRef(norvoraValueList.get(i));
    }
    return detailList;
  }

  /**
   * Finds the UseReferences that match the Taxonomy TermID.
   *
   * @param searchKey Used to pass taxonomy termID and locale code to search
   *          query.
   * @return - Details Of UseReferences matching the Taxonomy TermID.
   * @throws AppException Generic exception thrown by the application.
   * @throws InformationalException Generic exception thrown by the application.
   */
  @Override
  public
    UseReferenceDetailsList
    searchUseReferencesByTaxonomy(
      final SearchLocalizableKey searchKey)
      throws AppException, InformationalException {

    final StringBuilder usereferenceDetailsQuery = new StringBuilder();

    final StringBuilder selectQuery = new StringBuilder();
    final StringBuilder intoQuery = new StringBuilder();
    final StringBuilder fromQuery = new StringBuilder();
    final StringBuilder whereQuery = new StringBuilder();

    // Only the use-reference name and the owning term ID are read; both must match
    // UseReferenceDetails field names.
    selectQuery
      .append("SELECT TEXTTRANSLATION.SHORTTEXT, TAXONOMYTERM.TAXONOMYTERMID");

    intoQuery.append(" INTO :useReferenceName, :taxonomyTermID");

    fromQuery
      .append(" FROM USEREFERENCE,TEXTTRANSLATION,LOCALIZABLETEXT,TAXONOMYTERM,USEREFERENCENAMELINK");

    whereQuery
      .append(" WHERE  USEREFERENCE.TAXONOMYTERMID = TAXONOMYTERM.TAXONOMYTERMID ");
    whereQuery
      .append(" AND USEREFERENCE.REFERENCENAMETEXTID = LOCALIZABLETEXT.LOCALIZABLETEXTID ");
    whereQuery
      .append(" AND LOCALIZABLETEXT.LOCALIZABLETEXTID = TEXTTRANSLATION.LOCALIZABLETEXTID ");
    whereQuery
      .append(" AND USEREFERENCENAMELINK.NAMETEXTID = USEREFERENCE.REFERENCENAMETEXTID ");
    whereQuery
      .append(" AND TEXTTRANSLATION.LOCALECODE = USEREFERENCENAMELINK.LOCALECODE ");
    // The term ID is bound from localizableTextID, the same reuse of that key field as in the
    // related-concept search.
    whereQuery
      .append(" AND USEREFERENCE.TAXONOMYTERMID= :localizableTextID ");
    whereQuery.append(" AND TEXTTRANSLATION.LOCALECODE = :locale ");
    // The column name USEREFERNCESTATUS is kept as spelled because it must match the table column.
    whereQuery
      .append(" AND USEREFERENCENAMELINK.USEREFERNCESTATUS= :indexingStatus");

    usereferenceDetailsQuery.append(selectQuery);
    usereferenceDetailsQuery.append(intoQuery);
    usereferenceDetailsQuery.append(fromQuery);
    usereferenceDetailsQuery.append(whereQuery);

    final NorvoraValueList<UseReferenceDetails> valueList =
      DynamicDataAccess.executeNsMulti(UseReferenceDetails.class, searchKey,
        false, usereferenceDetailsQuery.toString());
    final UseReferenceDetailsList detailsList = new UseReferenceDetailsList();
    for (int i = 0; i < valueList.size(); i++) {
      detailsList.dtls.addRef(valueList.get(i));
    }

    return detailsList;
  }

  /**
   * Search the immediate children of a Taxonomy Term
   *
   * @param searchKey take the Parent Term ID as the search parameter and find
   *          the terms that have it as parent
   *
   * @return DetailsList with required Details of Taxonomy Terms that can be
   *         obtained by the parentTermId
   *
   *
   * @throws AppException Generic exception thrown by the application.
   * @throws InformationalException Generic exception thrown by the application.
   */
  @Override
  public
    TaxonomyNameDetailsList
    searchByParentTerm(
      final SearchByTextTranslationKey searchKey)
      throws AppException, InformationalException {
    NorvoraValueList<TaxonomyNameDetails> norvoraValueList;

    final StringBuilder taxonomyDetailsQuery = new StringBuilder();

    final StringBuilder selectQuery = new StringBuilder();
    final StringBuilder fromQuery = new StringBuilder();
    final StringBuilder whereQuery = new StringBuilder();

    // Same columns and INTO list as searchTaxonomyByTermID, so both searches fill
    // TaxonomyNameDetails the same way.
    selectQuery
      .append("SELECT TAXONOMYTERM.TAXONOMYTERMID,TAXONOMYTERM.CODE, TAXONOMYTERM.STATUS, ");
    selectQuery
      .append(" TAXONOMYTERM.NAMETEXTID,TEXTTRANSLATION.SHORTTEXT,TEXTTRANSLATION.LOCALECODE, TAXONOMYTERM.PARENTTERMID  ");
    selectQuery
      .append(" INTO :taxonomyTermID, :termCode, :statusCode ,:nameTextID, :termName, :localeCode, :parentID");

    fromQuery
      .append(" FROM TAXONOMYTERM,TAXONOMYTERMNAMELINK,LOCALIZABLETEXT,TEXTTRANSLATION");

    whereQuery
      .append(" WHERE TAXONOMYTERM.NAMETEXTID = LOCALIZABLETEXT.LOCALIZABLETEXTID ");
    whereQuery
      .append(" AND LOCALIZABLETEXT.LOCALIZABLETEXTID = TEXTTRANSLATION.LOCALIZABLETEXTID ");
    whereQuery
      .append(" AND TAXONOMYTERMNAMELINK.NAMETEXTID = TAXONOMYTERM.NAMETEXTID ");
    whereQuery
      .append("  AND TEXTTRANSLATION.LOCALECODE = TAXONOMYTERMNAMELINK.LOCALECODE ");
    whereQuery.append(" AND TEXTTRANSLATION.LOCALECODE = :locale ");
    // The parent ID is bound from localizableTextID; only direct children match, not deeper
    // descendants.
    whereQuery.append(" AND TAXONOMYTERM.PARENTTERMID = :localizableTextID ");

    taxonomyDetailsQuery.append(selectQuery);
    taxonomyDetailsQuery.append(fromQuery);
    taxonomyDetailsQuery.append(whereQuery);

    norvoraValueList =
      DynamicDataAccess.executeNsMulti(TaxonomyNameDetails.class, searchKey,
        false, taxonomyDetailsQuery.toString());

    final TaxonomyNameDetailsList detailList = new TaxonomyNameDetailsList();

    final int size = norvoraValueList.size();

    for (int i = 0; i < size; i++) {
      detailList.dtls.addRef(norvoraValueList.get(i));
    }
    return detailList;
  }

}
