package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.impl.RelatedConceptNameLinkAdapter;
import norvora.cpm.sl.entity.struct.RelatedConceptDetails;
import norvora.cpm.sl.entity.struct.RelatedConceptDetailsList;
import norvora.cpm.sl.entity.struct.RelatedConceptNameLinkDtls;
import norvora.cpm.sl.entity.struct.SearchLocalizableKey;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Data access object.
 */
@Singleton
public class RelatedConceptNameLinkDAOImpl
  extends StandardDAOImpl<RelatedConceptNameLink, RelatedConceptNameLinkDtls>
  implements RelatedConceptNameLinkDAO {

  /**
   * One adapter instance is shared by the DAO constructor and every query method, so all reads go
   * through the same table mapping.
   */
  protected static final RelatedConceptNameLinkAdapter
  relatedConceptNameLinkAdapter = new RelatedConceptNameLinkAdapter();

  /**
   * Protected so instances come from the injector; the singleton annotation keeps one DAO per
   * injector.
   */
  protected RelatedConceptNameLinkDAOImpl() {

    super(relatedConceptNameLinkAdapter, RelatedConceptNameLink.class);
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConceptNameLinkDAO#readByLocaleAndNameTextID(norvora.codetable.impl.LOCALEEntry, java.lang.Long)
   */
  @Override
  public RelatedConceptNameLink readByLocaleAndNameTextID(final LOCALEEntry locale, final Long localizableTextID) throws
    InformationalException {

    // The locale is passed as its code string, so a null locale fails here before any read.
    RelatedConceptNameLinkDtls linkDtls =
      relatedConceptNameLinkAdapter.readByLocaleAndNameTextID(locale.getCode(),
        localizableTextID);

    // Wraps the row in the entity type registered with the superclass.
    RelatedConceptNameLink conceptNameLink = getEntity(linkDtls);

    return conceptNameLink;
  }

  /*
   * Query built below:
   * SELECT TEXTTRANSLATION.TEXT,RELATEDCONCEPT.CODE,TAXONOMYTERM.TAXONOMYTERMID
   * FROM RELATEDCONCEPT,
   * RELATEDCONCEPTNAMELINK,
   * TAXONOMYTERM,
   * TEXTTRANSLATION,
   * LOCALIZABLETEXT,
   * TAXONOMYTERMRELATEDCONCEPT
   * WHERE
   * RELATEDCONCEPT.NAMETEXTID = RELATEDCONCEPTNAMELINK.RELATEDTEXTID
   * AND LOCALIZABLETEXT.LOCALIZABLETEXTID = RELATEDCONCEPTNAMELINK.RELATEDTEXTID
   * AND LOCALIZABLETEXT.LOCALIZABLETEXTID = TEXTTRANSLATION.LOCALIZABLETEXTID
   * AND TAXONOMYTERM.TAXONOMYTERMID = TAXONOMYTERMRELATEDCONCEPT.TAXONOMYTERMID
   * AND TAXONOMYTERMRELATEDCONCEPT.RELATEDCONCEPTID = RELATEDCONCEPT
   * .RELATEDCONCEPTID
   * AND TAXONOMYTERM.TAXONOMYTERMID =
   * :localizableTextID
   * AND TEXTTRANSLATION.LOCALECODE = :locale
   * AND RELATEDCONCEPTNAMELINK.RELATEDSTATUS = :indexingStatus
   */

  /**
   * @see norvora.taxonomy.impl.RelatedConceptNameLinkDAO#searchByTaxonomyTermAndLocale(long, norvora.codetable.impl.LOCALEEntry, norvora.taxonomy.impl.TAXONOMY_INDEX_STATUSEntry)
   */
  @Override
  public RelatedConceptDetailsList searchByTaxonomyTermAndLocale(
    final long taxonomyTermID, final LOCALEEntry locale,
    final TAXONOMY_INDEX_STATUSEntry indexStatus) throws AppException,
    InformationalException {

    // The statement is assembled from four parts in SELECT, INTO, FROM, WHERE order; the INTO
    // names must match the fields of RelatedConceptDetails, or the mapping fails.
    StringBuilder relatedConceptQuery = new StringBuilder();
    StringBuilder selectQuery = new StringBuilder();
    StringBuilder intoQuery = new StringBuilder();
    StringBuilder fromQuery = new StringBuilder();
    StringBuilder whereQuery = new StringBuilder();

    // Create the select query
    selectQuery
      .append("SELECT TEXTTRANSLATION.TEXT, RELATEDCONCEPT.CODE,TAXONOMYTERM.TAXONOMYTERMID");

    // Create the into query
    intoQuery.append(" INTO :relatedName, :relatedCode, :taxonomyTermID");

    // Create the from query
    fromQuery
      .append("  FROM RELATEDCONCEPT,RELATEDCONCEPTNAMELINK,TAXONOMYTERM,");
    // Six tables are joined implicitly, so every join condition below must be kept or the result
    // turns into a cross product.
    fromQuery
      .append(" TEXTTRANSLATION,LOCALIZABLETEXT,TAXONOMYTERMRELATEDCONCEPT");

    // Create the where query
    whereQuery
      .append(" WHERE RELATEDCONCEPT.NAMETEXTID = RELATEDCONCEPTNAMELINK.RELATEDTEXTID");
    whereQuery
      .append(" AND LOCALIZABLETEXT.LOCALIZABLETEXTID = RELATEDCONCEPTNAMELINK.RELATEDTEXTID");
    whereQuery
      .append(" AND LOCALIZABLETEXT.LOCALIZABLETEXTID = TEXTTRANSLATION.LOCALIZABLETEXTID");
    whereQuery
      .append(" AND TAXONOMYTERM.TAXONOMYTERMID = TAXONOMYTERMRELATEDCONCEPT.TAXONOMYTERMID");
    whereQuery
      .append(" AND TAXONOMYTERMRELATEDCONCEPT.RELATEDCONCEPTID = RELATEDCONCEPT.RELATEDCONCEPTID");
    // The bind names in this clause must match field names on SearchLocalizableKey, which supplies
    // the values.
    whereQuery
      .append(" AND TAXONOMYTERM.TAXONOMYTERMID = :localizableTextID");
    // Only translations in the requested locale are returned; a concept with no translation in
    // that locale is left out.
    whereQuery.append(" AND TEXTTRANSLATION.LOCALECODE = :locale");
    // Filters on the link row's index status, so inactive links drop out unless that status is
    // asked for.
    whereQuery
      .append(" AND RELATEDCONCEPTNAMELINK.RELATEDSTATUS = :indexingStatus");

    // Appended in clause order; reordering these calls produces invalid SQL.
    relatedConceptQuery.append(selectQuery);
    relatedConceptQuery.append(intoQuery);
    relatedConceptQuery.append(fromQuery);
    relatedConceptQuery.append(whereQuery);

    // Create the search key
    SearchLocalizableKey localizableKey = new SearchLocalizableKey();
    // Set the values in SearchLocalizableKey
    localizableKey.indexingStatus = indexStatus.getCode();
    // The taxonomy term ID is bound to the localizableTextID parameter, which the WHERE clause
    // compares with TAXONOMYTERM.TAXONOMYTERMID.
    localizableKey.localizableTextID = taxonomyTermID;
    localizableKey.locale = locale.getCode();

    // Execute the query
    NorvoraValueList<RelatedConceptDetails> valueList =
      DynamicDataAccess.executeNsMulti(RelatedConceptDetails.class,
        localizableKey, false, true, relatedConceptQuery.toString());
    // convert it into a details list
    RelatedConceptDetailsList detailsList = new RelatedConceptDetailsList();

    // add each Related Concept details to the search details list
    for (int i = 0; i < valueList.size(); i++) {
      // Rows are copied in query order; an empty result yields an empty list rather than an error.
      detailsList.dtls.addRef(valueList.get(i));
    }

    // return the created details list
    return detailsList;
  }

}
