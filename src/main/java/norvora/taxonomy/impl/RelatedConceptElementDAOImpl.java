/*
 * Reads related concept element records and wraps each one as an entity through one shared
 * adapter. readAll and readByCode go straight to that adapter. Name search works in two passes.
 * First, a dynamic SQL query does a coarse LIKE match on the upper-cased XML column. Then filter
 * parses each hit's XML with the injected converter and keeps only the elements that have a
 * matching name in the requested locale.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.impl.RelatedConceptElementAdapter;
import norvora.cpm.sl.entity.struct.ReadRelatedConceptByNameLocale;
import norvora.cpm.sl.entity.struct.RelatedConceptElementDtls;
import norvora.taxonomy.util.impl.RelatedConceptData;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.HashSet;
import java.util.Set;

/**
 * @see RelatedConceptElementDAO
 */
@Singleton
public class RelatedConceptElementDAOImpl extends
  StandardDAOImpl<RelatedConceptElement, RelatedConceptElementDtls>
  implements RelatedConceptElementDAO {

  /**
   * Used only by filter, to turn each candidate's stored XML into RelatedConceptData with its name
   * translations.
   */
  @Inject
  protected TaxonomyInEditDataConverter taxonomyInEditDataConverter;

  /**
   * Default constructor.
   */
  protected RelatedConceptElementDAOImpl() {

    // The adapter is static, so it already exists when this constructor runs even though it is
    // declared below. The base class and the finders here all share it.
    super((EntityAdapter) relatedConceptElementAdapter, RelatedConceptElement.class);
  }

  protected static final RelatedConceptElementAdapter relatedConceptElementAdapter =
    new RelatedConceptElementAdapter();

  /**
   * @see RelatedConceptElementDAO
   */
  public Set<RelatedConceptElement> readAll()
    throws AppException, InformationalException {

    // newSet wraps each record that the adapter returns into an entity.
    return newSet(relatedConceptElementAdapter.readAll());
  }

  /**
   * @see RelatedConceptElementDAO
   */
  public RelatedConceptElement readByCode(String code)
    throws AppException, InformationalException {

    // getEntity wraps the single record read by code into an entity.
    return (RelatedConceptElement) getEntity(relatedConceptElementAdapter
      .readByCode(code));

  }

  /**
   * @see RelatedConceptElementDAO
   */
  public Set<RelatedConceptElement> searchByName(String name,
    LOCALEEntry locale) throws AppException, InformationalException {

    Set<RelatedConceptElement> relatedConceptElements = new HashSet();
    RelatedConceptElement relatedConceptElement = null;
    ReadRelatedConceptByNameLocale readRelatedConceptByNameLocale =
      new ReadRelatedConceptByNameLocale();

    // For example, name " heart " becomes %HEART%</NAME>%, which matches any upper-cased XML where
    // HEART appears somewhere before a closing NAME tag. This pass ignores locale, and it can also
    // match text in other places earlier in the XML.
    readRelatedConceptByNameLocale.name =
      "%" + name.trim().toUpperCase() + "%" + "</NAME>" + "%";

    // Runs the built query with this pattern bound to :name. Each row comes back as a
    // RelatedConceptElementDtls.
    NorvoraValueList norvoraValueList =
      DynamicDataAccess.executeNsMulti(
        RelatedConceptElementDtls.class, readRelatedConceptByNameLocale,
        false, constructSearchByNameQuery().toString());

    for (int i = 0; i < norvoraValueList.size(); i++) {
      relatedConceptElement =
        (RelatedConceptElement) getEntity((RelatedConceptElementDtls) norvoraValueList
          .get(i));
      relatedConceptElements.add(relatedConceptElement);
    }
    // The SQL pass ignores locale and case, so filter narrows the candidates to real name matches.
    return filter(relatedConceptElements, name, locale);
  }

  protected Set<RelatedConceptElement> filter(
    Set<RelatedConceptElement> relatedConceptElements, String name,
    LOCALEEntry locale) throws AppException, InformationalException {

    RelatedConceptData relatedConceptData = null;
    Set<RelatedConceptElement> filteredRelatedConceptElements = new HashSet();
    // Keeps an element if any of its translations has the locale's code and contains name exactly
    // as passed, untrimmed and case-sensitive. For example, "Heart" keeps an element whose name in
    // that locale is "Heart disease" but not one named "heart".
    for (RelatedConceptElement relatedConceptElement : relatedConceptElements) {
      relatedConceptData =
        taxonomyInEditDataConverter.convertXMLToRelatedConcept(relatedConceptElement
          .getRelatedConceptXML());

      for (TextTranslation translation : relatedConceptData.getName()) {
        if (translation.getLocale().equals(locale.getCode())
          && translation.getText().contains(name)) {
          // One element may match several translations, but the set holds the same instance only
          // once.
          filteredRelatedConceptElements.add(relatedConceptElement);
        }
      }
    }
    return filteredRelatedConceptElements;
  }

  /**
   * Constructs the query for the related concept name search
   * 
   * @return the search query
   */
  protected StringBuilder constructSearchByNameQuery() {

    // Builds a SELECT ... INTO ... FROM ... WHERE query. Each INTO host variable pairs with the
    // selected column in the same position, so the two lists must change together.
    StringBuilder select = new StringBuilder();
    StringBuilder into = new StringBuilder();
    StringBuilder from = new StringBuilder();
    StringBuilder where = new StringBuilder();
    StringBuilder query = new StringBuilder();

    select.append(" SELECT ");
    select.append("RelatedConceptElement.relatedConceptElementID,");
    select.append("RelatedConceptElement.code,");
    select.append("RelatedConceptElement.relatedConceptXML,");
    select.append("RelatedConceptElement.taxonomyVersionid,");
    select.append("RelatedConceptElement.customConceptInd,");
    select.append("RelatedConceptElement.versionno");

    into.append(" INTO ");
    into.append(":relatedConceptElementID,");
    into.append(":code,");
    into.append(" :relatedConceptXML,");
    into.append(":taxonomyVersionid,");
    into.append(":customConceptInd,");
    into.append(":versionno");

    from.append(" FROM ");
    from.append("RelatedConceptElement");

    where.append(" WHERE ");
    where.append("upper(RelatedConceptElement.relatedConceptXML) LIKE :name ");

    // Each clause starts with a space, so plain concatenation keeps the keywords separated.
    query.append(select).append(into).append(from).append(where);

    return query;

  }

}
