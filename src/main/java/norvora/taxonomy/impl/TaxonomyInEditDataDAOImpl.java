/*
 * Reads, counts and searches taxonomy terms held in the in-edit table, returning raw detail
 * records or entities built from them by the inherited getEntity and newSet helpers. Simple reads
 * use a shared static entity adapter or a factory-created entity object. The name and code
 * searches build SQL text at run time and run it through DynamicDataAccess, with a search struct
 * whose name and code fields fill the :name and :code parameters. searchBy runs up to two queries,
 * first on the term XML and then on the use-reference XML excluding IDs already found, and passes
 * the union through filter. filter parses each term's XML with the injected converter and keeps
 * terms whose name or use-reference text, in the program locale, has a word starting with one of
 * the keyword's words.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.fact.TaxonomyInEditDataFactory;
import norvora.cpm.sl.entity.impl.TaxonomyInEditDataAdapter;
import norvora.cpm.sl.entity.struct.CountTaxonomyInEditData;
import norvora.cpm.sl.entity.struct.SearchTaxonomyTermByNameAndCode;
import norvora.cpm.sl.entity.struct.SearchTaxonomyTermByReviewType;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.taxonomy.util.impl.TaxonomyData;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.transaction.TransactionInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Taxonomy In Edit Data Access objects implementation.
 */
@Singleton
public class TaxonomyInEditDataDAOImpl extends
StandardDAOImpl<TaxonomyInEditData, TaxonomyInEditDataDtls> implements TaxonomyInEditDataDAO {

  /**
   * Taxonomy In Edit Data entity adapter.
   */
  protected static final TaxonomyInEditDataAdapter taxonomyInEditDataAdapter =
    new TaxonomyInEditDataAdapter();

  /**
   * Set by Guice field injection and used only by filter, to turn the stored term and
   * use-reference XML back into objects; filter cannot run before injection has set it.
   */
  @Inject
  protected TaxonomyInEditDataConverter taxonomyInEditDataConverter;



  /**
   * Default constructor.
   */
  protected TaxonomyInEditDataDAOImpl () {

    // Hands the one static adapter to the superclass, cast to the raw EntityAdapter type, so the
    // inherited getEntity and newSet helpers work against the same adapter as the methods below.
    super((EntityAdapter)
      taxonomyInEditDataAdapter, TaxonomyInEditData.class);

  }


  /** {@inheritDoc} */
  @Override
  public int countAllInEditTaxonomyTerms ()
    throws AppException, InformationalException {

    // Each count method builds a fresh entity object from the factory instead of using the static
    // adapter, and reads only the numberOfRecords field of the returned count struct.
    norvora.cpm.sl.entity.intf.TaxonomyInEditData taxonomyInEditDataObj =
      TaxonomyInEditDataFactory.newInstance();

    final CountTaxonomyInEditData countTaxonomyInEditData =
      taxonomyInEditDataObj.countAll();

    return countTaxonomyInEditData.numberOfRecords;

  }

  /** {@inheritDoc} */
  @Override
  public int countAllInReviewTaxonomyTerms ()
    throws AppException, InformationalException {

    norvora.cpm.sl.entity.intf.TaxonomyInEditData taxonomyInEditDataObj =
      TaxonomyInEditDataFactory.newInstance();

    // Same pattern as countAllInEditTaxonomyTerms; the entity's countInReviewTerms operation
    // decides which rows are counted.
    final CountTaxonomyInEditData countTaxonomyInEditData =
      taxonomyInEditDataObj.countInReviewTerms();

    return countTaxonomyInEditData.numberOfRecords;

  }

  /** {@inheritDoc} */
  @Override
  public int countInEditTermsForPublishedVersion ()
    throws AppException, InformationalException {

    norvora.cpm.sl.entity.intf.TaxonomyInEditData taxonomyInEditDataObj =
      TaxonomyInEditDataFactory.newInstance();

    final CountTaxonomyInEditData countTaxonomyInEditData =
      taxonomyInEditDataObj.countInEditTermsForPublishedVersion();

    return countTaxonomyInEditData.numberOfRecords;
  }

  /** {@inheritDoc} */
  @Override
  public List<TaxonomyInEditDataDtls> readAllInEditTaxonomyTerms ()
    throws AppException, InformationalException {

    List<TaxonomyInEditDataDtls> taxonomyInEditDataList =
      new ArrayList<TaxonomyInEditDataDtls>();

    // No record status is passed to readAll here, unlike readInEditTaxonomyTerms; each element is
    // copied into a new mutable list in array order, and an empty array gives an empty list.
    TaxonomyInEditDataDtls[] taxonomyInEditDataDtlsList = taxonomyInEditDataAdapter
      .readAll();

    for (TaxonomyInEditDataDtls taxonomyInEditDataDtls : taxonomyInEditDataDtlsList) {

      taxonomyInEditDataList.add(taxonomyInEditDataDtls);
    }

    return taxonomyInEditDataList;
  }

  /** {@inheritDoc} */
  @Override
  public TaxonomyInEditData readByCode (final String code)
    throws AppException, InformationalException {

    // The code is upper-cased and then stripped by formatCode, so 'ab-12' is looked up as 'AB12';
    // only records with the NORMAL record status are read. A null code fails on toUpperCase before
    // any lookup.
    return getEntity(taxonomyInEditDataAdapter.readByCode(formatCode(code
      .toUpperCase()), RECORDSTATUSEntry.NORMAL.getCode()));
  }

  /** {@inheritDoc} */
  @Override
  public Set<TaxonomyInEditData> readAllByTaxonomyTerm (
    final TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException {

    // Returns every row linked to the term's ID, whatever its record status; the ID is cast to
    // Long, so getID must return a Long here.
    return newSet(
      taxonomyInEditDataAdapter.searchByTaxonomyTerm((Long) taxonomyTerm.getID()));
  }

  /** {@inheritDoc} */
  @Override
  public Set<TaxonomyInEditData> readByTaxonomyTerm (
    final TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException {

    // Same adapter search as readAllByTaxonomyTerm, but LifecycleHelper.filter keeps only entities
    // whose record status is NORMAL.
    return LifecycleHelper.filter(newSet(
      taxonomyInEditDataAdapter.searchByTaxonomyTerm((Long) taxonomyTerm.getID())),
      RECORDSTATUSEntry.NORMAL);
  }

  /** {@inheritDoc} */
  @Override
  public List<TaxonomyInEditDataDtls> readInEditTaxonomyTerms (
          final RECORDSTATUSEntry recordStatus)
    throws AppException, InformationalException {

      List<TaxonomyInEditDataDtls> taxonomyInEditDataList =
        new ArrayList<TaxonomyInEditDataDtls>();

      // The caller's record status code is passed to the adapter search, so the caller chooses
      // which status to list; the result array is copied into a list in its own order.
      TaxonomyInEditDataDtls[] taxonomyInEditDataDtlsList = taxonomyInEditDataAdapter
        .searchByActiveTerms(recordStatus.getCode());

      for (TaxonomyInEditDataDtls taxonomyInEditDataDtls : taxonomyInEditDataDtlsList) {
        taxonomyInEditDataList.add(taxonomyInEditDataDtls);
      }

      return taxonomyInEditDataList;
  }

  /** {@inheritDoc} */
  @Override
  public Set<TaxonomyInEditData> searchBy(
    final LOCALEEntry locale, final String name, final String code)
    throws AppException, InformationalException {

    final SearchTaxonomyTermByNameAndCode searchTaxonomyTermByNameAndCode =
      new SearchTaxonomyTermByNameAndCode();

    // These flags tell constructSearchByNameAndCodeQuery which LIKE conditions to emit; a blank or
    // whitespace-only name or code leaves its flag false and its parameter unset. Neither name nor
    // code may be null, since both are trimmed.
    boolean searchByName = false;
    boolean searchByCode = false;

    if(name.trim().length() > 0) {
      searchByName = true;

      // The keyword must appear somewhere before a closing NAME tag in the upper-cased term XML;
      // for name ' heart ' the parameter becomes '%HEART%</NAME>%'.
      searchTaxonomyTermByNameAndCode.name =
        "%" + name.trim().toUpperCase() + "%" + "</NAME>" + "%";
    }

    if(code.trim().length() > 0) {
      searchByCode = true;

      // Code matching is a prefix match on the upper-cased code column: 'ab-1' becomes 'AB1%', so
      // AB1, AB12 and 'AB1 X' all match.
      searchTaxonomyTermByNameAndCode.code = formatCode(code) + "%";
    }

    searchTaxonomyTermByNameAndCode.locale = locale.getCode();

    final Set<TaxonomyInEditData> taxonomyInEditDatas =
      new HashSet<TaxonomyInEditData>();

    // The generated SQL binds :name and :code from the struct; each returned
    // TaxonomyInEditDataDtls record is turned into an entity and gathered in the set.
    final NorvoraValueList norvoraValueList = DynamicDataAccess
      .executeNsMulti(TaxonomyInEditDataDtls.class,
        searchTaxonomyTermByNameAndCode, false, true,
        constructSearchByNameAndCodeQuery(searchByName, searchByCode).toString());

    TaxonomyInEditData taxonomyInEditData = null;

    for (int i = 0; i < norvoraValueList.size(); i++) {

      taxonomyInEditData = getEntity((TaxonomyInEditDataDtls) norvoraValueList.get(i));

      taxonomyInEditDatas.add(taxonomyInEditData);
    }

    // search for use references
    if(searchByName) {
      if(name.trim().length() > 0) {
        searchByName = true;

        // The second pass reuses the struct with a pattern aimed at use-reference text, such as
        // '%HEART%</TEXT></USEREFERENCE>%'; the code parameter set above is kept, so a code given
        // with the name still narrows this pass.
        searchTaxonomyTermByNameAndCode.name =
          "%" + name.trim().toUpperCase() + "%" + "</TEXT></USEREFERENCE>"
            + "%";
      }

      // Terms found by the first query are passed in so the use-reference query excludes their
      // IDs; the union is built in the same set.
      taxonomyInEditDatas.addAll(searchByUseReferences(
        searchTaxonomyTermByNameAndCode, taxonomyInEditDatas, searchByCode));
    }

    // The database LIKE only checks that the keyword occurs somewhere in the XML; filter then
    // keeps terms where a word of the translated name or use reference starts with a keyword word.
    // With a blank name the keyword is empty, and match accepts every term.
    return filter(taxonomyInEditDatas, locale, name.trim());
  }

  /** {@inheritDoc} */
  @Override
  public Set<TaxonomyInEditData> searchByName(
    final LOCALEEntry locale, final String name)
    throws AppException, InformationalException {

    final SearchTaxonomyTermByNameAndCode searchTaxonomyTermByNameAndCode =
      new SearchTaxonomyTermByNameAndCode();

    boolean searchByName = false;

    if(name.trim().length() > 0) {
      searchByName = true;

      searchTaxonomyTermByNameAndCode.name =
        "%" + name.trim().toUpperCase() + "%" + "</NAME>" + "%";
    }

    searchTaxonomyTermByNameAndCode.locale = locale.getCode();

    final Set<TaxonomyInEditData> taxonomyInEditDatas =
      new HashSet<TaxonomyInEditData>();

    // searchByCode is passed as false, so the WHERE clause holds at most the name condition plus
    // the record status condition.
    final NorvoraValueList norvoraValueList = DynamicDataAccess
      .executeNsMulti(TaxonomyInEditDataDtls.class,
        searchTaxonomyTermByNameAndCode, false,
        constructSearchByNameAndCodeQuery(searchByName, false).toString());

    TaxonomyInEditData taxonomyInEditData = null;

    for (int i = 0; i < norvoraValueList.size(); i++) {

      taxonomyInEditData = getEntity((TaxonomyInEditDataDtls) norvoraValueList.get(i));

      taxonomyInEditDatas.add(taxonomyInEditData);
    }

    // No use-reference query runs here, but filter still checks the use-reference text of the
    // terms already found.
    return filter(taxonomyInEditDatas, locale, name.trim());
  }

  /** {@inheritDoc} */
  @Override
  public Set<TaxonomyInEditData> searchByRelatedConcept(
    final RelatedConceptElement relatedConceptElement)
    throws AppException, InformationalException {

    // The code is wrapped in % wildcards before it reaches the adapter, so for code 'C7' the
    // argument is '%C7%'.
    return newSet(taxonomyInEditDataAdapter
      .searchByRelatedConceptCode("%" + relatedConceptElement.getCode() + "%"));
  }

  /** {@inheritDoc} */
  @Override
  public Set<TaxonomyInEditData> searchByReviewType(
    final SearchTaxonomyTermByReviewType searchTaxonomyTermByReviewType)
    throws AppException, InformationalException {

    // Only the reviewType field of the struct reaches the adapter.
    return newSet(
      taxonomyInEditDataAdapter.searchByReviewType(searchTaxonomyTermByReviewType.reviewType));
  }

  /** {@inheritDoc} */
  @Override
  public Set<TaxonomyInEditData> searchByUseReference (
    final String useReference)
    throws AppException, InformationalException {

    final Set<TaxonomyInEditData> taxonomyInEditDatas =
      new HashSet<TaxonomyInEditData>();

    TaxonomyInEditData taxonomyInEditData = null;

    SearchTaxonomyTermByNameAndCode searchTaxonomyTermByNameAndCode =
      new SearchTaxonomyTermByNameAndCode();

    // The value is bound to :name as given, with no wildcards or upper-casing added, so the caller
    // supplies any pattern; the query compares it with the upper-cased use-reference XML.
    searchTaxonomyTermByNameAndCode.name = useReference;

    // An empty exclusion set and false for searchByCode give a query with only the use-reference
    // LIKE and the record status condition.
    final NorvoraValueList norvoraValueList = DynamicDataAccess
      .executeNsMulti(TaxonomyInEditDataDtls.class,
        searchTaxonomyTermByNameAndCode, false,
        constructSearchByUseReferenceQuery(new HashSet<TaxonomyInEditData>(), false).toString());

    for (int i = 0; i < norvoraValueList.size(); i++) {

      taxonomyInEditData = getEntity((TaxonomyInEditDataDtls) norvoraValueList.get(i));

      taxonomyInEditDatas.add(taxonomyInEditData);
    }

    return taxonomyInEditDatas;
  }

  /**
   * Method to append query to search based and name and code
   * 
   * @param searchByName
   * @param searchByCode
   */
  protected StringBuilder constructSearchByNameAndCodeQuery (
    final boolean searchByName, final boolean searchByCode) {

    StringBuilder select = new StringBuilder();
    StringBuilder into = new StringBuilder();
    StringBuilder from = new StringBuilder();
    StringBuilder where = new StringBuilder();
    StringBuilder query = new StringBuilder();

    // SELECT
    select.append(" SELECT ");
    // The selected column order must stay aligned with the INTO host variables below, which name
    // the TaxonomyInEditDataDtls fields each column fills; a new column needs its variable at the
    // same position.
    select.append("TaxonomyInEditData.taxonomyineditdataid,");
    select.append("TaxonomyInEditData.taxonomytermxml,");
    select.append("TaxonomyInEditData.parenttermid,");
    select.append("TaxonomyInEditData.taxonomytermid,");
    select.append("TaxonomyInEditData.relatedconcepts,");
    select.append("TaxonomyInEditData.relatedterms,");
    select.append("TaxonomyInEditData.code,");
    select.append("TaxonomyInEditData.usereferencesxml,");
    select.append("TaxonomyInEditData.oldcodes,");
    select.append("TaxonomyInEditData.taxonomyversionid,");
    select.append("TaxonomyInEditData.parenttermcode,");
    select.append("TaxonomyInEditData.userinputind,");
    select.append("TaxonomyInEditData.externalterms,");
    select.append("TaxonomyInEditData.customtermind,");
    select.append("TaxonomyInEditData.publishedind,");
    select.append("TaxonomyInEditData.status,");
    select.append("TaxonomyInEditData.recordstatus,");
    select.append("TaxonomyInEditData.versionno");

    // INTO
    into.append(" INTO ");
    into.append(":taxonomyineditdataid,");
    into.append(":taxonomytermxml,");
    into.append(" :parenttermid,");
    into.append(":taxonomytermid,");
    into.append(":relatedconcepts,");
    into.append(":relatedterms,");
    into.append(":code,");
    into.append(":usereferencesxml,");
    into.append(":oldcodes,");
    into.append(":taxonomyversionid,");
    into.append(":parenttermcode,");
    into.append(":userinputind,");
    into.append(":externalterms,");
    into.append(":customtermind,");
    into.append(":publishedind,");
    into.append(":status,");
    into.append(":recordstatus,");
    into.append(":versionno");
    // FROM
    from.append(" FROM ");
    from.append("TaxonomyInEditData");

    // WHERE
    where.append(" WHERE ");

    // The record status condition that follows opens with AND only when a name or code
    // condition precedes it.
    if (searchByName) {
      where.append("upper(TaxonomyInEditData.taxonomytermxml) LIKE :name ");
    }

    // With both flags set an AND joins the two LIKE conditions; with one set no joining AND is
    // written, so the clause never opens with or doubles an AND.
    if(searchByName && searchByCode){
      where.append(" AND ");
    }

    if(searchByCode){
      where.append("TaxonomyInEditData.codeUpper LIKE :code ");
    }

    if (searchByName || searchByCode) {
      where.append(" AND ");
    }
    where.append("TaxonomyInEditData.recordstatus =");
    where.append("'" + RECORDSTATUSEntry.NORMAL.getCode() + "'");

    // Parts are joined in SELECT, INTO, FROM, WHERE order; the record status code is written into
    // the SQL as a quoted literal, so only :name and :code are bound from the struct.
    query.append(select).append(into).append(from).append(where);

    return query;
  }

  /**
   * Append query for search for tax data using use references.
   * 
   * @param alreadySelectedTerms
   * @param searchByCode
   */
  protected StringBuilder constructSearchByUseReferenceQuery (
    final Set<TaxonomyInEditData> alreadySelectedTerms,
    final boolean searchByCode) {

    StringBuilder select = new StringBuilder();
    StringBuilder into = new StringBuilder();
    StringBuilder from = new StringBuilder();
    StringBuilder where = new StringBuilder();
    StringBuilder notIn = new StringBuilder();
    StringBuilder query = new StringBuilder();

    // SELECT
    select.append(" SELECT ");
    select.append("TaxonomyInEditData.taxonomyineditdataid,");
    select.append("TaxonomyInEditData.taxonomytermxml,");
    select.append("TaxonomyInEditData.parenttermid,");
    select.append("TaxonomyInEditData.taxonomytermid,");
    select.append("TaxonomyInEditData.relatedconcepts,");
    select.append("TaxonomyInEditData.relatedterms,");
    select.append("TaxonomyInEditData.code,");
    // This query also selects codeUpper into :codeUpper, which the name and code query does not.
    select.append("TaxonomyInEditData.codeUpper,");
    select.append("TaxonomyInEditData.usereferencesxml,");
    select.append("TaxonomyInEditData.oldcodes,");
    select.append("TaxonomyInEditData.taxonomyversionid,");
    select.append("TaxonomyInEditData.parenttermcode,");
    select.append("TaxonomyInEditData.userinputind,");
    select.append("TaxonomyInEditData.externalterms,");
    select.append("TaxonomyInEditData.customtermind,");
    select.append("TaxonomyInEditData.publishedind,");
    select.append("TaxonomyInEditData.status,");
    select.append("TaxonomyInEditData.recordstatus,");
    select.append("TaxonomyInEditData.versionno");

    // INTO
    into.append(" INTO ");
    into.append(":taxonomyineditdataid,");
    into.append(":taxonomytermxml,");
    into.append(" :parenttermid,");
    into.append(":taxonomytermid,");
    into.append(":relatedconcepts,");
    into.append(":relatedterms,");
    into.append(":code,");
    into.append(":codeUpper,");
    into.append(":usereferencesxml,");
    into.append(":oldcodes,");
    into.append(":taxonomyversionid,");
    into.append(":parenttermcode,");
    into.append(":userinputind,");
    into.append(":externalterms,");
    into.append(":customtermind,");
    into.append(":publishedind,");
    into.append(":status,");
    into.append(":recordstatus,");
    into.append(":versionno");

    // FROM
    from.append(" FROM ");
    from.append("TaxonomyInEditData");

    // WHERE
    where.append(" WHERE ");

    where.append("upper(TaxonomyInEditData.usereferencesxml) LIKE :name");

    // The use-reference LIKE is always present, so :name must always be set; the code condition is
    // added only when requested.
    if(searchByCode) {
      where.append(" AND ");

      where.append("TaxonomyInEditData.codeUpper LIKE :code");
    }

    // One condition is appended per already selected term; for IDs 5 and 9 the tail reads ' AND
    // TaxonomyInEditData.taxonomyInEditDataId NOT IN 5 AND TaxonomyInEditData.taxonomyInEditDataId
    // NOT IN 9'. An empty set appends nothing.
    for (TaxonomyInEditData taxonomyInEditData : alreadySelectedTerms) {

      notIn.append(" AND ");
      notIn.append("TaxonomyInEditData.taxonomyInEditDataId NOT IN ");
      notIn.append((Object) taxonomyInEditData.getID());
    }

    where.append(" AND ");
    where.append("TaxonomyInEditData.recordstatus =");
    where.append("'" + RECORDSTATUSEntry.NORMAL.getCode() + "'");

    // The exclusions come after the record status condition, and each begins with its own AND.
    query.append(select).append(into).append(from).append(where)
      .append(notIn);

    return query;
  }

  /**
   * Filters the list of {@link TaxonomyInEditData} based on the name of the
   * term
   * 
   * @param taxonomyInEditDatas
   * @param locale
   * @param name
   * @throws InformationalException
   * @throws AppException
   */
  protected Set<TaxonomyInEditData> filter(
    final Set<TaxonomyInEditData> taxonomyInEditDatas,
    final LOCALEEntry locale, final String name)
    throws AppException, InformationalException {

    final Set<TaxonomyInEditData> filteredList =
      new HashSet<TaxonomyInEditData>();

    for (TaxonomyInEditData taxonomyInEditData : taxonomyInEditDatas) {

      // Each term's XML is parsed again on every call, so the cost grows with the number of
      // candidates the database queries return.
      final TaxonomyData taxonomyData = taxonomyInEditDataConverter
        .convertXMLToTaxonomyData(taxonomyInEditData.getTaxonomyTermXML());

      // name
      String termName = getTextTranslationForCurrentLocale(taxonomyData
        .getName());

      // Both sides are upper-cased so matching ignores case; a term with no translation for the
      // program locale is compared as an empty string, which matches only when the keyword holds
      // an empty word.
      if (match(termName.toUpperCase(), name.toUpperCase())) {

        filteredList.add(taxonomyInEditData);

      } else {
        // look for name in use references
        if (taxonomyInEditData.getUseReferences().length() > 0) {

          // Reached only when the name did not match and the use-reference XML is non-empty; a
          // term matching on several references is still held once in the set.
          for (norvora.taxonomy.util.impl.UseReference useReference : taxonomyInEditDataConverter
            .convertXMLToUseReferences(
              taxonomyInEditData.getUseReferences()).getUseReference()) {

            String useReferenceName = getTextTranslationForCurrentLocale(
              useReference.getText());

            if (match(useReferenceName.toUpperCase(), name.toUpperCase())) {

              filteredList.add(taxonomyInEditData);
            }

          }
        }

      }
    }

    return filteredList;
  }

  /**
   * Keeps only digits, characters in the range 'A' to 'z' and spaces of the
   * code, and upper-cases the result.
   * 
   * @param code
   */
  protected String formatCode (final String code) {
    final StringBuilder formattedCode = new StringBuilder();

    for (int i = 0; i < code.length(); i++) {
      // Example: 'ab-12 c' keeps a, b, 1, 2, the space and c, giving 'AB12 C'. The range 'A' to
      // 'z' also takes the characters between 'Z' and 'a', such as the underscore.
      if ((code.charAt(i) >= '0' && code.charAt(i) <= '9')
        || (code.charAt(i) >= 'A' && code.charAt(i) <= 'z')
        || code.charAt(i) == ' ') {
        formattedCode.append(code.charAt(i));
      }
    }

    return formattedCode.toString().toUpperCase();
  }

  /**
   * Method to return the text translation based on user preference. If not
   * returns a blank String.
   * 
   * @param textTranslations
   * @return String
   */
  protected String getTextTranslationForCurrentLocale (
    final List<TextTranslation> textTranslations) {

    String textTranslationInCurrentLocale = "";

    // Translations are chosen by the program locale from getLocale, not by the locale passed to
    // searchBy, with any English variant treated as plain English.
    final LOCALEEntry locale = getLocale();

    for (TextTranslation textTranslation : textTranslations) {

      // If several translations carry the locale's code with non-null text, the last one in the
      // list wins; with none the empty string is returned.
      if (locale.getCode().equals(textTranslation.getLocale())
        && null != textTranslation.getText()) {

        textTranslationInCurrentLocale = textTranslation.getText();
      }
    }

    return textTranslationInCurrentLocale;
  }

  /**
   * Matches the Name of the term with the keyword
   * 
   * @param name
   * @param keyWord
   */
  protected boolean match (final String name, final String keyWord) {
    // Both strings are split on single spaces, and the result is true as soon as any name word
    // starts with any keyword word; for name 'CHRONIC HEART DISEASE' and keyword 'HEART DIS' the
    // word 'HEART' matches. An empty keyword, or one with two spaces in a row, yields an empty key
    // that every word starts with.
    final String[] words = name.split(" ");
    final String[] keys = keyWord.split(" ");

    for (String word : words) {
      for (String key : keys) {
        if (word.startsWith(key)) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Method to search use references for keywords in in-edit data
   * 
   * @param searchTaxonomyTermByNameAndCode
   * @param alreadySelectedTerms
   * @param searchByCode
   * @return Set of {@link TaxonomyInEditData}
   * @throws AppException
   * @throws InformationalException
   */
  protected Set<TaxonomyInEditData> searchByUseReferences (
    final SearchTaxonomyTermByNameAndCode searchTaxonomyTermByNameAndCode,
    final Set<TaxonomyInEditData> alreadySelectedTerms,
    final boolean searchByCode)
    throws AppException, InformationalException {

    final Set<TaxonomyInEditData> taxonomyInEditTerms =
      new HashSet<TaxonomyInEditData>();

    TaxonomyInEditData taxonomyInEditData = null;

    // Runs the use-reference query built from the caller's struct, excluding IDs in
    // alreadySelectedTerms, so the returned set holds only newly found terms, which searchBy
    // merges with its own.
    final NorvoraValueList norvoraValueList = DynamicDataAccess
      .executeNsMulti(TaxonomyInEditDataDtls.class,
        searchTaxonomyTermByNameAndCode, false, true,
        constructSearchByUseReferenceQuery(alreadySelectedTerms, searchByCode)
          .toString());

    for (int i = 0; i < norvoraValueList.size(); i++) {

      taxonomyInEditData = getEntity((TaxonomyInEditDataDtls) norvoraValueList.get(i));

      taxonomyInEditTerms.add(taxonomyInEditData);
    }

    return taxonomyInEditTerms;
  }

  /**
   * Fetches the program locale, mapping any English variant to English.
   * 
   * @return Locale in {@link LOCALEEntry} format.
   */
  protected LOCALEEntry getLocale () {

    // The locale comes from the current transaction's program locale; GB, US and plain English all
    // map to ENGLISH, so for any English variant only translations tagged with the plain ENGLISH
    // code are matched, and any other locale is returned unchanged.
    final LOCALEEntry locale = LOCALEEntry.get(TransactionInfo
      .getProgramLocale());

    if (LOCALEEntry.ENGLISH_GB.equals(locale)
      || LOCALEEntry.ENGLISH_US.equals(locale)
      || LOCALEEntry.ENGLISH.equals(locale)) {
      return LOCALEEntry.ENGLISH;
    }

    return locale;
  }

}
