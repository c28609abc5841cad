package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.TaxonomyTermAdapter;
import norvora.cpm.sl.entity.struct.SearchTaxonomyTermByNameAndCode;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** This class is used to implement the interface that contains data access
 * methods that are not the generic methods supplied in the norvora persistence
 * framework. The class also contains the framework dynamic data access method
 * call to execute customised search queries. */
@Singleton
public class TaxonomyTermDAOImpl extends StandardDAOImpl<TaxonomyTerm, TaxonomyTermDtls>
  implements TaxonomyTermDAO {

  /** See {@link
   * norvora.util.persistence.StandardDAOImpl#StandardDAOImpl(EntityAdapter,
   * Class)} */
  protected static final TaxonomyTermAdapter taxonomyTermAdapter =
    new TaxonomyTermAdapter();

  protected TaxonomyTermDAOImpl() {

    // The shared static adapter serves every DAO instance. The class is a Guice singleton.
    super(taxonomyTermAdapter, TaxonomyTerm.class);

  }

  /** Read taxonomy term using code
   * 
   * @param code taxonomyTermCode
   * @return taxonomy term
   * @throws AppException Generic Exception signature.
   * @throws InformationalException  informational message to be displayed on a user
   *             interface better. */
  @Override
  public TaxonomyTerm readByCode(String code)
    throws AppException, InformationalException {

    // The code is cleaned by formatCode first, so lookups ignore case and punctuation. The same
    // cleaning is used by the code search.
    return getEntity(taxonomyTermAdapter.readByCode(formatCode(code)));
  }

  /** Read taxonomy term using locale and name.
   * 
   * @param locale to identify language of the locale
   * @param name to identify name of the taxonomy term
   * @return taxonomy term if a term found else null
   * @throws AppException Generic Exception signature.
   * @throws InformationalException  informational message to be displayed on a user
   *             interface better. */
  @Override
  public TaxonomyTerm readByNameAndLocale(LOCALEEntry locale, String name)
    throws AppException, InformationalException {
    TaxonomyTerm taxonomyTerm = null;
    TaxonomyTermDtls[] taxonomyTermDtlsList =
      taxonomyTermAdapter.searchByName(name.trim().toUpperCase(),
        locale.getCode());
    // When nothing matches, null is returned. When several terms match, only the first returned
    // row is used.
    if (0 < taxonomyTermDtlsList.length) {
      taxonomyTerm = getEntity(taxonomyTermDtlsList[0]);
    }
    return taxonomyTerm;
  }

  /** Read a taxonomy term using nameTextID.
   * 
   * @param taxonomyTermNameLink to identify name translation of the taxonomy
   *          term
   * @return taxonomy term
   * @throws AppException Generic Exception signature.
   * @throws InformationalException  informational message to be displayed on a user
   *             interface better. */
  @Override
  public TaxonomyTerm readByNameTextID(TaxonomyTermNameLink taxonomyTermNameLink)
    throws AppException, InformationalException {

    // The term is found through the name text ID that the link holds.
    final TaxonomyTermDtls taxonomyTermDtls =
      taxonomyTermAdapter.readByNameTextID(taxonomyTermNameLink.getNameTextID());

    final TaxonomyTerm taxonomyTerm = getEntity(taxonomyTermDtls);

    return taxonomyTerm;
  }

  /** Searches the taxonomy terms using name and code
   * 
   * @param locale to specify the locale language of the term
   * @param name of the taxonomy term
   * @param code of the taxonomy term
   * @return set of taxonomy terms
   * @throws AppException Generic Exception signature.
   * @throws InformationalException  informational message to be displayed on a user
   *             interface better. */
  @Override
  public Set<TaxonomyTerm> searchBy(LOCALEEntry locale, String name,
    String code) throws AppException, InformationalException {
    Set<TaxonomyTerm> taxonomyTerms = new HashSet<TaxonomyTerm>();
    TaxonomyTerm taxonomyTerm = null;
    SearchTaxonomyTermByNameAndCode searchTaxonomyTermByNameAndCode =
      new SearchTaxonomyTermByNameAndCode();
    boolean searchByName = false;
    boolean searchByCode = false;
    // assign name and code details
    if (name.trim().length() > 0) {
      searchByName = true;
      // The name is wrapped in % on both sides and upper-cased, so LIKE matches it anywhere in
      // upperShortText. For example, " care " becomes "%CARE%".
      searchTaxonomyTermByNameAndCode.name = "%" + name.trim().toUpperCase()
        + "%";
    }
    if (code.trim().length() > 0) {
      searchByCode = true;
      // The code is cleaned by formatCode and then given a trailing %, so codeUpper matches on the
      // prefix only. For example, "ab-1" becomes "AB1%".
      searchTaxonomyTermByNameAndCode.code = formatCode(code) + "%";
    }
    // The locale is always bound. The generated query refers to :locale only when a name is given.
    searchTaxonomyTermByNameAndCode.locale = locale.getCode();
    // execute query
    NorvoraValueList norvoraValueList =
      DynamicDataAccess.executeNsMulti(TaxonomyTermDtls.class,
        searchTaxonomyTermByNameAndCode, false, true,
        constructSearcnByNameAndCodeQuery(searchByName, searchByCode).toString());
    for (int i = 0; i < norvoraValueList.size(); i++) {
      taxonomyTerm = getEntity((TaxonomyTermDtls) norvoraValueList.get(i));
      taxonomyTerms.add(taxonomyTerm);
    }
    // search for use references
    if (searchByName) {
      // Terms found through a use reference name are added to the direct matches. The current
      // result set is passed in so that terms already found are excluded from the second query.
      // This must run after the first loop has filled taxonomyTerms.
      taxonomyTerms.addAll(searchByUseReferences(
        searchTaxonomyTermByNameAndCode, taxonomyTerms, searchByCode));
    }
    // filter the results based on name
    return filter(taxonomyTerms, locale, name.trim());
  }

  /** Searches taxonomy terms using name. The searched terms are limited as per
   * the locale specified.
   * 
   * @param locale to specify the locale language
   * @param name of the term
   * @return set of taxonomy terms
   * @throws AppException Generic Exception signature.
   * @throws InformationalException  informational message to be displayed on a user
   *             interface better. */
  @Override
  public Set<TaxonomyTerm> searchByName(LOCALEEntry locale, String name) throws AppException,
    InformationalException {
    Set<TaxonomyTerm> taxonomyTerms = new HashSet<TaxonomyTerm>();
    TaxonomyTerm taxonomyTerm = null;
    SearchTaxonomyTermByNameAndCode searchTaxonomyTermByNameAndCode =
      new SearchTaxonomyTermByNameAndCode();
    boolean searchByName = false;
    boolean searchByCode = false;
    // assign name and code details
    if (name.trim().length() > 0) {
      searchByName = true;
      searchTaxonomyTermByNameAndCode.name = "%" + name.trim().toUpperCase()
        + "%";
    }
    searchTaxonomyTermByNameAndCode.locale = locale.getCode();
    // execute query
    NorvoraValueList norvoraValueList =
      DynamicDataAccess.executeNsMulti(TaxonomyTermDtls.class,
        searchTaxonomyTermByNameAndCode, false,
        constructSearcnByNameAndCodeQuery(searchByName, searchByCode).toString());
    for (int i = 0; i < norvoraValueList.size(); i++) {
      taxonomyTerm = getEntity((TaxonomyTermDtls) norvoraValueList.get(i));
      taxonomyTerms.add(taxonomyTerm);
    }
    return filter(taxonomyTerms, locale, name.trim());
  }

  /** This method searches active taxonomy terms using parent term
   * 
   * @param parentTerm of the term to be specified
   * @return set of active taxonomy terms
   * @throws AppException Generic Exception signature.
   * @throws InformationalException  informational message to be displayed on a user
   *             interface better. */
  @Override
  public Set<TaxonomyTerm> searchByParentTerm(
    TaxonomyTerm parentTerm)
    throws AppException, InformationalException {

    // Only child terms with the NORMAL record status are returned.
    return newSet(taxonomyTermAdapter.searchActiveTermsByParentTerm(
      (Long) parentTerm.getID(), RECORDSTATUSEntry.NORMAL.getCode()));
  }

  /** Constructs taxonomy term search query based on name and code.
   * 
   * @param searchByName
   * @param searchByCode
   * @return query
   */
  protected StringBuilder constructSearcnByNameAndCodeQuery(
    boolean searchByName, boolean searchByCode) {
    StringBuilder select = new StringBuilder();
    StringBuilder into = new StringBuilder();
    StringBuilder from = new StringBuilder();
    StringBuilder where = new StringBuilder();
    StringBuilder query = new StringBuilder();
    // select
    select.append("SELECT ");
    // The order of the columns must match the order of the host variables in the INTO list. Each
    // value is bound by position into TaxonomyTermDtls.
    select.append("TaxonomyTerm.taxonomyTermID,");
    select.append("TaxonomyTerm.nameTextID,");
    select.append("TaxonomyTerm.code,");
    select.append("TaxonomyTerm.definitionTextID,");
    select.append("TaxonomyTerm.facetCode,");
    select.append("TaxonomyTerm.bibliographicRefTextID,");
    select.append("TaxonomyTerm.commentsTextID,");
    select.append("TaxonomyTerm.creationDate,");
    select.append("TaxonomyTerm.lastModifiedDate,");
    select.append("TaxonomyTerm.status,");
    select.append("TaxonomyTerm.customTermInd,");
    select.append("TaxonomyTerm.parentTermID,");
    select.append("TaxonomyTerm.codeUpper,");
    select.append("TaxonomyTerm.countryCode,");
    select.append("TaxonomyTerm.versionNo");
    // into
    into.append(" INTO ");
    // The host variable names must match the field names of TaxonomyTermDtls.
    into.append(":taxonomyTermID,");
    into.append(":nameTextID,");
    into.append(":code,");
    into.append(":definitionTextID,");
    into.append(":facetCode,");
    into.append(":bibliographicRefTextID,");
    into.append(":commentsTextID,");
    into.append(":creationDate,");
    into.append(":lastModifiedDate,");
    into.append(":status,");
    into.append(":customTermInd,");
    into.append(":parentTermID,");
    into.append(":codeUpper,");
    into.append(":countryCode,");
    into.append(":versionNo");
    // from
    from.append(" FROM ");
    from.append("TaxonomyTerm");
    // The text tables are joined only when a name is searched. Otherwise the FROM list would form
    // a cross product with unused tables.
    if (searchByName) {
      from.append(",LocalizableText");
      from.append(",TextTranslation");
    }
    // build where clause
    where.append(" WHERE ");
    if (searchByName) {
      where.append("(TaxonomyTerm.nameTextID = LocalizableText.localizableTextID AND ");
      where.append("LocalizableText.localizableTextID = TextTranslation.localizableTextID AND ");
      where.append("TextTranslation.localeCode = :locale AND ");
      where.append("TextTranslation.upperShortText LIKE :name)");
    }
    // The name conditions are grouped in parentheses, so the code condition can be joined with a
    // plain AND.
    if (searchByName && searchByCode) {
      where.append(" AND ");
    }
    if (searchByCode) {
      where.append("TaxonomyTerm.codeUpper LIKE :code");
    }
    // filter content based on record status
    if (searchByName || searchByCode) {
      where.append(" AND ");
    }
    where.append("TaxonomyTerm.recordStatus =");
    where.append("'" + RECORDSTATUSEntry.NORMAL.getCode() + "'");
    return query.append(select).append(into).append(from).append(where);
  }

  /** Prepare query string to search a taxonomy term based on the specified name
   * and code using the term's UseReference details. This method accepts already
   * selected terms so as to avoid duplicate occurrence of the selected terms.
   * 
   * @param alreadySelectedTerms
   * @param searchByCode
   * @return query string
   */
  protected StringBuilder constructSearchByUseReferenceQuery(
    Set<TaxonomyTerm> alreadySelectedTerms, boolean searchByCode) {
    StringBuilder select = new StringBuilder();
    StringBuilder into = new StringBuilder();
    StringBuilder from = new StringBuilder();
    StringBuilder where = new StringBuilder();
    StringBuilder notIn = new StringBuilder();
    StringBuilder query = new StringBuilder();
    // select
    select.append("SELECT ");
    select.append("TaxonomyTerm.taxonomyTermID,");
    select.append("TaxonomyTerm.nameTextID,");
    select.append("TaxonomyTerm.code,");
    select.append("TaxonomyTerm.definitionTextID,");
    select.append("TaxonomyTerm.facetCode,");
    select.append("TaxonomyTerm.bibliographicRefTextID,");
    select.append("TaxonomyTerm.commentsTextID,");
    select.append("TaxonomyTerm.creationDate,");
    select.append("TaxonomyTerm.lastModifiedDate,");
    select.append("TaxonomyTerm.status,");
    select.append("TaxonomyTerm.customTermInd,");
    select.append("TaxonomyTerm.parentTermID,");
    select.append("TaxonomyTerm.codeUpper,");
    select.append("TaxonomyTerm.countryCode,");
    select.append("TaxonomyTerm.versionNo");
    // into
    into.append(" INTO ");
    into.append(":taxonomyTermID,");
    into.append(":nameTextID,");
    into.append(":code,");
    into.append(":definitionTextID,");
    into.append(":facetCode,");
    into.append(":bibliographicRefTextID,");
    into.append(":commentsTextID,");
    into.append(":creationDate,");
    into.append(":lastModifiedDate,");
    into.append(":status,");
    into.append(":customTermInd,");
    into.append(":parentTermID,");
    into.append(":codeUpper,");
    into.append(":countryCode,");
    into.append(":versionNo");
    // from
    from.append(" FROM ");
    // This query always joins through UseReference and the name text. It is only called when a
    // name is given.
    from.append("TaxonomyTerm,");
    from.append("LocalizableText,");
    from.append("TextTranslation,");
    from.append("UseReference");
    // build where clause
    where.append(" WHERE ");
    where.append("(TaxonomyTerm.taxonomyTermID = UseReference.taxonomyTermID AND ");
    where.append("UseReference.referenceNameTextID = LocalizableText.localizableTextID AND ");
    where.append("LocalizableText.localizableTextID = TextTranslation.localizableTextID AND ");
    where.append("TextTranslation.localeCode = :locale AND ");
    where.append("TextTranslation.upperShortText LIKE :name)");
    if (searchByCode) {
      where.append(" AND ");
      where.append("TaxonomyTerm.codeUpper LIKE :code");
    }
    // exclude terms that are already found
    for (TaxonomyTerm taxonomyTerm : alreadySelectedTerms) {
      // Each term already found adds its own clause of the form " AND TaxonomyTerm.taxonomyTermID
      // NOT IN 42", so the second query returns only terms the first query missed. With an empty
      // set, no exclusion is added.
      notIn.append(" AND ");
      notIn.append("TaxonomyTerm.taxonomyTermID NOT IN ");
      notIn.append((Object) taxonomyTerm.getID());
    }
    // filter content based on record status
    where.append(" AND ");
    where.append("TaxonomyTerm.recordStatus = ");
    where.append("'" + RECORDSTATUSEntry.NORMAL.getCode() + "'");
    // The exclusion clauses go after the record status condition. They must stay at the end of the
    // WHERE clause, after the closing parenthesis of the join group.
    return query.append(select).append(into).append(from).append(where).append(
      notIn);
  }

  /** This method filters the code, keeping only digits, spaces and the
   * characters in the range 'A' to 'z', and returns the result in upper case.
   * 
   * @param code
   * @return formatted code */
  protected String formatCode(String code) {
    StringBuilder formattedCode = new StringBuilder();
    for (int i = 0; i < code.length(); i++) {
      // Only digits, spaces and characters from 'A' to 'z' are kept. The result is then
      // upper-cased to compare against codeUpper. For example, "ab-1.2" becomes "AB12". An empty
      // or all-symbol code gives "".
      if ((code.charAt(i) >= '0' && code.charAt(i) <= '9')
        || (code.charAt(i) >= 'A' && code.charAt(i) <= 'z')
        || (code.charAt(i) == ' ')) {
        formattedCode.append(code.charAt(i));
      }
    }
    return formattedCode.toString().toUpperCase();
  }

  /** This method searches for taxonomy terms in UseReferences using the
   * specified search query details.
   * 
   * @param searchTaxonomyTermByNameAndCode
   * @param alreadySelectedTerms
   * @param searchByCode
   * @return set of taxonomy terms
   * @throws AppException Generic Exception signature.
   * @throws InformationalException  informational message to be displayed on a user
   *             interface better. */
  protected Set<TaxonomyTerm> searchByUseReferences(
    SearchTaxonomyTermByNameAndCode searchTaxonomyTermByNameAndCode,
    Set<TaxonomyTerm> alreadySelectedTerms, boolean searchByCode)
    throws AppException, InformationalException {
    Set<TaxonomyTerm> taxonomyTerms = new HashSet<TaxonomyTerm>();
    TaxonomyTerm taxonomyTerm = null;
    NorvoraValueList norvoraValueList =
      DynamicDataAccess.executeNsMulti(TaxonomyTermDtls.class,
        searchTaxonomyTermByNameAndCode, false, true,
        constructSearchByUseReferenceQuery(alreadySelectedTerms, searchByCode).toString());
    for (int i = 0; i < norvoraValueList.size(); i++) {
      taxonomyTerm = getEntity((TaxonomyTermDtls) norvoraValueList.get(i));
      taxonomyTerms.add(taxonomyTerm);
    }
    return taxonomyTerms;
  }

  /** This method filters the taxonomy terms data using name. The name represent
   * the value with space between words. Also, specify the locale specific of
   * the term. A term is kept if its name or one of its use reference names
   * matches the specified name.
   * 
   * @param taxonomyTerms to be filtered
   * @param locale of the taxonomy term
   * @param name of the taxonomy term
   * @return set of the taxonomy terms filtered
   * @throws AppException Generic Exception signature.
   * @throws InformationalException informational message to be displayed on a
   *           user interface better. */
  protected Set<TaxonomyTerm> filter(Set<TaxonomyTerm> taxonomyTerms,
    LOCALEEntry locale, String name) throws AppException,
    InformationalException {
    Set<TaxonomyTerm> filteredList = new HashSet<TaxonomyTerm>();
    for (TaxonomyTerm taxonomyTerm : taxonomyTerms) {
      // Both sides are upper-cased here because filter can be called with the trimmed name as the
      // user typed it. The set may hold terms matched only through a use reference, so those names
      // are checked in the else branch.
      if (match(taxonomyTerm.getName(locale).toUpperCase(), name.toUpperCase())) {
        filteredList.add(taxonomyTerm);
      } else {
        // A term can be added here more than once, once for each matching use reference. The
        // HashSet keeps only one copy.
        for (UseReference useReference : taxonomyTerm.getUseReferences()) {
          if (match(useReference.getReferenceName(locale).toUpperCase(),
            name.toUpperCase())) {
            filteredList.add(taxonomyTerm);
          }
        }
      }
    }
    return filteredList;
  }

  /** This method returns true or false depending on whether any word of the
   * name starts with any word of the specified keyword.
   * 
   * @param name of the taxonomy term
   * @param keyWord
   * @return true if a match is found else false */
  protected boolean match(String name, String keyWord) {
    // split name into words
    String[] words = name.split(" ");
    String[] keys = keyWord.split(" ");
    // check whether any word starts with any key
    for (String word : words) {
      for (String key : keys) {
        // This is a prefix match on each word, so "HEAL" matches "HEALTH CARE" but "CARE" matches
        // nothing in "HEALTHCARE". An empty keyword splits to a single empty key, and every word
        // starts with "", so it always returns true.
        if (word.startsWith(key)) {
          return true;
        }
      }
    }
    return false;
  }

  /** Fetches all the taxonomy terms available in the system.
   * {@link TaxonomyTermDAO#readAllTaxonomyTerms()} */
  @Override
  public List<TaxonomyTermDtls> readAllTaxonomyTerms() throws AppException,
    InformationalException {

    List<TaxonomyTermDtls> taxonomyTermsList =
      new ArrayList<TaxonomyTermDtls>();

    // The result of this call is not used. The array used below comes from the next call.
    taxonomyTermAdapter.readAll();

    TaxonomyTermDtls[] taxonomyTermDtlsList =
      taxonomyTermAdapter.readAll();

    for (TaxonomyTermDtls taxonomyTermDtls : taxonomyTermDtlsList) {
      taxonomyTermsList.add(taxonomyTermDtls);
    }
    return taxonomyTermsList;
  }

  /** Fetches all the active taxonomy terms available in the system.
   * {@link TaxonomyTermDAO#readAllActiveTaxonomyTerms()}
   */
  @Override
  public List<TaxonomyTermDtls> readAllActiveTaxonomyTerms()
    throws AppException, InformationalException {

    List<TaxonomyTermDtls> taxonomyTermsList =
      new ArrayList<TaxonomyTermDtls>();

    TaxonomyTermDtls[] taxonomyTermDtlsList =
      taxonomyTermAdapter.searchByActiveTerms(RECORDSTATUSEntry.NORMAL.getCode());

    for (TaxonomyTermDtls taxonomyTermDtls : taxonomyTermDtlsList) {
      taxonomyTermsList.add(taxonomyTermDtls);
    }
    return taxonomyTermsList;
  }

  /** Search taxonomy terms by TaxonomyTerm record status
   * {@link TaxonomyTermDAO#searchByRecordStatus(RECORDSTATUSEntry)}
   */
  @Override
  public List<TaxonomyTerm> searchByRecordStatus(
    RECORDSTATUSEntry recordStatusEntry)
    throws AppException, InformationalException {

    // The status code is passed straight to the adapter. Any record status can be searched, not
    // only NORMAL.
    return newList(taxonomyTermAdapter.searchByStatus(
      recordStatusEntry.getCode()));
  }
}
